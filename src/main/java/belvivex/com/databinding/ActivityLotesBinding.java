/*
 * Binds the views of the activity_lotes layout to typed fields so that callers do not have to look
 * each one up by ID. The inflate overloads build the view tree and then hand its root to bind.
 * bind looks up each required child under that root, wraps the two included sections in their own
 * bindings, and only then calls the private constructor. If any required view is absent, bind
 * stops at the first one in its lookup order and throws, so a returned object never holds a
 * missing view.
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

public final class ActivityLotesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to this type, so
   * the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  @NonNull
  public final TextInputLayout tilAccion;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilLoteDestino;

  @NonNull
  public final TextInputLayout tilMedicacion;

  @NonNull
  public final TextInputLayout tilObservacion;

  /**
   * Like lyCabecera, this is a nested binding built from the included toolbar view rather than the
   * view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The three autocomplete fields and the two TextInputEditText fields are the editable children
   * of the TextInputLayout wrappers declared above, matched by name.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtLoteDestino;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references that
   * passed its null checks.
   */
  private ActivityLotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilAccion,
      @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilLoteDestino,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilObservacion,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtAccion,
      @NonNull TextInputEditText txtFecha, @NonNull AppCompatAutoCompleteTextView txtLoteDestino,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilAccion = tilAccion;
    this.tilFecha = tilFecha;
    this.tilLoteDestino = tilLoteDestino;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtFecha = txtFecha;
    this.txtLoteDestino = txtLoteDestino;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and passing parent still lets the inflater build
    // layout params for it; if attachToParent is true while parent is null, the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, because lookups search below root,
    // not below parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cvControles;
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      // The include is fetched as a plain View and then bound; that nested bind can throw for a
      // missing view inside the header before the later lookups here run.
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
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

      id = R.id.tilLoteDestino;
      TextInputLayout tilLoteDestino = ViewBindings.findChildViewById(rootView, id);
      if (tilLoteDestino == null) {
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

      id = R.id.txtLoteDestino;
      AppCompatAutoCompleteTextView txtLoteDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtLoteDestino == null) {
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

      // Reached only when no lookup broke out; if rootView is not a CoordinatorLayout, this cast
      // throws ClassCastException even though every child was found.
      return new ActivityLotesBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilAccion, tilFecha, tilLoteDestino, tilMedicacion,
          tilObservacion, binding_toolbar, txtAccion, txtFecha, txtLoteDestino, txtMedicacion,
          txtObservacion);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; for example, a
    // missing txtFecha leaves id at R.id.txtFecha, and the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
