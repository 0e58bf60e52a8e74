/*
 * Binds the views of the activity_evsanitario layout to typed, non-null fields: a card, a header
 * and a toolbar, each of the latter two held as its own binding class, a RelativeLayout, and seven
 * TextInputLayout fields, each with a text field of matching suffix. inflate builds the tree from
 * the layout and hands its root to bind. bind resolves the eighteen children one by one in a fixed
 * order and builds the object only if all are present; otherwise it throws a NullPointerException
 * naming the first id it could not find. getRoot returns the CoordinatorLayout at the top of the
 * tree.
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

public final class ActivityEvsanitarioBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view that was passed to bind, after a cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * Holds the binding for the included header, so its inner views are reached through this object
   * rather than through lookups on rootView.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilDiagnostico;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoEvento;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Five of the text fields are AppCompatAutoCompleteTextView and two, txtFecha and
   * txtObservacion, are TextInputEditText; each declared type must match the class the layout uses
   * for that id, or bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtDiagnostico;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoEvento;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null; the
   * constructor itself just copies the references.
   */
  private ActivityEvsanitarioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilAccion,
      @NonNull TextInputLayout tilDiagnostico, @NonNull TextInputLayout tilFecha,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilObservacion,
      @NonNull TextInputLayout tilResponsable, @NonNull TextInputLayout tilTipoEvento,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull AppCompatAutoCompleteTextView txtDiagnostico,
      @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoEvento) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilAccion = tilAccion;
    this.tilDiagnostico = tilDiagnostico;
    this.tilFecha = tilFecha;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoEvento = tilTipoEvento;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtDiagnostico = txtDiagnostico;
    this.txtFecha = txtFecha;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoEvento = txtTipoEvento;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvsanitarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvsanitarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attachToRoot is false so that the
    // returned view is the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_evsanitario, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from addView,
    // so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvsanitarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because id is overwritten just before each lookup, its value on leaving the block is the id
    // of the lookup that failed; for example, if tilAccion exists but tilDiagnostico does not, the
    // error names tilDiagnostico and no later view is searched for.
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
      // Built immediately after its view is found; an exception from this call propagates directly
      // instead of becoming a missing-id error.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      // Each TextInputLayout and its text field are searched for separately from rootView, so the
      // code does not check that a text field sits inside the layout with the same suffix.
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

      id = R.id.tilTipoEvento;
      TextInputLayout tilTipoEvento = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoEvento == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in the same way as the header, before the remaining text
      // fields are resolved.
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

      id = R.id.txtTipoEvento;
      AppCompatAutoCompleteTextView txtTipoEvento = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoEvento == null) {
        break missingId;
      }

      // Runs only when none of the eighteen lookups broke out; the cast to CoordinatorLayout is
      // the sole check on the root's type.
      return new ActivityEvsanitarioBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilAccion, tilDiagnostico, tilFecha, tilMedicacion,
          tilObservacion, tilResponsable, tilTipoEvento, binding_toolbar, txtAccion, txtDiagnostico,
          txtFecha, txtMedicacion, txtObservacion, txtResponsable, txtTipoEvento);
    }
    // The numeric id is turned into its resource name, of the form package:id/entry, so the
    // message says which view is missing rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
