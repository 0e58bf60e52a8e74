/*
 * Binds the item_listado_animales_3 layout, made of a MaterialCardView root and six MaterialButton
 * children. Both inflate overloads delegate to bind, which looks up each button by id in field
 * order. It passes the results to the private constructor only when none is null, so a returned
 * binding has every field set. A failed lookup ends in a NullPointerException carrying that view's
 * resource name.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import belvivex.com.R;

public final class ItemListadoAnimales3Binding implements ViewBinding {
  /**
   * Private; getRoot returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The lookups in bind cast their result to MaterialButton through generic inference, so a view
   * of another type under this id throws ClassCastException.
   */
  @NonNull
  public final MaterialButton diasPartos;

  @NonNull
  public final MaterialButton edad;

  @NonNull
  public final MaterialButton fpParto;

  @NonNull
  public final MaterialButton nroPartos;

  @NonNull
  public final MaterialButton rp;

  @NonNull
  public final MaterialButton tipo;

  /**
   * Only bind calls this, after all six buttons have been located.
   */
  private ItemListadoAnimales3Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton diasPartos, @NonNull MaterialButton edad,
      @NonNull MaterialButton fpParto, @NonNull MaterialButton nroPartos,
      @NonNull MaterialButton rp, @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.diasPartos = diasPartos;
    this.edad = edad;
    this.fpParto = fpParto;
    this.nroPartos = nroPartos;
    this.rp = rp;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListadoAnimales3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card comes back detached and the inflater applies none of the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose; attaching is left to the flag check that follows.
    View root = inflater.inflate(R.layout.item_listado_animales_3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error only: with fpParto and tipo both absent, fpParto is reported
    // because it is looked up earlier.
    missingId: {
      id = R.id.diasPartos;
      MaterialButton diasPartos = ViewBindings.findChildViewById(rootView, id);
      if (diasPartos == null) {
        break missingId;
      }

      id = R.id.edad;
      MaterialButton edad = ViewBindings.findChildViewById(rootView, id);
      if (edad == null) {
        break missingId;
      }

      id = R.id.fpParto;
      MaterialButton fpParto = ViewBindings.findChildViewById(rootView, id);
      if (fpParto == null) {
        break missingId;
      }

      id = R.id.nroPartos;
      MaterialButton nroPartos = ViewBindings.findChildViewById(rootView, id);
      if (nroPartos == null) {
        break missingId;
      }

      id = R.id.rp;
      MaterialButton rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      id = R.id.tipo;
      MaterialButton tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // A root other than a MaterialCardView makes this cast throw ClassCastException.
      return new ItemListadoAnimales3Binding((MaterialCardView) rootView, diasPartos, edad, fpParto,
          nroPartos, rp, tipo);
    }
    // Converts the id into its resource name, for example one ending in :id/nroPartos, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
