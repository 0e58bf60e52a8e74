/*
 * Binds the item_listado_animales_6 layout, which has a MaterialCardView root and seven
 * MaterialButton children. The layout is either inflated by the two inflate overloads or supplied
 * by the caller, and in both cases it reaches bind. bind resolves the buttons in field order and
 * builds the binding only when none is missing, so callers can use every public field without null
 * checks. On the first failed lookup it throws a NullPointerException with that view's resource
 * name.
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

public final class ItemListadoAnimales6Binding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like the other button fields, this is found by a generic lookup in bind, so a view that is not
   * a MaterialButton throws ClassCastException there.
   */
  @NonNull
  public final MaterialButton diasAborto;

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
   * Private; bind passes the root and seven located buttons in lookup order.
   */
  private ItemListadoAnimales6Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton diasAborto, @NonNull MaterialButton diasPartos,
      @NonNull MaterialButton edad, @NonNull MaterialButton estados,
      @NonNull MaterialButton nroPartos, @NonNull MaterialButton rp,
      @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.diasAborto = diasAborto;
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
  public static ItemListadoAnimales6Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the inflater ignores the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, even when attaching is requested, because addView below does the
    // attaching under the flag.
    View root = inflater.inflate(R.layout.item_listado_animales_6, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales6Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // diasAborto is checked first and tipo last. A layout missing both reports diasAborto, and
    // later lookups are skipped.
    missingId: {
      id = R.id.diasAborto;
      MaterialButton diasAborto = ViewBindings.findChildViewById(rootView, id);
      if (diasAborto == null) {
        break missingId;
      }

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

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new ItemListadoAnimales6Binding((MaterialCardView) rootView, diasAborto, diasPartos,
          edad, estados, nroPartos, rp, tipo);
    }
    // Resolves the stored id into a readable name, for example one ending in :id/diasAborto, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
