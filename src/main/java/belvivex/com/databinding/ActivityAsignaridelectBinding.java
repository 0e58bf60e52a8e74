/*
 * Binds the activity_asignaridelect layout to typed fields: two buttons, a card, a label, a list,
 * three text input wrappers with their fields, and a toolbar include. The root is a LinearLayout,
 * and bind enforces that with its final cast. bind resolves the twelve child views in a fixed
 * order. It either returns a fully populated binding whose fields never change or throws a
 * NullPointerException naming the first view it could not find. Both inflate overloads end in
 * bind.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityAsignaridelectBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEliminar;

  @NonNull
  public final MaterialButton btnGrabar;

  @NonNull
  public final MaterialCardView cvControles;

  @NonNull
  public final MaterialTextView lblRegistros;

  @NonNull
  public final RecyclerView rvRegistros;

  @NonNull
  public final TextInputLayout tilIDElectronico;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final TextInputLayout tilTrazabilidad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText txtIDElectronico;

  /**
   * txtRP is a Material auto-complete field, while the other two inputs are edit texts, so code
   * that reads it must use this type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtRP;

  @NonNull
  public final TextInputEditText txtTrazabilidad;

  /**
   * Private: instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityAsignaridelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEliminar, @NonNull MaterialButton btnGrabar,
      @NonNull MaterialCardView cvControles, @NonNull MaterialTextView lblRegistros,
      @NonNull RecyclerView rvRegistros, @NonNull TextInputLayout tilIDElectronico,
      @NonNull TextInputLayout tilRP, @NonNull TextInputLayout tilTrazabilidad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextInputEditText txtIDElectronico,
      @NonNull MaterialAutoCompleteTextView txtRP, @NonNull TextInputEditText txtTrazabilidad) {
    this.rootView = rootView;
    this.btnEliminar = btnEliminar;
    this.btnGrabar = btnGrabar;
    this.cvControles = cvControles;
    this.lblRegistros = lblRegistros;
    this.rvRegistros = rvRegistros;
    this.tilIDElectronico = tilIDElectronico;
    this.tilRP = tilRP;
    this.tilTrazabilidad = tilTrazabilidad;
    this.toolbar = toolbar;
    this.txtIDElectronico = txtIDElectronico;
    this.txtRP = txtRP;
    this.txtTrazabilidad = txtTrazabilidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ActivityAsignaridelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add it to the view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsignaridelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the returned view, so bind
    // always receives the layout root. The parent, if one is given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_asignaridelect, parent, false);
    // A true flag with a null parent ends in addView on null and a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsignaridelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The buttons are checked first. If a button and a later view are both missing, the message
      // names the button; for example, btnGrabar is named before txtRP.
      id = R.id.btnEliminar;
      MaterialButton btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btnGrabar;
      MaterialButton btnGrabar = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabar == null) {
        break missingId;
      }

      id = R.id.cvControles;
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lblRegistros;
      MaterialTextView lblRegistros = ViewBindings.findChildViewById(rootView, id);
      if (lblRegistros == null) {
        break missingId;
      }

      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      id = R.id.tilIDElectronico;
      // The wrapper and its text field have separate ids, and both must be present.
      TextInputLayout tilIDElectronico = ViewBindings.findChildViewById(rootView, id);
      if (tilIDElectronico == null) {
        break missingId;
      }

      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.tilTrazabilidad;
      TextInputLayout tilTrazabilidad = ViewBindings.findChildViewById(rootView, id);
      if (tilTrazabilidad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once toolbar is non-null, so the nested binding always gets a real view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtIDElectronico;
      TextInputEditText txtIDElectronico = ViewBindings.findChildViewById(rootView, id);
      if (txtIDElectronico == null) {
        break missingId;
      }

      id = R.id.txtRP;
      MaterialAutoCompleteTextView txtRP = ViewBindings.findChildViewById(rootView, id);
      if (txtRP == null) {
        break missingId;
      }

      id = R.id.txtTrazabilidad;
      TextInputEditText txtTrazabilidad = ViewBindings.findChildViewById(rootView, id);
      if (txtTrazabilidad == null) {
        break missingId;
      }

      // The argument order must follow the constructor's. The two buttons, the three text input
      // wrappers, and txtIDElectronico with txtTrazabilidad share types, so a swap among them
      // would still compile and bind a view to the wrong field.
      return new ActivityAsignaridelectBinding((LinearLayout) rootView, btnEliminar, btnGrabar,
          cvControles, lblRegistros, rvRegistros, tilIDElectronico, tilRP, tilTrazabilidad,
          binding_toolbar, txtIDElectronico, txtRP, txtTrazabilidad);
    }
    // id still holds the id whose lookup failed, so the message names that view, for example
    // "belvivex.com:id/txtRP".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later, so a layout missing any of these ids shows up as soon
    // as the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
