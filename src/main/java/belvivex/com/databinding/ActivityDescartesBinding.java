/*
 * Gives typed, non-null access to the views of the activity_descartes layout. Either inflate
 * method builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order, and wraps the two included layouts, lyCabecera and
 * toolbar, in their own binding classes. Only then does it call the private constructor. If any
 * lookup returns null, bind stops and throws a NullPointerException naming that id, so every
 * binding it returns has all fourteen child fields set, and getRoot returns the CoordinatorLayout
 * at the top of the tree.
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

public final class ActivityDescartesBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the incoming view to
   * CoordinatorLayout, so a layout whose root has another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * Stored as a LayoutCabecerapartesBinding rather than a raw View, so callers reach the header's
   * children through this object's own fields.
   */
  @NonNull
  public final LayoutCabecerapartesBinding lyCabecera;

  @NonNull
  public final RelativeLayout lyCampos;

  @NonNull
  public final TextInputLayout tilFecha;

  @NonNull
  public final TextInputLayout tilMotivoDescarte;

  @NonNull
  public final TextInputLayout tilObservacion;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoDescarte;

  /**
   * Like lyCabecera, the included toolbar is kept as its binding class, not as the View that bind
   * found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMotivoDescarte;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoDescarte;

  /**
   * Private so that bind is the only way to create an instance; it stores the references as given
   * and checks nothing itself, relying on bind having rejected every null before calling it.
   */
  private ActivityDescartesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull TextInputLayout tilFecha,
      @NonNull TextInputLayout tilMotivoDescarte, @NonNull TextInputLayout tilObservacion,
      @NonNull TextInputLayout tilResponsable, @NonNull TextInputLayout tilTipoDescarte,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMotivoDescarte,
      @NonNull TextInputEditText txtObservacion,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoDescarte) {
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.tilFecha = tilFecha;
    this.tilMotivoDescarte = tilMotivoDescarte;
    this.tilObservacion = tilObservacion;
    this.tilResponsable = tilResponsable;
    this.tilTipoDescarte = tilTipoDescarte;
    this.toolbar = toolbar;
    this.txtFecha = txtFecha;
    this.txtMotivoDescarte = txtMotivoDescarte;
    this.txtObservacion = txtObservacion;
    this.txtResponsable = txtResponsable;
    this.txtTipoDescarte = txtTipoDescarte;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescartesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescartesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it; attachToRoot
    // is false, so the inflater returns the layout's own root instead of the parent, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_descartes, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescartesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed; if both tilFecha and txtFecha were absent, tilFecha would be reported because it is
    // checked first.
    missingId: {
      id = R.id.cvControles;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is cast to the declared local type, so a view with the right id but an incompatible
      // class throws ClassCastException instead of taking the missing-id path.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before the remaining lookups
      // run, and any exception from this call propagates from here rather than through the
      // missing-id message.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.tilFecha;
      TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
      if (tilFecha == null) {
        break missingId;
      }

      id = R.id.tilMotivoDescarte;
      TextInputLayout tilMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (tilMotivoDescarte == null) {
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

      id = R.id.tilTipoDescarte;
      TextInputLayout tilTipoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoDescarte == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtFecha;
      TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtMotivoDescarte;
      AppCompatAutoCompleteTextView txtMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoDescarte == null) {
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

      id = R.id.txtTipoDescarte;
      AppCompatAutoCompleteTextView txtTipoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoDescarte == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; this is also the one place where the
      // root's type is checked.
      return new ActivityDescartesBinding((CoordinatorLayout) rootView, cvControles,
          binding_lyCabecera, lyCampos, tilFecha, tilMotivoDescarte, tilObservacion, tilResponsable,
          tilTipoDescarte, binding_toolbar, txtFecha, txtMotivoDescarte, txtObservacion,
          txtResponsable, txtTipoDescarte);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/txtTipoDescarte, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
