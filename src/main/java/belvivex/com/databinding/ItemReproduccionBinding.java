/*
 * Wraps the item_reproduccion card layout, keeping its MaterialCardView root, three text labels
 * and the LinearLayout lyCampos1. Every entry point ends in bind. The inflate overloads create the
 * views and optionally add them to a parent first, while bind can also be called directly on a
 * view the caller already holds. bind succeeds only when all four children exist under the root.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemReproduccionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView lblDetalle;

  @NonNull
  public final MaterialTextView lblFecha;

  @NonNull
  public final MaterialTextView lblTipoNovedad;

  @NonNull
  public final LinearLayout lyCampos1;

  private ItemReproduccionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView lblDetalle, @NonNull MaterialTextView lblFecha,
      @NonNull MaterialTextView lblTipoNovedad, @NonNull LinearLayout lyCampos1) {
    this.rootView = rootView;
    this.lblDetalle = lblDetalle;
    this.lblFecha = lblFecha;
    this.lblTipoNovedad = lblTipoNovedad;
    this.lyCampos1 = lyCampos1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReproduccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproduccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which is what bind
    // expects; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.item_reproduccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReproduccionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and leaves id set to the child that could not be
    // found. If lblTipoNovedad is missing, the lookups for lblDetalle and lblFecha succeed, id
    // becomes lblTipoNovedad, and lyCampos1 is never searched.
    missingId: {
      id = R.id.lblDetalle;
      MaterialTextView lblDetalle = ViewBindings.findChildViewById(rootView, id);
      if (lblDetalle == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      MaterialTextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblTipoNovedad;
      MaterialTextView lblTipoNovedad = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoNovedad == null) {
        break missingId;
      }

      id = R.id.lyCampos1;
      LinearLayout lyCampos1 = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos1 == null) {
        break missingId;
      }

      return new ItemReproduccionBinding((MaterialCardView) rootView, lblDetalle, lblFecha,
          lblTipoNovedad, lyCampos1);
    }
    // Throwing here, rather than returning null, means a failed bind surfaces at once instead of
    // yielding a binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
