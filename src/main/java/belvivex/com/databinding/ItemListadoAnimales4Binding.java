/*
 * Wraps the item_listado_animales_4 layout, which has a MaterialCardView root and seven
 * MaterialButton children, the most of the item layouts here along with the sixth. Each inflate
 * overload produces a root view and hands it to bind. bind searches for the buttons one by one and
 * builds the binding only when all seven are present. If any is absent, it reports the resource
 * name of the first one missing instead of returning a partial binding.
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

public final class ItemListadoAnimales4Binding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the narrower MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every button field here is filled from a generic lookup whose result is cast to
   * MaterialButton, so a wrong widget type under any id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton diasPartos;

  @NonNull
  public final MaterialButton diasUltServicio;

  @NonNull
  public final MaterialButton edad;

  @NonNull
  public final MaterialButton nroPartos;

  @NonNull
  public final MaterialButton nroServicios;

  @NonNull
  public final MaterialButton rp;

  @NonNull
  public final MaterialButton tipo;

  /**
   * Private constructor taking the root plus seven buttons in the same order bind looks them up.
   */
  private ItemListadoAnimales4Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton diasPartos, @NonNull MaterialButton diasUltServicio,
      @NonNull MaterialButton edad, @NonNull MaterialButton nroPartos,
      @NonNull MaterialButton nroServicios, @NonNull MaterialButton rp,
      @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.diasPartos = diasPartos;
    this.diasUltServicio = diasUltServicio;
    this.edad = edad;
    this.nroPartos = nroPartos;
    this.nroServicios = nroServicios;
    this.rp = rp;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListadoAnimales4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root's layout
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is done, if asked, by the addView
    // below.
    View root = inflater.inflate(R.layout.item_listado_animales_4, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seven lookups run in sequence, and the first null stops the rest. If diasUltServicio is
    // missing, nroServicios is never searched for.
    missingId: {
      id = R.id.diasPartos;
      MaterialButton diasPartos = ViewBindings.findChildViewById(rootView, id);
      if (diasPartos == null) {
        break missingId;
      }

      id = R.id.diasUltServicio;
      MaterialButton diasUltServicio = ViewBindings.findChildViewById(rootView, id);
      if (diasUltServicio == null) {
        break missingId;
      }

      id = R.id.edad;
      MaterialButton edad = ViewBindings.findChildViewById(rootView, id);
      if (edad == null) {
        break missingId;
      }

      id = R.id.nroPartos;
      MaterialButton nroPartos = ViewBindings.findChildViewById(rootView, id);
      if (nroPartos == null) {
        break missingId;
      }

      id = R.id.nroServicios;
      MaterialButton nroServicios = ViewBindings.findChildViewById(rootView, id);
      if (nroServicios == null) {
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

      // Casting requires the inflated root to be a MaterialCardView; otherwise ClassCastException
      // is thrown.
      return new ItemListadoAnimales4Binding((MaterialCardView) rootView, diasPartos,
          diasUltServicio, edad, nroPartos, nroServicios, rp, tipo);
    }
    // Looks up the readable name of the last id assigned, which is the one not found, for example
    // one ending in :id/nroServicios.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
