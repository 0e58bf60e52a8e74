/*
 * Holds typed references to the views of the activity_tactoscarga layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance in one of two ways: from
 * inflate, which builds R.layout.activity_tactoscarga and passes its root to bind, or from bind
 * directly with a root that is already inflated. bind looks up each required child by its R.id in
 * a fixed order and wraps the toolbar view in its own LayoutToolbarBinding. Only when every lookup
 * succeeds does bind call the private constructor, which stores each reference in a final field.
 * Once built, the object holds no other state and its references never change.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityTactoscargaBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Each value comes from a
   * lookup in bind that was checked for null, so none of these fields is null once bind returns.
   */
  @NonNull
  public final MaterialButton btnEliminar;

  @NonNull
  public final MaterialButton btnGrabar;

  @NonNull
  public final MaterialTextView lblTitulo;

  @NonNull
  public final RelativeLayout lyCampos;

  @NonNull
  public final LinearLayout lyCamposPre;

  @NonNull
  public final LinearLayout lyCamposVacia;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final MaterialButton rbPrenada;

  @NonNull
  public final MaterialButton rbVacia;

  @NonNull
  public final MaterialButtonToggleGroup rgControl;

  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilDiagnostico1;

  @NonNull
  public final TextInputLayout tilDiasGestacion;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilMetodoDiagnostico;

  @NonNull
  public final TextInputLayout tilMotivoExamen;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoPrenez;

  /**
   * Held as a nested binding rather than a raw View. In bind it is built by
   * LayoutToolbarBinding.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtDiagnostico1;

  @NonNull
  public final TextInputEditText txtDiasGestacion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMetodoDiagnostico;

  @NonNull
  public final TextInputEditText txtMotivoExamen;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoPrenez;

  /**
   * Private, so bind is the only caller and instances exist only for layouts where every required
   * view was found. Parameter order must match the call at the end of bind. Several parameters
   * share a type, such as the ten TextInputLayout ones, so swapping two of them would still
   * compile but would store the wrong views.
   */
  private ActivityTactoscargaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnEliminar, @NonNull MaterialButton btnGrabar,
      @NonNull MaterialTextView lblTitulo, @NonNull RelativeLayout lyCampos,
      @NonNull LinearLayout lyCamposPre, @NonNull LinearLayout lyCamposVacia,
      @NonNull MaterialButton menu, @NonNull MaterialButton rbPrenada,
      @NonNull MaterialButton rbVacia, @NonNull MaterialButtonToggleGroup rgControl,
      @NonNull TextInputLayout tilAccion, @NonNull TextInputLayout tilDiagnostico1,
      @NonNull TextInputLayout tilDiasGestacion, @NonNull TextInputLayout tilFecha,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilMetodoDiagnostico,
      @NonNull TextInputLayout tilMotivoExamen, @NonNull TextInputLayout tilObservacion,
      @NonNull TextInputLayout tilResponsable, @NonNull TextInputLayout tilTipoPrenez,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull AppCompatAutoCompleteTextView txtDiagnostico1,
      @NonNull TextInputEditText txtDiasGestacion, @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull AppCompatAutoCompleteTextView txtMetodoDiagnostico,
      @NonNull TextInputEditText txtMotivoExamen, @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoPrenez) {
    this.rootView = rootView;
    this.btnEliminar = btnEliminar;
    this.btnGrabar = btnGrabar;
    this.lblTitulo = lblTitulo;
    this.lyCampos = lyCampos;
    this.lyCamposPre = lyCamposPre;
    this.lyCamposVacia = lyCamposVacia;
    this.menu = menu;
    this.rbPrenada = rbPrenada;
    this.rbVacia = rbVacia;
    this.rgControl = rgControl;
    this.tilAccion = tilAccion;
    this.tilDiagnostico1 = tilDiagnostico1;
    this.tilDiasGestacion = tilDiasGestacion;
    this.tilFecha = tilFecha;
    this.tilMedicacion = tilMedicacion;
    this.tilMetodoDiagnostico = tilMetodoDiagnostico;
    this.tilMotivoExamen = tilMotivoExamen;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoPrenez = tilTipoPrenez;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtDiagnostico1 = txtDiagnostico1;
    this.txtDiasGestacion = txtDiasGestacion;
    this.txtFecha = txtFecha;
    this.txtMedicacion = txtMedicacion;
    this.txtMetodoDiagnostico = txtMetodoDiagnostico;
    this.txtMotivoExamen = txtMotivoExamen;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoPrenez = txtTipoPrenez;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTactoscargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. Nothing is attached, and the XML layout parameters
    // of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTactoscargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand when asked. This keeps
    // root as the layout's own top view, whereas LayoutInflater returns the parent when attaching.
    // parent is still passed so that its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.activity_tactoscarga, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout's top view in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityTactoscargaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure, with id holding the missing view's id.
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only after one of the breaks.
    missingId: {
      // Lookups run in the order written here and stop at the first null, so only one missing view
      // is reported. For example, if both tilFecha and txtFecha are absent, the error names
      // tilFecha because it is checked earlier.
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

      id = R.id.lblTitulo;
      MaterialTextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.lyCamposPre;
      LinearLayout lyCamposPre = ViewBindings.findChildViewById(rootView, id);
      if (lyCamposPre == null) {
        break missingId;
      }

      id = R.id.lyCamposVacia;
      LinearLayout lyCamposVacia = ViewBindings.findChildViewById(rootView, id);
      if (lyCamposVacia == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rbPrenada;
      MaterialButton rbPrenada = ViewBindings.findChildViewById(rootView, id);
      if (rbPrenada == null) {
        break missingId;
      }

      id = R.id.rbVacia;
      MaterialButton rbVacia = ViewBindings.findChildViewById(rootView, id);
      if (rbVacia == null) {
        break missingId;
      }

      id = R.id.rgControl;
      MaterialButtonToggleGroup rgControl = ViewBindings.findChildViewById(rootView, id);
      if (rgControl == null) {
        break missingId;
      }

      id = R.id.tilAccion;
      TextInputLayout tilAccion = ViewBindings.findChildViewById(rootView, id);
      if (tilAccion == null) {
        break missingId;
      }

      id = R.id.tilDiagnostico1;
      TextInputLayout tilDiagnostico1 = ViewBindings.findChildViewById(rootView, id);
      if (tilDiagnostico1 == null) {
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

      id = R.id.tilMedicacion;
      TextInputLayout tilMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (tilMedicacion == null) {
        break missingId;
      }

      id = R.id.tilMetodoDiagnostico;
      TextInputLayout tilMetodoDiagnostico = ViewBindings.findChildViewById(rootView, id);
      if (tilMetodoDiagnostico == null) {
        break missingId;
      }

      id = R.id.tilMotivoExamen;
      TextInputLayout tilMotivoExamen = ViewBindings.findChildViewById(rootView, id);
      if (tilMotivoExamen == null) {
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

      id = R.id.tilTipoPrenez;
      TextInputLayout tilTipoPrenez = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoPrenez == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is used only as the input to LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built at this point, after the toolbar lookup and before any of the
      // txt lookups run.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAccion;
      AppCompatAutoCompleteTextView txtAccion = ViewBindings.findChildViewById(rootView, id);
      if (txtAccion == null) {
        break missingId;
      }

      id = R.id.txtDiagnostico1;
      AppCompatAutoCompleteTextView txtDiagnostico1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDiagnostico1 == null) {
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

      id = R.id.txtMedicacion;
      AppCompatAutoCompleteTextView txtMedicacion = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicacion == null) {
        break missingId;
      }

      id = R.id.txtMetodoDiagnostico;
      AppCompatAutoCompleteTextView txtMetodoDiagnostico = ViewBindings.findChildViewById(rootView, id);
      if (txtMetodoDiagnostico == null) {
        break missingId;
      }

      id = R.id.txtMotivoExamen;
      TextInputEditText txtMotivoExamen = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoExamen == null) {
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

      id = R.id.txtTipoPrenez;
      AppCompatAutoCompleteTextView txtTipoPrenez = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoPrenez == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root of another type gets past every
      // lookup and then fails here with ClassCastException instead of the missing-view error.
      return new ActivityTactoscargaBinding((CoordinatorLayout) rootView, btnEliminar, btnGrabar,
          lblTitulo, lyCampos, lyCamposPre, lyCamposVacia, menu, rbPrenada, rbVacia, rgControl,
          tilAccion, tilDiagnostico1, tilDiasGestacion, tilFecha, tilMedicacion,
          tilMetodoDiagnostico, tilMotivoExamen, tilObservacion, tilResponsable, tilTipoPrenez,
          binding_toolbar, txtAccion, txtDiagnostico1, txtDiasGestacion, txtFecha, txtMedicacion,
          txtMetodoDiagnostico, txtMotivoExamen, txtObservacion, txtResponsable, txtTipoPrenez);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form, so a missing lblTitulo is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. No partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
