/*
 * Connects the activity_licencia layout to typed fields: four MaterialTextView labels, a
 * LinearLayout, two MaterialButtons, two LottieAnimationViews, a TextInputLayout with its
 * TextInputEditText, and the toolbar wrapped in a LayoutToolbarBinding. inflate builds the tree
 * from the layout and passes its root to bind. bind checks each ID in a fixed order and either
 * returns a fully filled instance or throws a NullPointerException naming the first missing ID.
 * getRoot returns the CoordinatorLayout that bind received.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityLicenciaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView lblAyuda;

  @NonNull
  public final MaterialTextView lblNroSerie;

  @NonNull
  public final MaterialTextView lblProgreso;

  @NonNull
  public final MaterialTextView lblWeb;

  @NonNull
  public final LinearLayout lyProgreso;

  @NonNull
  public final MaterialButton mbValidarManual;

  @NonNull
  public final MaterialButton mbValidarWeb;

  @NonNull
  public final LottieAnimationView picLogo;

  @NonNull
  public final LottieAnimationView progreso;

  @NonNull
  public final TextInputLayout tilLicencia;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText txtLicencia;

  /**
   * Private and reached only from bind after every lookup succeeded, so all twelve public fields
   * hold non-null values.
   */
  private ActivityLicenciaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView lblAyuda, @NonNull MaterialTextView lblNroSerie,
      @NonNull MaterialTextView lblProgreso, @NonNull MaterialTextView lblWeb,
      @NonNull LinearLayout lyProgreso, @NonNull MaterialButton mbValidarManual,
      @NonNull MaterialButton mbValidarWeb, @NonNull LottieAnimationView picLogo,
      @NonNull LottieAnimationView progreso, @NonNull TextInputLayout tilLicencia,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextInputEditText txtLicencia) {
    this.rootView = rootView;
    this.lblAyuda = lblAyuda;
    this.lblNroSerie = lblNroSerie;
    this.lblProgreso = lblProgreso;
    this.lblWeb = lblWeb;
    this.lyProgreso = lyProgreso;
    this.mbValidarManual = mbValidarManual;
    this.mbValidarWeb = mbValidarWeb;
    this.picLogo = picLogo;
    this.progreso = progreso;
    this.tilLicencia = tilLicencia;
    this.toolbar = toolbar;
    this.txtLicencia = txtLicencia;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_licencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenciaBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code with id holding the failed ID; the block
    // ends only through that return or a break.
    missingId: {
      // Lookups follow the field order, so with both lblWeb and txtLicencia absent the message
      // names lblWeb, which is checked first.
      id = R.id.lblAyuda;
      MaterialTextView lblAyuda = ViewBindings.findChildViewById(rootView, id);
      if (lblAyuda == null) {
        break missingId;
      }

      id = R.id.lblNroSerie;
      MaterialTextView lblNroSerie = ViewBindings.findChildViewById(rootView, id);
      if (lblNroSerie == null) {
        break missingId;
      }

      id = R.id.lblProgreso;
      MaterialTextView lblProgreso = ViewBindings.findChildViewById(rootView, id);
      if (lblProgreso == null) {
        break missingId;
      }

      id = R.id.lblWeb;
      MaterialTextView lblWeb = ViewBindings.findChildViewById(rootView, id);
      if (lblWeb == null) {
        break missingId;
      }

      id = R.id.lyProgreso;
      LinearLayout lyProgreso = ViewBindings.findChildViewById(rootView, id);
      if (lyProgreso == null) {
        break missingId;
      }

      id = R.id.mbValidarManual;
      MaterialButton mbValidarManual = ViewBindings.findChildViewById(rootView, id);
      if (mbValidarManual == null) {
        break missingId;
      }

      id = R.id.mbValidarWeb;
      MaterialButton mbValidarWeb = ViewBindings.findChildViewById(rootView, id);
      if (mbValidarWeb == null) {
        break missingId;
      }

      id = R.id.picLogo;
      LottieAnimationView picLogo = ViewBindings.findChildViewById(rootView, id);
      if (picLogo == null) {
        break missingId;
      }

      id = R.id.progreso;
      LottieAnimationView progreso = ViewBindings.findChildViewById(rootView, id);
      if (progreso == null) {
        break missingId;
      }

      id = R.id.tilLicencia;
      TextInputLayout tilLicencia = ViewBindings.findChildViewById(rootView, id);
      if (tilLicencia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar View is wrapped by LayoutToolbarBinding.bind before txtLicencia is checked, so
      // if txtLicencia is missing that toolbar binding is built and then dropped when the
      // exception is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtLicencia;
      TextInputEditText txtLicencia = ViewBindings.findChildViewById(rootView, id);
      if (txtLicencia == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // after all checks have passed.
      return new ActivityLicenciaBinding((CoordinatorLayout) rootView, lblAyuda, lblNroSerie,
          lblProgreso, lblWeb, lyProgreso, mbValidarManual, mbValidarWeb, picLogo, progreso,
          tilLicencia, binding_toolbar, txtLicencia);
    }
    // Produces a message such as "Missing required view with ID: belvivex.com:id/txtLicencia".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
