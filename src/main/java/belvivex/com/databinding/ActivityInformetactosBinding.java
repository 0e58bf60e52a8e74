/*
 * Connects the activity_informetactos layout to typed fields: inflate builds the tree and passes
 * the root to bind, which looks up the RecyclerView rvRegistros and the toolbar view. The toolbar
 * view is wrapped in its own LayoutToolbarBinding. An instance is created only when both lookups
 * succeed. Otherwise a NullPointerException names the missing ID.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvivex.com.R;

public final class ActivityInformetactosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRegistros;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityInformetactosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRegistros, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvRegistros = rvRegistros;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformetactosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformetactosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand afterwards, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_informetactos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformetactosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvRegistros is checked before toolbar, so if both are absent the message names
      // rvRegistros.
      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to LayoutToolbarBinding.bind, and the field stores the
      // resulting binding rather than the View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups passed.
      return new ActivityInformetactosBinding((LinearLayout) rootView, rvRegistros, binding_toolbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
