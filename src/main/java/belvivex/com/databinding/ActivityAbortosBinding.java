/*
 * Binds the activity_abortos layout to typed fields so callers can reach its card, its field
 * container, the text input wrappers and their text fields without calling findViewById. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required
 * view by id in a fixed order and builds the instance only when all of them are present; the first
 * absent view ends the process with a NullPointerException naming its resource. The header and
 * toolbar includes are wrapped in their own binding objects. Each field is set once by the private
 * constructor, so the same view references hold for the binding's lifetime.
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

/**
 * Implements ViewBinding so generic code can ask for the root view without knowing this concrete
 * layout.
 */
public final class ActivityAbortosBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CoordinatorLayout, so a layout whose root is
   * another type fails with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * Holds a binding for the included header rather than its bare view, so the header's inner views
   * are reached through lyCabecera's own fields.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  /**
   * Each til wrapper and its matching txt field are looked up separately. The layout must declare
   * both ids, or bind fails even when the other one is present.
   */
  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilDiagnostico;

  @NonNull
  public final TextInputLayout tilDiasGestacion;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilFechaAborto;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoAborto;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * txtAccion, txtDiagnostico, txtMedicacion, txtResponsable and txtTipoAborto are auto-complete
   * views, while the date, day-count and note fields are plain edit texts. Code that reads them
   * must use the matching type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtDiagnostico;

  @NonNull
  public final TextInputEditText txtDiasGestacion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final TextInputEditText txtFechaAborto;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoAborto;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null whenever one
   * exists.
   */
  private ActivityAbortosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilAccion,
      @NonNull TextInputLayout tilDiagnostico, @NonNull TextInputLayout tilDiasGestacion,
      @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilFechaAborto,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilObservacion,
      @NonNull TextInputLayout tilResponsable, @NonNull TextInputLayout tilTipoAborto,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull AppCompatAutoCompleteTextView txtDiagnostico,
      @NonNull TextInputEditText txtDiasGestacion, @NonNull TextInputEditText txtFecha,
      @NonNull TextInputEditText txtFechaAborto,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoAborto) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilAccion = tilAccion;
    this.tilDiagnostico = tilDiagnostico;
    this.tilDiasGestacion = tilDiasGestacion;
    this.tilFecha = tilFecha;
    this.tilFechaAborto = tilFechaAborto;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoAborto = tilTipoAborto;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtDiagnostico = txtDiagnostico;
    this.txtDiasGestacion = txtDiasGestacion;
    this.txtFecha = txtFecha;
    this.txtFechaAborto = txtFechaAborto;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoAborto = txtTipoAborto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityAbortosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbortosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. This way bind receives
    // the layout root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_abortos, parent, false);
    // If attachToParent is true and parent is null, the next line calls addView on null and throws
    // a NullPointerException, so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbortosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. For example, with cvControles and tilFecha both missing, it names
      // cvControles.
      id = R.id.cvControles;
      // findChildViewById searches only inside the root's children, so an id placed on the root
      // element itself is not found. Its generic result is cast unchecked, so a view with this id
      // but another class throws a ClassCastException here.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // Built only after the null check, so the included header's binding never receives null.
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

      id = R.id.tilDiagnostico;
      TextInputLayout tilDiagnostico = ViewBindings.findChildViewById(rootView, id);
      if (tilDiagnostico == null) {
        break missingId;
      }

      id = R.id.tilDiasGestacion;
      TextInputLayout tilDiasGestacion = ViewBindings.findChildViewById(rootView, id);
      if (tilDiasGestacion == null) {
        break missingId;
      }

      id = R.id.tilFecha;
      TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
      if (tilFecha == null) {
        break missingId;
      }

      id = R.id.tilFechaAborto;
      TextInputLayout tilFechaAborto = ViewBindings.findChildViewById(rootView, id);
      if (tilFechaAborto == null) {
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

      id = R.id.tilTipoAborto;
      TextInputLayout tilTipoAborto = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoAborto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same as the header: the nested toolbar binding is created only once the toolbar view is
      // known to exist.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAccion;
      AppCompatAutoCompleteTextView txtAccion = ViewBindings.findChildViewById(rootView, id);
      if (txtAccion == null) {
        break missingId;
      }

      id = R.id.txtDiagnostico;
      AppCompatAutoCompleteTextView txtDiagnostico = ViewBindings.findChildViewById(rootView, id);
      if (txtDiagnostico == null) {
        break missingId;
      }

      id = R.id.txtDiasGestacion;
      TextInputEditText txtDiasGestacion = ViewBindings.findChildViewById(rootView, id);
      if (txtDiasGestacion == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFechaAborto;
      TextInputEditText txtFechaAborto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaAborto == null) {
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

      id = R.id.txtTipoAborto;
      AppCompatAutoCompleteTextView txtTipoAborto = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAborto == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The arguments must follow the constructor's
      // parameter order, because many adjacent parameters share a type and a swap would still
      // compile.
      return new ActivityAbortosBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilAccion, tilDiagnostico, tilDiasGestacion, tilFecha,
          tilFechaAborto, tilMedicacion, tilObservacion, tilResponsable, tilTipoAborto,
          binding_toolbar, txtAccion, txtDiagnostico, txtDiasGestacion, txtFecha, txtFechaAborto,
          txtMedicacion, txtObservacion, txtResponsable, txtTipoAborto);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for example "belvivex.com:id/tilFecha".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout edited without one of these ids
    // fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
