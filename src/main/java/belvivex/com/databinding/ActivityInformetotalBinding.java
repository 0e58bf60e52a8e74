/*
 * Connects the activity_informetotal layout to typed fields: nine MaterialTextView labels plus the
 * toolbar, which is wrapped in a LayoutToolbarBinding. inflate builds the tree and hands its root
 * to bind. bind looks up each ID in turn and either builds the instance or throws a
 * NullPointerException naming the first ID not found. Because the constructor is private and
 * called only after every check passes, all public fields of an instance are non-null.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityInformetotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView lblCantCtl1;

  @NonNull
  public final MaterialTextView lblCantCtl2;

  @NonNull
  public final MaterialTextView lblCantCtl3;

  @NonNull
  public final MaterialTextView lblLtsCtl1;

  @NonNull
  public final MaterialTextView lblLtsCtl2;

  @NonNull
  public final MaterialTextView lblLtsCtl3;

  @NonNull
  public final MaterialTextView lblLtsProm;

  @NonNull
  public final MaterialTextView lblTotLts;

  @NonNull
  public final MaterialTextView lblTotVacas;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no field is ever assigned null
   * here.
   */
  private ActivityInformetotalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView lblCantCtl1, @NonNull MaterialTextView lblCantCtl2,
      @NonNull MaterialTextView lblCantCtl3, @NonNull MaterialTextView lblLtsCtl1,
      @NonNull MaterialTextView lblLtsCtl2, @NonNull MaterialTextView lblLtsCtl3,
      @NonNull MaterialTextView lblLtsProm, @NonNull MaterialTextView lblTotLts,
      @NonNull MaterialTextView lblTotVacas, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.lblCantCtl1 = lblCantCtl1;
    this.lblCantCtl2 = lblCantCtl2;
    this.lblCantCtl3 = lblCantCtl3;
    this.lblLtsCtl1 = lblLtsCtl1;
    this.lblLtsCtl2 = lblLtsCtl2;
    this.lblLtsCtl3 = lblLtsCtl3;
    this.lblLtsProm = lblLtsProm;
    this.lblTotLts = lblTotLts;
    this.lblTotVacas = lblTotVacas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformetotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformetotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added by hand, so bind always gets the
    // layout's own root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_informetotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformetotalBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed ID; only the return inside skips the
    // error code below.
    missingId: {
      // Checks run in a fixed order, lblCantCtl1 through lblTotVacas and then toolbar; with, for
      // example, both lblLtsCtl2 and toolbar absent, the message names lblLtsCtl2, because the
      // first break ends the search.
      id = R.id.lblCantCtl1;
      MaterialTextView lblCantCtl1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCantCtl1 == null) {
        break missingId;
      }

      id = R.id.lblCantCtl2;
      MaterialTextView lblCantCtl2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCantCtl2 == null) {
        break missingId;
      }

      id = R.id.lblCantCtl3;
      MaterialTextView lblCantCtl3 = ViewBindings.findChildViewById(rootView, id);
      if (lblCantCtl3 == null) {
        break missingId;
      }

      id = R.id.lblLtsCtl1;
      MaterialTextView lblLtsCtl1 = ViewBindings.findChildViewById(rootView, id);
      if (lblLtsCtl1 == null) {
        break missingId;
      }

      id = R.id.lblLtsCtl2;
      MaterialTextView lblLtsCtl2 = ViewBindings.findChildViewById(rootView, id);
      if (lblLtsCtl2 == null) {
        break missingId;
      }

      id = R.id.lblLtsCtl3;
      MaterialTextView lblLtsCtl3 = ViewBindings.findChildViewById(rootView, id);
      if (lblLtsCtl3 == null) {
        break missingId;
      }

      id = R.id.lblLtsProm;
      MaterialTextView lblLtsProm = ViewBindings.findChildViewById(rootView, id);
      if (lblLtsProm == null) {
        break missingId;
      }

      id = R.id.lblTotLts;
      MaterialTextView lblTotLts = ViewBindings.findChildViewById(rootView, id);
      if (lblTotLts == null) {
        break missingId;
      }

      id = R.id.lblTotVacas;
      MaterialTextView lblTotVacas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotVacas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by LayoutToolbarBinding.bind; that
      // binding, not the View, fills the toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // though every ID was found.
      return new ActivityInformetotalBinding((LinearLayout) rootView, lblCantCtl1, lblCantCtl2,
          lblCantCtl3, lblLtsCtl1, lblLtsCtl2, lblLtsCtl3, lblLtsProm, lblTotLts, lblTotVacas,
          binding_toolbar);
    }
    // getResourceName turns the int ID into a readable name such as "belvivex.com:id/lblTotLts" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
