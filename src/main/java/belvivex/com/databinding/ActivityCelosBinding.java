/*
 * Binds the activity_celos layout: a CoordinatorLayout with a card, an included header, a
 * RelativeLayout, seven TextInputLayouts, seven text inputs and an included toolbar. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves every view
 * by id in a fixed order and returns a fully populated holder, or throws on the first view it
 * cannot find. The two included layouts become nested bindings built by their own bind methods, so
 * callers reach their children through those objects.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class ActivityCelosBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CoordinatorLayout,
   * matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * Built from the included header view by that layout's own bind. Holding the binding instead of
   * the View keeps the header's inner views typed.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilHora;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilMotivoNoServicio;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Four inputs, txtAccion, txtMedicacion, txtMotivoNoServicio and txtResponsable, are
   * autocomplete fields. The other three are TextInputEditText, so only the four can take a
   * suggestion adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final TextInputEditText txtHora;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMotivoNoServicio;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor only stores them.
   */
  private ActivityCelosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilAccion,
      @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilHora,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilMotivoNoServicio,
      @NonNull TextInputLayout tilObservacion, @NonNull TextInputLayout tilResponsable,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull TextInputEditText txtFecha, @NonNull TextInputEditText txtHora,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull AppCompatAutoCompleteTextView txtMotivoNoServicio,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilAccion = tilAccion;
    this.tilFecha = tilFecha;
    this.tilHora = tilHora;
    this.tilMedicacion = tilMedicacion;
    this.tilMotivoNoServicio = tilMotivoNoServicio;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtFecha = txtFecha;
    this.txtHora = txtHora;
    this.txtMedicacion = txtMedicacion;
    this.txtMotivoNoServicio = txtMotivoNoServicio;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call. That is the view to hand to setContentView or to add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityCelosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // afterwards only on request, and bind runs on the same root either way. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_celos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelosBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and id is rewritten before each one, so the first absent view
    // decides the message. If txtHora is missing, every lookup up to txtFecha succeeds, id holds
    // R.id.txtHora at the break, and the remaining inputs are never searched.
    missingId: {
      id = R.id.cvControles;
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, so whatever that bind does
      // runs before the remaining lookups. The toolbar binding below follows the same pattern.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.tilAccion;
      TextInputLayout tilAccion = ViewBindings.findChildViewById(rootView, id);
      if (tilAccion == null) {
        break missingId;
      }

      id = R.id.tilFecha;
      TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
      if (tilFecha == null) {
        break missingId;
      }

      id = R.id.tilHora;
      TextInputLayout tilHora = ViewBindings.findChildViewById(rootView, id);
      if (tilHora == null) {
        break missingId;
      }

      id = R.id.tilMedicacion;
      TextInputLayout tilMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (tilMedicacion == null) {
        break missingId;
      }

      id = R.id.tilMotivoNoServicio;
      TextInputLayout tilMotivoNoServicio = ViewBindings.findChildViewById(rootView, id);
      if (tilMotivoNoServicio == null) {
        break missingId;
      }

      id = R.id.tilObservacion;
      TextInputLayout tilObservacion = ViewBindings.findChildViewById(rootView, id);
      if (tilObservacion == null) {
        break missingId;
      }

      id = R.id.tilResponsable;
      TextInputLayout tilResponsable = ViewBindings.findChildViewById(rootView, id);
      if (tilResponsable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built between the label views and the inputs, so a toolbar problem stops binding before
      // any txt field is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAccion;
      AppCompatAutoCompleteTextView txtAccion = ViewBindings.findChildViewById(rootView, id);
      if (txtAccion == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtHora;
      TextInputEditText txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
      }

      id = R.id.txtMedicacion;
      AppCompatAutoCompleteTextView txtMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicacion == null) {
        break missingId;
      }

      id = R.id.txtMotivoNoServicio;
      AppCompatAutoCompleteTextView txtMotivoNoServicio = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoNoServicio == null) {
        break missingId;
      }

      id = R.id.txtObservacion;
      TextInputEditText txtObservacion = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacion == null) {
        break missingId;
      }

      id = R.id.txtResponsable;
      AppCompatAutoCompleteTextView txtResponsable = ViewBindings.findChildViewById(rootView, id);
      if (txtResponsable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A tree with another root class
      // throws ClassCastException here even after every view was found.
      return new ActivityCelosBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilAccion, tilFecha, tilHora, tilMedicacion,
          tilMotivoNoServicio, tilObservacion, tilResponsable, binding_toolbar, txtAccion, txtFecha,
          txtHora, txtMedicacion, txtMotivoNoServicio, txtObservacion, txtResponsable);
    }
    // The name has the form package:type/entry, for example "belvivex.com:id/tilFecha". The null
    // check on id is only reached after a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
