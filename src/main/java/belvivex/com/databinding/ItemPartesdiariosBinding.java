/*
 * Exposes the three text views of the item_partesdiarios card layout, whose root is a
 * MaterialCardView. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing view to bind. Both routes end in bind, which resolves tvDescripcion, tvFecha
 * and tvTitulo in that order and returns a binding that holds them along with the root.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemPartesdiariosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvDescripcion;

  @NonNull
  public final MaterialTextView tvFecha;

  @NonNull
  public final MaterialTextView tvTitulo;

  private ItemPartesdiariosBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvDescripcion, @NonNull MaterialTextView tvFecha,
      @NonNull MaterialTextView tvTitulo) {
    this.rootView = rootView;
    this.tvDescripcion = tvDescripcion;
    this.tvFecha = tvFecha;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartesdiariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartesdiariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root rather than the parent,
    // so bind always receives the card itself.
    View root = inflater.inflate(R.layout.item_partesdiarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartesdiariosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the exception, with id
    // left at the view that was not found. For example, if tvFecha is absent, tvDescripcion is
    // found first, the second check breaks out, and the message names tvFecha.
    missingId: {
      id = R.id.tvDescripcion;
      MaterialTextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      MaterialTextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      MaterialTextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ItemPartesdiariosBinding((MaterialCardView) rootView, tvDescripcion, tvFecha,
          tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
