/*
 * Holds typed references to 23 views of the layout activity_tratamientopatas, plus its root, so an
 * activity can use them without doing its own lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree and hands it to bind. bind finds each required
 * child by ID, wraps the two included layouts (lyCabecera and toolbar) in their own binding
 * objects, and passes everything to the constructor, which only stores the references. If the
 * layout lacks any expected ID, bind throws a NullPointerException naming that ID instead of
 * returning a partly filled object.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * The constructor is private, so instances come only from inflate or bind. Each public field is
 * final and marked non-null because bind refuses to build an instance until all 23 lookups have
 * succeeded.
 */
public final class ActivityTratamientopatasBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so the layout's top element must be of that type or construction fails with
   * a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  @NonNull
  public final MaterialTextView lblMiembro;

  /**
   * This is a binding object for the included header layout, not a View. Its child views are
   * reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  /**
   * tbAntDer, tbAntIzq, tbPostDer and tbPostIzq are four separate switches. Nothing in this class
   * links their checked states, so any grouping or rule between them is left to the caller.
   */
  @NonNull
  public final MaterialSwitch tbAntDer;

  @NonNull
  public final MaterialSwitch tbAntIzq;

  @NonNull
  public final MaterialSwitch tbPostDer;

  @NonNull
  public final MaterialSwitch tbPostIzq;

  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilDiagnostico;

  @NonNull
  public final TextInputLayout tilDuracionTratamiento;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTratamiento;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * txtAccion is one of four AppCompatAutoCompleteTextView fields, together with txtDiagnostico,
   * txtResponsable and txtTratamiento, that can show a suggestion drop-down once given an adapter.
   * The other three txt fields are plain TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtDiagnostico;

  @NonNull
  public final TextInputEditText txtDuracionTratamiento;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTratamiento;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null. Several
   * parameters share a type, so swapping two of them would still compile. The order here must
   * therefore match the call in bind exactly.
   */
  private ActivityTratamientopatasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull MaterialTextView lblMiembro,
      @NonNull LayoutCabecerapartesBinding lyCabecera, @NonNull RelativeLayout lyCampos,
      @NonNull MaterialSwitch tbAntDer, @NonNull MaterialSwitch tbAntIzq,
      @NonNull MaterialSwitch tbPostDer, @NonNull MaterialSwitch tbPostIzq,
      @NonNull TextInputLayout tilAccion, @NonNull TextInputLayout tilDiagnostico,
      @NonNull TextInputLayout tilDuracionTratamiento, @NonNull TextInputLayout tilFecha,
      @NonNull TextInputLayout tilObservacion, @NonNull TextInputLayout tilResponsable,
      @NonNull TextInputLayout tilTratamiento, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull AppCompatAutoCompleteTextView txtDiagnostico,
      @NonNull TextInputEditText txtDuracionTratamiento, @NonNull TextInputEditText txtFecha,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTratamiento) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lblMiembro = lblMiembro;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tbAntDer = tbAntDer;
    this.tbAntIzq = tbAntIzq;
    this.tbPostDer = tbPostDer;
    this.tbPostIzq = tbPostIzq;
    this.tilAccion = tilAccion;
    this.tilDiagnostico = tilDiagnostico;
    this.tilDuracionTratamiento = tilDuracionTratamiento;
    this.tilFecha = tilFecha;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTratamiento = tilTratamiento;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtDiagnostico = txtDiagnostico;
    this.txtDuracionTratamiento = txtDuracionTratamiento;
    this.txtFecha = txtFecha;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTratamiento = txtTratamiento;
  }

  /**
   * Returns the CoordinatorLayout given to bind; this is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no parent-derived
   * LayoutParams and stays detached.
   */
  @NonNull
  public static ActivityTratamientopatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when a parent is given, so the parent only supplies
   * the root's LayoutParams. The view is added afterwards only when attachToParent is true, which
   * then requires a non-null parent. Either way the binding is returned, never the parent.
   */
  @NonNull
  public static ActivityTratamientopatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tratamientopatas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityTratamientopatasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // being searched. Falling past the block's end therefore always means failure; the only
    // successful exit is the return at its bottom.
    missingId: {
      id = R.id.cvControles;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lblMiembro;
      MaterialTextView lblMiembro = ViewBindings.findChildViewById(rootView, id);
      if (lblMiembro == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // lyCabecera was fetched as a plain View because its own binding class knows its children.
      // The nested bind runs only after the null check, so it never receives null.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.tbAntDer;
      MaterialSwitch tbAntDer = ViewBindings.findChildViewById(rootView, id);
      if (tbAntDer == null) {
        break missingId;
      }

      id = R.id.tbAntIzq;
      MaterialSwitch tbAntIzq = ViewBindings.findChildViewById(rootView, id);
      if (tbAntIzq == null) {
        break missingId;
      }

      id = R.id.tbPostDer;
      MaterialSwitch tbPostDer = ViewBindings.findChildViewById(rootView, id);
      if (tbPostDer == null) {
        break missingId;
      }

      id = R.id.tbPostIzq;
      MaterialSwitch tbPostIzq = ViewBindings.findChildViewById(rootView, id);
      if (tbPostIzq == null) {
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

      id = R.id.tilDuracionTratamiento;
      TextInputLayout tilDuracionTratamiento = ViewBindings.findChildViewById(rootView, id);
      if (tilDuracionTratamiento == null) {
        break missingId;
      }

      id = R.id.tilFecha;
      TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
      if (tilFecha == null) {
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

      id = R.id.tilTratamiento;
      TextInputLayout tilTratamiento = ViewBindings.findChildViewById(rootView, id);
      if (tilTratamiento == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar follows the same pattern: it is found as a bare View, then wrapped so callers
      // reach its contents through the toolbar field.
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

      id = R.id.txtDuracionTratamiento;
      TextInputEditText txtDuracionTratamiento = ViewBindings.findChildViewById(rootView, id);
      if (txtDuracionTratamiento == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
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

      id = R.id.txtTratamiento;
      AppCompatAutoCompleteTextView txtTratamiento = ViewBindings.findChildViewById(rootView, id);
      if (txtTratamiento == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast assumes rootView is the
      // CoordinatorLayout at the top of activity_tratamientopatas.
      return new ActivityTratamientopatasBinding((CoordinatorLayout) rootView, cvControles,
          lblMiembro, binding_lyCabecera, lyCampos, tbAntDer, tbAntIzq, tbPostDer, tbPostIzq,
          tilAccion, tilDiagnostico, tilDuracionTratamiento, tilFecha, tilObservacion,
          tilResponsable, tilTratamiento, binding_toolbar, txtAccion, txtDiagnostico,
          txtDuracionTratamiento, txtFecha, txtObservacion, txtResponsable, txtTratamiento);
    }
    // Converts the numeric ID that caused the break into its resource name in package:type/entry
    // form. For example, a layout lacking tilFecha yields a message ending in
    // belvivex.com:id/tilFecha. Only the first missing ID is reported, because later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
