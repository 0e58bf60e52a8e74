/*
 * Gives typed access to the views of the activity_partos layout: inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores the results in
 * public final fields. bind searches the ids in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. Two entries, lyCabecera and toolbar,
 * are stored as their own binding objects rather than as plain views, so their children are
 * reached through those nested bindings. Once built, a binding never changes its references, so
 * callers can keep and reuse the fields for as long as the view tree lives.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/**
 * Created only through inflate or bind, because the constructor is private; every public field is
 * final and set exactly once there.
 */
public final class ActivityPartosBinding implements ViewBinding {
  /**
   * Root of the layout that getRoot returns; bind casts the view it was given to
   * CoordinatorLayout, so binding a view of another type fails with a ClassCastException.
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
  public final LinearLayout lyCampos3;

  /**
   * The buttons come in parallel sets numbered 1 to 3, and the same suffix recurs in the toggle
   * groups and text fields below, so code that handles one numbered set usually has to be repeated
   * for the other two.
   */
  @NonNull
  public final MaterialButton mbHembra1;

  @NonNull
  public final MaterialButton mbHembra2;

  @NonNull
  public final MaterialButton mbHembra3;

  @NonNull
  public final MaterialButton mbMacho1;

  @NonNull
  public final MaterialButton mbMacho2;

  @NonNull
  public final MaterialButton mbMacho3;

  @NonNull
  public final MaterialButton mbMuerto1;

  @NonNull
  public final MaterialButton mbMuerto2;

  @NonNull
  public final MaterialButton mbMuerto3;

  @NonNull
  public final MaterialButton mbSInf1;

  @NonNull
  public final MaterialButton mbSInf2;

  @NonNull
  public final MaterialButton mbSInf3;

  @NonNull
  public final MaterialButton mbSInfSexo1;

  @NonNull
  public final MaterialButton mbSInfSexo2;

  @NonNull
  public final MaterialButton mbSInfSexo3;

  @NonNull
  public final MaterialButton mbVivo1;

  @NonNull
  public final MaterialButton mbVivo2;

  @NonNull
  public final MaterialButton mbVivo3;

