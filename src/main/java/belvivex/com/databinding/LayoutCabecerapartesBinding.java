/*
 * Holds typed references to the seven child views of the header card, so event screens can read
 * and fill them without looking up ids. Both inflate overloads create the view tree and pass it to
 * bind. bind checks every child in declaration order and either returns a complete binding or
 * throws, so no field is null once an instance exists. The binding keeps no state beyond these
 * final references.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/**
 * Binds layout_cabecerapartes, the header of the event screens: the RP field, its menu button
 * and the animal's data.
 */
public final class LayoutCabecerapartesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final TextInputEditText txtEdad;

  @NonNull
  public final TextInputEditText txtIndicacion;

  @NonNull
  public final TextInputEditText txtLote;

  /**
   * The RP input is an auto-complete field, unlike the TextInputEditText fields around it, so
   * callers can attach a suggestion adapter to it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtRP;

  @NonNull
  public final TextInputEditText txtTipoAnimal;

  private LayoutCabecerapartesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton menu, @NonNull TextInputLayout tilRP,
      @NonNull TextInputEditText txtEdad, @NonNull TextInputEditText txtIndicacion,
      @NonNull TextInputEditText txtLote, @NonNull MaterialAutoCompleteTextView txtRP,
      @NonNull TextInputEditText txtTipoAnimal) {
    this.rootView = rootView;
    this.menu = menu;
    this.tilRP = tilRP;
    this.txtEdad = txtEdad;
    this.txtIndicacion = txtIndicacion;
    this.txtLote = txtLote;
    this.txtRP = txtRP;
    this.txtTipoAnimal = txtTipoAnimal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabecerapartesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabecerapartesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without adding the view twice. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cabecerapartes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabecerapartesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the same order as the constructor arguments. With two views missing, only
    // the first one checked is named in the exception, for example menu before tilRP.
    missingId: {
      id = R.id.menu;
      MaterialButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.txtEdad;
      TextInputEditText txtEdad = ViewBindings.findChildViewById(rootView, id);
      if (txtEdad == null) {
        break missingId;
      }

      id = R.id.txtIndicacion;
      TextInputEditText txtIndicacion = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicacion == null) {
        break missingId;
      }

      id = R.id.txtLote;
      TextInputEditText txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txtRP;
      MaterialAutoCompleteTextView txtRP = ViewBindings.findChildViewById(rootView, id);
      if (txtRP == null) {
        break missingId;
      }

      id = R.id.txtTipoAnimal;
      TextInputEditText txtTipoAnimal = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAnimal == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView. Any other root type
      // fails here with a ClassCastException, not with the missing-view error.
      return new LayoutCabecerapartesBinding((MaterialCardView) rootView, menu, tilRP, txtEdad,
          txtIndicacion, txtLote, txtRP, txtTipoAnimal);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
