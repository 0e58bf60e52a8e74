/*
 * Wraps a row view whose root is a MaterialCardView, together with its two children, icono and
 * lblDescripcion. Both inflate overloads build the view tree and end in bind, and callers can also
 * pass an already inflated view to bind directly. bind finds both children by id and throws if
 * either is absent, so a returned binding always holds non-null views.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * Binds item_filtro_general, one row of FiltroGeneral: its description and the check icon.
 */
public final class ItemFiltroGeneralBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icono;

  @NonNull
  public final MaterialTextView lblDescripcion;

  private ItemFiltroGeneralBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icono,
      @NonNull MaterialTextView lblDescripcion) {
    this.rootView = rootView;
    this.icono = icono;
    this.lblDescripcion = lblDescripcion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltroGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltroGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row, and the
    // attaching is done in the next step. So attachToParent true needs a non-null parent, while a
    // null parent with false just yields a detached row.
    View root = inflater.inflate(R.layout.item_filtro_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltroGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icono;
      ImageView icono = ViewBindings.findChildViewById(rootView, id);
      if (icono == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      MaterialTextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      return new ItemFiltroGeneralBinding((MaterialCardView) rootView, icono, lblDescripcion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
