/*
 * Binds the views of the activity_secados layout to typed fields so callers reach them without
 * their own id lookups. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which finds each required view by
 * id, wraps the two included layouts in their own binding objects, and hands everything to the
 * private constructor. An instance holds nothing but these final references. bind throws instead
 * of returning a partial binding, so a caller holding an instance can rely on every field being
 * set.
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
 * Every field is assigned once in the constructor, and only bind calls it, after each lookup has
 * returned a view, so no field is ever null.
 */
public final class ActivitySecadosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * CoordinatorLayout, so the layout's top-level view must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * A nested binding made from the view found under the id lyCabecera, so the included layout's
   * own children are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  /**
   * Each til field is looked up by its own id, independently of the txt field with the same
   * suffix, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoSecado;

  /**
   * Also a nested binding, built from the view found under the id toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoSecado;

  /**
   * Private so that every instance comes from bind, which passes only views it has already found.
   */
  private ActivitySecadosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilAccion,
      @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilMedicacion,
      @NonNull TextInputLayout tilObservacion, @NonNull TextInputLayout tilResponsable,
      @NonNull TextInputLayout tilTipoSecado, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatAutoCompleteTextView txtAccion, @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoSecado) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilAccion = tilAccion;
    this.tilFecha = tilFecha;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoSecado = tilTipoSecado;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtFecha = txtFecha;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoSecado = txtTipoSecado;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a new container.
    return rootView;
  }

  @NonNull
  public static ActivitySecadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is
    // deferred to the next step, so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_secados, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so bind always receives the inflated layout root, whichever way
    // the caller asked for it.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its tree holds the expected ids; lookups
   * run in a fixed order, and the first absent id ends the search.
   */
  @NonNull
  public static ActivitySecadosBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cvControles;
      // findChildViewById searches the whole tree below rootView, so a view may sit at any depth,
      // not only as a direct child.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which checks the ids inside that layout and
      // may throw on its own before the remaining lookups here run.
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

      id = R.id.tilTipoSecado;
      TextInputLayout tilTipoSecado = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoSecado == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.txtTipoSecado;
      AppCompatAutoCompleteTextView txtTipoSecado = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoSecado == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivitySecadosBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilAccion, tilFecha, tilMedicacion, tilObservacion,
          tilResponsable, tilTipoSecado, binding_toolbar, txtAccion, txtFecha, txtMedicacion,
          txtObservacion, txtResponsable, txtTipoSecado);
    }
    // For example, a tree lacking txtFecha leaves id equal to R.id.txtFecha, and getResourceName
    // turns it into a readable name of the form package:id/txtFecha for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
