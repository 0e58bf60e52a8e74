/*
 * Binds the activity_acercade layout, which holds a logo image, a toolbar include and four text
 * views, to typed fields. Inflation always ends in bind. bind resolves each view by id in order
 * and throws a NullPointerException naming the first one absent, so every field of a built
 * instance is non-null and fixed for its lifetime.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityAcercadeBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so changing the layout's root element type breaks
   * binding with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView picLogo;

  /**
   * Wrapped in its own binding, so the included toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvEmpresa;

  @NonNull
  public final MaterialTextView tvLicencia;

  @NonNull
  public final MaterialTextView tvNombre;

  @NonNull
  public final MaterialTextView tvVersion;

  private ActivityAcercadeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView picLogo,
      @NonNull LayoutToolbarBinding toolbar, @NonNull MaterialTextView tvEmpresa,
      @NonNull MaterialTextView tvLicencia, @NonNull MaterialTextView tvNombre,
      @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.picLogo = picLogo;
    this.toolbar = toolbar;
    this.tvEmpresa = tvEmpresa;
    this.tvLicencia = tvLicencia;
    this.tvNombre = tvNombre;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcercadeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcercadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acercade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcercadeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.picLogo;
      ImageView picLogo = ViewBindings.findChildViewById(rootView, id);
      if (picLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to exist.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpresa;
      MaterialTextView tvEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpresa == null) {
        break missingId;
      }

      id = R.id.tvLicencia;
      MaterialTextView tvLicencia = ViewBindings.findChildViewById(rootView, id);
      if (tvLicencia == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      MaterialTextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The argument order mirrors the parameter list. The four MaterialTextView arguments are
      // interchangeable to the compiler, so their order is the only guard against binding a text
      // view to the wrong field.
      return new ActivityAcercadeBinding((CoordinatorLayout) rootView, picLogo, binding_toolbar,
          tvEmpresa, tvLicencia, tvNombre, tvVersion);
    }
    // The message carries the full resource name of the missing view, for example
    // "belvivex.com:id/tvVersion".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
