/*
 * Provides the views of the item_listado_animales_5 layout: a MaterialCardView root and six
 * MaterialButton children. Inflating here or binding an existing root both go through bind. bind
 * checks each id in field order and only constructs the binding once all six buttons are found.
 * Otherwise it throws a NullPointerException that names the missing view.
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

public final class ItemListadoAnimales5Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind obtains each of these through a generic lookup typed by its variable, so a non-button
   * view with a matching id throws ClassCastException.
   */
  @NonNull
  public final MaterialButton diasPartos;

  @NonNull
  public final MaterialButton edad;

  @NonNull
  public final MaterialButton indicacion;

  @NonNull
  public final MaterialButton nroPartos;

  @NonNull
  public final MaterialButton rp;

  @NonNull
  public final MaterialButton tipo;

  /**
   * Only bind invokes this, and only after every lookup has returned a view.
   */
  private ItemListadoAnimales5Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton diasPartos, @NonNull MaterialButton edad,
      @NonNull MaterialButton indicacion, @NonNull MaterialButton nroPartos,
      @NonNull MaterialButton rp, @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.diasPartos = diasPartos;
    this.edad = edad;
    this.indicacion = indicacion;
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
  public static ItemListadoAnimales5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached and its root layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so matching layout params are generated, but leaves attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_listado_animales_5, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id variable is reassigned before each lookup, so on a break it holds the failing id. If
    // indicacion is the first absent view, it is the one named.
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

      id = R.id.indicacion;
      MaterialButton indicacion = ViewBindings.findChildViewById(rootView, id);
      if (indicacion == null) {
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

      // Throws ClassCastException unless the layout's root is a MaterialCardView.
      return new ItemListadoAnimales5Binding((MaterialCardView) rootView, diasPartos, edad,
          indicacion, nroPartos, rp, tipo);
    }
    // Maps the failing id to its resource name, such as one ending in :id/indicacion, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