  /**
   * Toggle groups numbered like the buttons above; each one is looked up by id on its own, and
   * nothing here checks which buttons sit inside which group.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgEstado1;

  @NonNull
  public final MaterialButtonToggleGroup tgEstado2;

  @NonNull
  public final MaterialButtonToggleGroup tgEstado3;

  @NonNull
  public final MaterialButtonToggleGroup tgSexo1;

  @NonNull
  public final MaterialButtonToggleGroup tgSexo2;

  @NonNull
  public final MaterialButtonToggleGroup tgSexo3;

  /**
   * Each TextInputLayout here has a matching txt field further down with the same suffix; the
   * layout and its input are separate views and are looked up separately.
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
  public final TextInputLayout tilObservacionCria1;

  @NonNull
  public final TextInputLayout tilObservacionCria2;

  @NonNull
  public final TextInputLayout tilObservacionCria3;

  @NonNull
  public final TextInputLayout tilRP1;

  @NonNull
  public final TextInputLayout tilRP2;

  @NonNull
  public final TextInputLayout tilRP3;

  @NonNull
  public final TextInputLayout tilRPTraz1;

  @NonNull
  public final TextInputLayout tilRPTraz2;

  @NonNull
  public final TextInputLayout tilRPTraz3;

  @NonNull
  public final TextInputLayout tilResponsable;

  @NonNull
  public final TextInputLayout tilTipoParto;

  /**
   * Like lyCabecera, a nested binding built by LayoutToolbarBinding.bind from the view found under
   * this id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Four of the inputs (txtAccion, txtMedicacion, txtResponsable, txtTipoParto) are auto-complete
   * views; the rest are plain TextInputEditText, so code that fills suggestion lists must use
   * those four.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtAccion;

  @NonNull
  public final TextInputEditText txtFecha;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMedicacion;

  @NonNull
  public final TextInputEditText txtObservacion;

  @NonNull
  public final TextInputEditText txtObservacionCria1;

  @NonNull
  public final TextInputEditText txtObservacionCria2;

  @NonNull
  public final TextInputEditText txtObservacionCria3;

  @NonNull
  public final TextInputEditText txtRP1;

  @NonNull
  public final TextInputEditText txtRP2;

  @NonNull
  public final TextInputEditText txtRP3;

  @NonNull
  public final TextInputEditText txtRPTraz1;

  @NonNull
  public final TextInputEditText txtRPTraz2;

  @NonNull
  public final TextInputEditText txtRPTraz3;

  @NonNull
  public final AppCompatAutoCompleteTextView txtResponsable;

  @NonNull
  public final AppCompatAutoCompleteTextView txtTipoParto;

  /**
   * The parameters follow the field order exactly. Nothing is checked here, so the non-null
   * promise rests on bind having already rejected any missing view.
   */
  private ActivityPartosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvControles, @NonNull LayoutCabecerapartesBinding lyCabecera,
      @NonNull RelativeLayout lyCampos, @NonNull LinearLayout lyCampos3,
      @NonNull MaterialButton mbHembra1, @NonNull MaterialButton mbHembra2,
      @NonNull MaterialButton mbHembra3, @NonNull MaterialButton mbMacho1,
      @NonNull MaterialButton mbMacho2, @NonNull MaterialButton mbMacho3,
      @NonNull MaterialButton mbMuerto1, @NonNull MaterialButton mbMuerto2,
      @NonNull MaterialButton mbMuerto3, @NonNull MaterialButton mbSInf1,
      @NonNull MaterialButton mbSInf2, @NonNull MaterialButton mbSInf3,
      @NonNull MaterialButton mbSInfSexo1, @NonNull MaterialButton mbSInfSexo2,
      @NonNull MaterialButton mbSInfSexo3, @NonNull MaterialButton mbVivo1,
      @NonNull MaterialButton mbVivo2, @NonNull MaterialButton mbVivo3,
      @NonNull MaterialButtonToggleGroup tgEstado1, @NonNull MaterialButtonToggleGroup tgEstado2,
      @NonNull MaterialButtonToggleGroup tgEstado3, @NonNull MaterialButtonToggleGroup tgSexo1,
      @NonNull MaterialButtonToggleGroup tgSexo2, @NonNull MaterialButtonToggleGroup tgSexo3,
      @NonNull TextInputLayout tilAccion, @NonNull TextInputLayout tilFecha,
      @NonNull TextInputLayout tilMedicacion, @NonNull TextInputLayout tilObservacion,
      @NonNull TextInputLayout tilObservacionCria1, @NonNull TextInputLayout tilObservacionCria2,
      @NonNull TextInputLayout tilObservacionCria3, @NonNull TextInputLayout tilRP1,
      @NonNull TextInputLayout tilRP2, @NonNull TextInputLayout tilRP3,
      @NonNull TextInputLayout tilRPTraz1, @NonNull TextInputLayout tilRPTraz2,
      @NonNull TextInputLayout tilRPTraz3, @NonNull TextInputLayout tilResponsable,
      @NonNull TextInputLayout tilTipoParto, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatAutoCompleteTextView txtAccion, @NonNull TextInputEditText txtFecha,
      @NonNull AppCompatAutoCompleteTextView txtMedicacion,
      @NonNull TextInputEditText txtObservacion, @NonNull TextInputEditText txtObservacionCria1,
      @NonNull TextInputEditText txtObservacionCria2, @NonNull TextInputEditText txtObservacionCria3,
      @NonNull TextInputEditText txtRP1, @NonNull TextInputEditText txtRP2,
      @NonNull TextInputEditText txtRP3, @NonNull TextInputEditText txtRPTraz1,
      @NonNull TextInputEditText txtRPTraz2, @NonNull TextInputEditText txtRPTraz3,
      @NonNull AppCompatAutoCompleteTextView txtResponsable,
      @NonNull AppCompatAutoCompleteTextView txtTipoParto) {
    // Each argument goes straight into its field with no copying, so the binding and the view tree
    // share the same view objects.
    this.rootView = rootView;
    this.cvControles = cvControles;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.lyCampos3 = lyCampos3;
    this.mbHembra1 = mbHembra1;
    this.mbHembra2 = mbHembra2;
    this.mbHembra3 = mbHembra3;
    this.mbMacho1 = mbMacho1;
    this.mbMacho2 = mbMacho2;
    this.mbMacho3 = mbMacho3;
    this.mbMuerto1 = mbMuerto1;
    this.mbMuerto2 = mbMuerto2;
    this.mbMuerto3 = mbMuerto3;
    this.mbSInf1 = mbSInf1;
    this.mbSInf2 = mbSInf2;
    this.mbSInf3 = mbSInf3;
    this.mbSInfSexo1 = mbSInfSexo1;
    this.mbSInfSexo2 = mbSInfSexo2;
    this.mbSInfSexo3 = mbSInfSexo3;
    this.mbVivo1 = mbVivo1;
    this.mbVivo2 = mbVivo2;
    this.mbVivo3 = mbVivo3;
    this.tgEstado1 = tgEstado1;
    this.tgEstado2 = tgEstado2;
    this.tgEstado3 = tgEstado3;
    this.tgSexo1 = tgSexo1;
    this.tgSexo2 = tgSexo2;
    this.tgSexo3 = tgSexo3;
    this.tilAccion = tilAccion;
    this.tilFecha = tilFecha;
    this.tilMedicacion = tilMedicacion;
    this.tilObservacion = tilObservacion;
    this.tilObservacionCria1 = tilObservacionCria1;
    this.tilObservacionCria2 = tilObservacionCria2;
    this.tilObservacionCria3 = tilObservacionCria3;
    this.tilRP1 = tilRP1;
    this.tilRP2 = tilRP2;
    this.tilRP3 = tilRP3;
    this.tilRPTraz1 = tilRPTraz1;
    this.tilRPTraz2 = tilRPTraz2;
    this.tilRPTraz3 = tilRPTraz3;
    this.tilResponsable = tilResponsable;
    this.tilTipoParto = tilTipoParto;
    this.toolbar = toolbar;
    this.txtAccion = txtAccion;
    this.txtFecha = txtFecha;
    this.txtMedicacion = txtMedicacion;
    this.txtObservacion = txtObservacion;
    this.txtObservacionCria1 = txtObservacionCria1;
    this.txtObservacionCria2 = txtObservacionCria2;
    this.txtObservacionCria3 = txtObservacionCria3;
    this.txtRP1 = txtRP1;
    this.txtRP2 = txtRP2;
    this.txtRP3 = txtRP3;
    this.txtRPTraz1 = txtRPTraz1;
    this.txtRPTraz2 = txtRPTraz2;
    this.txtRPTraz3 = txtRPTraz3;
    this.txtResponsable = txtResponsable;
    this.txtTipoParto = txtTipoParto;
  }

  /**
   * Returns the same CoordinatorLayout on every call, which is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to be resolved against; the new
   * tree is not attached anywhere.
   */
  @NonNull
  public static ActivityPartosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the new root is added to parent; parent is still used
   * during inflation so the root gets layout parameters that suit it.
   */
  @NonNull
  public static ActivityPartosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asks to attach, so this call
    // returns the layout's own root rather than the parent, and bind can then search that root.
    View root = inflater.inflate(R.layout.activity_partos, parent, false);
    // A null parent with attachToParent set to true fails here, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      // Adds the root to the parent only after inflation is complete; the view passed to bind
      // below is the same either way.
      parent.addView(root);
    }
    // Every call to inflate ends in bind, so a layout file that lacks any required id fails at
    // this point instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as rootView is a CoordinatorLayout and
   * every required id exists below it.
   */
  @NonNull
  public static ActivityPartosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Each failed lookup jumps to the end of this labeled block; only a run in which every view is
    // found reaches the return statement inside it.
    missingId: {
      // The ids are checked in alphabetical order of their names (cv, ly, mb, tg, til, toolbar,
      // txt). For example, if both mbVivo2 and txtRP1 are missing, mbVivo2 is checked first, so
      // only mbVivo2 is reported.
      id = R.id.cvControles;
      // The view's type is taken from the variable it is assigned to, so a view found under this
      // id whose class does not match fails with a ClassCastException rather than returning null.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      // The included header is first found as a plain View, because its binding class works out
      // its own child types.
      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // LayoutCabecerapartesBinding.bind does its own checks; if something inside the header is
      // missing, its error is thrown from there before any later id here is looked up.
      LayoutCabecerapartesBinding binding_lyCabecera = LayoutCabecerapartesBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.lyCampos3;
      LinearLayout lyCampos3 = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos3 == null) {
        break missingId;
      }

      // The eighteen button lookups run set by set, with all three numbered buttons of one name
      // checked before the next name.
      id = R.id.mbHembra1;
      MaterialButton mbHembra1 = ViewBindings.findChildViewById(rootView, id);
      if (mbHembra1 == null) {
        break missingId;
      }

      id = R.id.mbHembra2;
      MaterialButton mbHembra2 = ViewBindings.findChildViewById(rootView, id);
      if (mbHembra2 == null) {
        break missingId;
      }

      id = R.id.mbHembra3;
      MaterialButton mbHembra3 = ViewBindings.findChildViewById(rootView, id);
      if (mbHembra3 == null) {
        break missingId;
      }

      id = R.id.mbMacho1;
      MaterialButton mbMacho1 = ViewBindings.findChildViewById(rootView, id);
      if (mbMacho1 == null) {
        break missingId;
      }

      id = R.id.mbMacho2;
      MaterialButton mbMacho2 = ViewBindings.findChildViewById(rootView, id);
      if (mbMacho2 == null) {
        break missingId;
      }

      id = R.id.mbMacho3;
      MaterialButton mbMacho3 = ViewBindings.findChildViewById(rootView, id);
      if (mbMacho3 == null) {
        break missingId;
      }

      id = R.id.mbMuerto1;
      MaterialButton mbMuerto1 = ViewBindings.findChildViewById(rootView, id);
      if (mbMuerto1 == null) {
        break missingId;
      }

      id = R.id.mbMuerto2;
      MaterialButton mbMuerto2 = ViewBindings.findChildViewById(rootView, id);
      if (mbMuerto2 == null) {
        break missingId;
      }

      id = R.id.mbMuerto3;
      MaterialButton mbMuerto3 = ViewBindings.findChildViewById(rootView, id);
      if (mbMuerto3 == null) {
        break missingId;
      }

      id = R.id.mbSInf1;
      MaterialButton mbSInf1 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInf1 == null) {
        break missingId;
      }

      id = R.id.mbSInf2;
      MaterialButton mbSInf2 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInf2 == null) {
        break missingId;
      }

      id = R.id.mbSInf3;
      MaterialButton mbSInf3 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInf3 == null) {
        break missingId;
      }

      id = R.id.mbSInfSexo1;
      MaterialButton mbSInfSexo1 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInfSexo1 == null) {
        break missingId;
      }

      id = R.id.mbSInfSexo2;
      MaterialButton mbSInfSexo2 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInfSexo2 == null) {
        break missingId;
      }

      id = R.id.mbSInfSexo3;
      MaterialButton mbSInfSexo3 = ViewBindings.findChildViewById(rootView, id);
      if (mbSInfSexo3 == null) {
        break missingId;
      }

      id = R.id.mbVivo1;
      MaterialButton mbVivo1 = ViewBindings.findChildViewById(rootView, id);
      if (mbVivo1 == null) {
        break missingId;
      }

      id = R.id.mbVivo2;
      MaterialButton mbVivo2 = ViewBindings.findChildViewById(rootView, id);
      if (mbVivo2 == null) {
        break missingId;
      }

      id = R.id.mbVivo3;
      MaterialButton mbVivo3 = ViewBindings.findChildViewById(rootView, id);
      if (mbVivo3 == null) {
        break missingId;
      }

      // The toggle groups are looked up independently of the buttons found above; finding both
      // does not prove that the buttons sit inside these groups.
      id = R.id.tgEstado1;
      MaterialButtonToggleGroup tgEstado1 = ViewBindings.findChildViewById(rootView, id);
      if (tgEstado1 == null) {
        break missingId;
      }

      id = R.id.tgEstado2;
      MaterialButtonToggleGroup tgEstado2 = ViewBindings.findChildViewById(rootView, id);
      if (tgEstado2 == null) {
        break missingId;
      }

      id = R.id.tgEstado3;
      MaterialButtonToggleGroup tgEstado3 = ViewBindings.findChildViewById(rootView, id);
      if (tgEstado3 == null) {
        break missingId;
      }

      id = R.id.tgSexo1;
      MaterialButtonToggleGroup tgSexo1 = ViewBindings.findChildViewById(rootView, id);
      if (tgSexo1 == null) {
        break missingId;
      }

      id = R.id.tgSexo2;
      MaterialButtonToggleGroup tgSexo2 = ViewBindings.findChildViewById(rootView, id);
      if (tgSexo2 == null) {
        break missingId;
      }

      id = R.id.tgSexo3;
      MaterialButtonToggleGroup tgSexo3 = ViewBindings.findChildViewById(rootView, id);
      if (tgSexo3 == null) {
        break missingId;
      }

      // The TextInputLayout lookups come before their inputs, so a missing wrapper is reported
      // even when its inner field is also missing.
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

      id = R.id.tilObservacionCria1;
      TextInputLayout tilObservacionCria1 = ViewBindings.findChildViewById(rootView, id);
      if (tilObservacionCria1 == null) {
        break missingId;
      }

      id = R.id.tilObservacionCria2;
      TextInputLayout tilObservacionCria2 = ViewBindings.findChildViewById(rootView, id);
      if (tilObservacionCria2 == null) {
        break missingId;
      }

      id = R.id.tilObservacionCria3;
      TextInputLayout tilObservacionCria3 = ViewBindings.findChildViewById(rootView, id);
      if (tilObservacionCria3 == null) {
        break missingId;
      }

      id = R.id.tilRP1;
      TextInputLayout tilRP1 = ViewBindings.findChildViewById(rootView, id);
      if (tilRP1 == null) {
        break missingId;
      }

      id = R.id.tilRP2;
      TextInputLayout tilRP2 = ViewBindings.findChildViewById(rootView, id);
      if (tilRP2 == null) {
        break missingId;
      }

      id = R.id.tilRP3;
      TextInputLayout tilRP3 = ViewBindings.findChildViewById(rootView, id);
      if (tilRP3 == null) {
        break missingId;
      }

      id = R.id.tilRPTraz1;
      TextInputLayout tilRPTraz1 = ViewBindings.findChildViewById(rootView, id);
      if (tilRPTraz1 == null) {
        break missingId;
      }

      id = R.id.tilRPTraz2;
      TextInputLayout tilRPTraz2 = ViewBindings.findChildViewById(rootView, id);
      if (tilRPTraz2 == null) {
        break missingId;
      }

      id = R.id.tilRPTraz3;
      TextInputLayout tilRPTraz3 = ViewBindings.findChildViewById(rootView, id);
      if (tilRPTraz3 == null) {
        break missingId;
      }

      id = R.id.tilResponsable;
      TextInputLayout tilResponsable = ViewBindings.findChildViewById(rootView, id);
      if (tilResponsable == null) {
        break missingId;
      }

      id = R.id.tilTipoParto;
      TextInputLayout tilTipoParto = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoParto == null) {
        break missingId;
      }

      // The toolbar is bound like the header: found as a View, then wrapped, and any missing child
      // inside it fails inside LayoutToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The input fields are the last lookups, so a failure here means every wrapper, button and
      // group above was already found.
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

      id = R.id.txtObservacionCria1;
      TextInputEditText txtObservacionCria1 = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacionCria1 == null) {
        break missingId;
      }

      id = R.id.txtObservacionCria2;
      TextInputEditText txtObservacionCria2 = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacionCria2 == null) {
        break missingId;
      }

      id = R.id.txtObservacionCria3;
      TextInputEditText txtObservacionCria3 = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacionCria3 == null) {
        break missingId;
      }

      id = R.id.txtRP1;
      TextInputEditText txtRP1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRP1 == null) {
        break missingId;
      }

      id = R.id.txtRP2;
      TextInputEditText txtRP2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRP2 == null) {
        break missingId;
      }

      id = R.id.txtRP3;
      TextInputEditText txtRP3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRP3 == null) {
        break missingId;
      }

      id = R.id.txtRPTraz1;
      TextInputEditText txtRPTraz1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRPTraz1 == null) {
        break missingId;
      }

      id = R.id.txtRPTraz2;
      TextInputEditText txtRPTraz2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRPTraz2 == null) {
        break missingId;
      }

      id = R.id.txtRPTraz3;
      TextInputEditText txtRPTraz3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRPTraz3 == null) {
        break missingId;
      }

      id = R.id.txtResponsable;
      AppCompatAutoCompleteTextView txtResponsable = ViewBindings.findChildViewById(rootView, id);
      if (txtResponsable == null) {
        break missingId;
      }

      id = R.id.txtTipoParto;
      AppCompatAutoCompleteTextView txtTipoParto = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoParto == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView happens here, after the child
      // searches, so a wrong root type surfaces only once every id has been found.
      return new ActivityPartosBinding((CoordinatorLayout) rootView, cvControles, binding_lyCabecera,
          lyCampos, lyCampos3, mbHembra1, mbHembra2, mbHembra3, mbMacho1, mbMacho2, mbMacho3,
          mbMuerto1, mbMuerto2, mbMuerto3, mbSInf1, mbSInf2, mbSInf3, mbSInfSexo1, mbSInfSexo2,
          mbSInfSexo3, mbVivo1, mbVivo2, mbVivo3, tgEstado1, tgEstado2, tgEstado3, tgSexo1, tgSexo2,
          tgSexo3, tilAccion, tilFecha, tilMedicacion, tilObservacion, tilObservacionCria1,
          tilObservacionCria2, tilObservacionCria3, tilRP1, tilRP2, tilRP3, tilRPTraz1,
          tilRPTraz2, tilRPTraz3, tilResponsable, tilTipoParto, binding_toolbar, txtAccion, txtFecha,
          txtMedicacion, txtObservacion, txtObservacionCria1, txtObservacionCria2,
          txtObservacionCria3, txtRP1, txtRP2, txtRP3, txtRPTraz1, txtRPTraz2, txtRPTraz3,
          txtResponsable, txtTipoParto);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id, so after fixing that one a rerun may report
    // the next missing id in order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
