/*
 * Binds the item_permisos row layout: a RelativeLayout root holding two text labels and an
 * ImageView, picLogo. Both inflate overloads inflate without attaching, attach by hand when asked,
 * then call bind. bind must find every child before it builds the object; the first missing child
 * stops the search and becomes the ID named in the thrown NullPointerException.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemPermisosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView lblDescripcion;

  @NonNull
  public final MaterialTextView lblTitulo;

  @NonNull
  public final ImageView picLogo;

  private ItemPermisosBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView lblDescripcion, @NonNull MaterialTextView lblTitulo,
      @NonNull ImageView picLogo) {
    this.rootView = rootView;
    this.lblDescripcion = lblDescripcion;
    this.lblTitulo = lblTitulo;
    this.picLogo = picLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermisosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermisosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permisos, parent, false);
    // Only here does the parent become required: a true attachToParent with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermisosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lblDescripcion;
      MaterialTextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblTitulo;
      MaterialTextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      id = R.id.picLogo;
      // Unlike the two labels above, this lookup is typed as ImageView. The generic lookup is cast
      // to the variable's type, so a view of another class under this ID fails with
      // ClassCastException.
      ImageView picLogo = ViewBindings.findChildViewById(rootView, id);
      if (picLogo == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind accepts only a view whose root is of that
      // class.
      return new ItemPermisosBinding((RelativeLayout) rootView, lblDescripcion, lblTitulo, picLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
