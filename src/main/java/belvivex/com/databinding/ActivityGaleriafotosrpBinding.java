/*
 * Connects the activity_galeriafotosrp layout to typed fields: inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up three Chip views, a ChipGroup, a
 * RecyclerView and the toolbar view by ID, then hands them to the private constructor. An instance
 * exists only when every lookup succeeded, so all its public fields are non-null. A missing ID
 * instead ends in a NullPointerException that names it.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import belvivex.com.R;

public final class ActivityGaleriafotosrpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip conFoto;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final RecyclerView rvGaleria;

  @NonNull
  public final Chip sinFoto;

  @NonNull
  public final Chip todas;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityGaleriafotosrpBinding(@NonNull RelativeLayout rootView, @NonNull Chip conFoto,
      @NonNull ChipGroup group, @NonNull RecyclerView rvGaleria, @NonNull Chip sinFoto,
      @NonNull Chip todas, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conFoto = conFoto;
    this.group = group;
    this.rvGaleria = rvGaleria;
    this.sinFoto = sinFoto;
    this.todas = todas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaleriafotosrpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaleriafotosrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so bind
    // gets the layout's own root in both cases; with attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_galeriafotosrp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaleriafotosrpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code below, with
    // id still holding the ID that was not found; only the return inside the block skips that
    // code.
    missingId: {
      id = R.id.conFoto;
      // Lookups run in a fixed order, so when several IDs are absent the exception names the first
      // in this sequence: for example, with both group and todas missing, it names group.
      Chip conFoto = ViewBindings.findChildViewById(rootView, id);
      if (conFoto == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rvGaleria;
      RecyclerView rvGaleria = ViewBindings.findChildViewById(rootView, id);
      if (rvGaleria == null) {
        break missingId;
      }

      id = R.id.sinFoto;
      Chip sinFoto = ViewBindings.findChildViewById(rootView, id);
      if (sinFoto == null) {
        break missingId;
      }

      id = R.id.todas;
      Chip todas = ViewBindings.findChildViewById(rootView, id);
      if (todas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by LayoutToolbarBinding.bind; the
      // field holds that binding, not the View itself.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new ActivityGaleriafotosrpBinding((RelativeLayout) rootView, conFoto, group, rvGaleria,
          sinFoto, todas, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID: belvivex.com:id/todas".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
