/*
 * Binds the views of the activity_servicios layout to typed fields so callers reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods
 * or pass an inflated root straight to bind. Either way control ends in bind, which looks up each
 * required view by id in a fixed order. It wraps the included lyCabecera and toolbar layouts in
 * their own binding objects and then calls the private constructor. There is no shared or mutable
 * state: each instance holds final references, and any missing view aborts the whole binding with
 * an exception that names the first id it could not find.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * Instances exist only through bind, so every field refers to a view that was present in the tree
 * when the binding was made.
 */
public final class ActivityServiciosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * A separate view from sliHoraIns; each has its own id and its own lookup, and either one
   * missing makes bind fail.
   */
  @NonNull
  public final MaterialTextView lblHoraIns;

  /**
   * Holds the binding for the included layout found under the id lyCabecera; its inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  /**
   * A Material Slider found by id like the other views; this class only stores the reference and
   * sets no value, range or listener on it.
   */
  @NonNull
  public final Slider sliHoraIns;

  /**
   * The til and txt fields here come in pairs by suffix, but each is found by its own id, so
   * renaming one in the layout breaks only that lookup.
   */
  @NonNull
  public final TextInputLayout tilAtributo;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoSemen;

  @NonNull
  public final TextInputLayout tilTipoServicio;

  @NonNull
  public final TextInputLayout tilToro;

  /**
   * Nested binding for the included toolbar layout, created from the view whose id is toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView txtAtributo;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoSemen;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoServicio;

  @NonNull
  public final AppCompatAutoCompleteTextView txtToro;

  /**
   * Private, so the only way to get an instance is bind, which supplies every argument only after
   * finding it.
   */
  private ActivityServiciosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull MaterialTextView lblHoraIns,
      @NonNull LayoutCabecerapartesBinding lyCabecera, @NonNull RelativeLayout lyCampos,
      @NonNull Slider sliHoraIns, @NonNull TextInputLayout tilAtributo,
      @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilMedicacion,
      @NonNull TextInputLayout tilObservacion, @NonNull TextInputLayout tilResponsable,
      @NonNull TextInputLayout tilTipoSemen, @NonNull TextInputLayout tilTipoServicio,
      @NonNull TextInputLayout tilToro, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatAutoCompleteTextView txtAtributo, @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoSemen,
      @NonNull AppCompatAutoCompleteTextView txtTipoServicio,
      @NonNull AppCompatAutoCompleteTextView txtToro) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lblHoraIns = lblHoraIns;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.sliHoraIns = sliHoraIns;
    this.tilAtributo = tilAtributo;
    this.tilFecha = tilFecha;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoSemen = tilTipoSemen;
    this.tilTipoServicio = tilTipoServicio;
    this.tilToro = tilToro;
    this.toolbar = toolbar;
    this.txtAtributo = txtAtributo;
    this.txtFecha = txtFecha;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoSemen = txtTipoSemen;
    this.txtTipoServicio = txtTipoServicio;
    this.txtToro = txtToro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Hands back the exact root passed to bind, for the caller to place on screen or attach to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityServiciosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root keeps no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_servicios, parent, false);
    // Attaching is done by hand so that bind below still gets the layout root; this needs a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so a lookup failure can leave the root already added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityServiciosBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cvControles;
      // findChildViewById returns the view already typed as the declared class, so a view of an
      // unexpected class under this id would fail at this assignment rather than returning null.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lblHoraIns;
      MaterialTextView lblHoraIns = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraIns == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // The included layout's bind checks its own inner ids, so a problem inside it surfaces from
      // that call before later lookups here run.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.sliHoraIns;
      Slider sliHoraIns = ViewBindings.findChildViewById(rootView, id);
      if (sliHoraIns == null) {
        break missingId;
      }

      id = R.id.tilAtributo;
      TextInputLayout tilAtributo = ViewBindings.findChildViewById(rootView, id);
      if (tilAtributo == null) {
        break missingId;
      }

      id = R.id.tilFecha;
      TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
      if (tilFecha == null) {
        break missingId;
      }

      id = R.id.tilMedicacion;
      TextInputLayout tilMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (tilMedicacion == null) {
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

      id = R.id.tilTipoSemen;
      TextInputLayout tilTipoSemen = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoSemen == null) {
        break missingId;
      }

      id = R.id.tilTipoServicio;
      TextInputLayout tilTipoServicio = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoServicio == null) {
        break missingId;
      }

      id = R.id.tilToro;
      TextInputLayout tilToro = ViewBindings.findChildViewById(rootView, id);
      if (tilToro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as lyCabecera: the included root is found first, then wrapped in its own
      // binding class.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAtributo;
      AppCompatAutoCompleteTextView txtAtributo = ViewBindings.findChildViewById(rootView, id);
      if (txtAtributo == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtMedicacion;
      AppCompatAutoCompleteTextView txtMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicacion == null) {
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

      id = R.id.txtTipoSemen;
      AppCompatAutoCompleteTextView txtTipoSemen = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoSemen == null) {
        break missingId;
      }

      id = R.id.txtTipoServicio;
      AppCompatAutoCompleteTextView txtTipoServicio = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoServicio == null) {
        break missingId;
      }

      id = R.id.txtToro;
      AppCompatAutoCompleteTextView txtToro = ViewBindings.findChildViewById(rootView, id);
      if (txtToro == null) {
        break missingId;
      }

      // Reached only once all twenty-two lookups succeed; the cast to CoordinatorLayout throws
      // ClassCastException for any other root type.
      return new ActivityServiciosBinding((CoordinatorLayout) rootView, cvControles, lblHoraIns,
          binding_lyCabecera, lyCampos, sliHoraIns, tilAtributo, tilFecha, tilMedicacion,
          tilObservacion, tilResponsable, tilTipoSemen, tilTipoServicio, tilToro, binding_toolbar,
          txtAtributo, txtFecha, txtMedicacion, txtObservacion, txtResponsable, txtTipoSemen,
          txtTipoServicio, txtToro);
    }
    // id still holds the value set just before the failed lookup, so with sliHoraIns absent the
    // message names sliHoraIns in the form package:id/sliHoraIns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
