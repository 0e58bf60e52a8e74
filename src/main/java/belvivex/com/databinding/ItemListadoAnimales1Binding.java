/*
 * Holds the views of the item_listado_animales_1 layout: a MaterialCardView root and six
 * MaterialButton children. The layout is inflated here, or taken as a root view from the caller,
 * and is then passed to bind. bind looks up each button by id, in field order, and builds the
 * binding only if all six are present. Callers then read the public fields directly instead of
 * calling findViewById themselves.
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

public final class ItemListadoAnimales1Binding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each lookup in bind infers MaterialButton from its target variable, so a different widget type
   * under one of these ids fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MaterialButton diasPartos;

  @NonNull
  public final MaterialButton edad;

  @NonNull
  public final MaterialButton estados;

  @NonNull
  public final MaterialButton nroPartos;

  @NonNull
  public final MaterialButton rp;

  @NonNull
  public final MaterialButton tipo;

  /**
   * Private, so bind is the only way in, and it calls this only after the six lookups all succeed.
   */
  private ItemListadoAnimales1Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton diasPartos, @NonNull MaterialButton edad,
      @NonNull MaterialButton estados, @NonNull MaterialButton nroPartos,
      @NonNull MaterialButton rp, @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.diasPartos = diasPartos;
    this.edad = edad;
    this.estados = estados;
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
  public static ItemListadoAnimales1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is created detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach; the flag is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_listado_animales_1, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first lookup that returns null decides the reported id. For example, if estados and rp
    // are both absent, the error names estados, because it is checked first.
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

      id = R.id.estados;
      MaterialButton estados = ViewBindings.findChildViewById(rootView, id);
      if (estados == null) {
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

      // Throws ClassCastException if the inflated root is not a MaterialCardView.
      return new ItemListadoAnimales1Binding((MaterialCardView) rootView, diasPartos, edad, estados,
          nroPartos, rp, tipo);
    }
    // Resolves the id to a name such as one ending in :id/tipo so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
