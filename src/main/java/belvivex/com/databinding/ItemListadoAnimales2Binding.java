/*
 * Gives typed access to the item_listado_animales_2 layout, which has a MaterialCardView root and
 * four MaterialButton children. Inflation and binding both pass through bind. bind fills the
 * fields only after locating every button, and otherwise throws with the resource name of the
 * first one missing.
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

public final class ItemListadoAnimales2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton edad;

  @NonNull
  public final MaterialButton rp;

  @NonNull
  public final MaterialButton rpTrazabilidad;

  @NonNull
  public final MaterialButton tipo;

  /**
   * Called only from bind, so all four button fields are set to views that were found.
   */
  private ItemListadoAnimales2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton edad, @NonNull MaterialButton rp,
      @NonNull MaterialButton rpTrazabilidad, @NonNull MaterialButton tipo) {
    this.rootView = rootView;
    this.edad = edad;
    this.rp = rp;
    this.rpTrazabilidad = rpTrazabilidad;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListadoAnimales2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root's layout attributes unapplied by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoAnimales2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build matching layout params without adding
    // the view.
    View root = inflater.inflate(R.layout.item_listado_animales_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoAnimales2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks edad, rp, rpTrazabilidad, then tipo. The id of the first button not found is carried
    // out of the block.
    missingId: {
      id = R.id.edad;
      MaterialButton edad = ViewBindings.findChildViewById(rootView, id);
      if (edad == null) {
        break missingId;
      }

      id = R.id.rp;
      MaterialButton rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      id = R.id.rpTrazabilidad;
      // Each lookup's result type comes from its variable, so a non-button view under this id
      // throws ClassCastException instead of leaving the block.
      MaterialButton rpTrazabilidad = ViewBindings.findChildViewById(rootView, id);
      if (rpTrazabilidad == null) {
        break missingId;
      }

      id = R.id.tipo;
      MaterialButton tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a MaterialCardView.
      return new ItemListadoAnimales2Binding((MaterialCardView) rootView, edad, rp, rpTrazabilidad,
          tipo);
    }
    // The numeric id is turned into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
