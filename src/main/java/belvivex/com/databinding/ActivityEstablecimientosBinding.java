/*
 * Gives typed access to the two required views of the activity_establecimientos layout: a
 * RecyclerView and an included toolbar held as its own binding. inflate builds the tree from the
 * layout and hands its root to bind, which finds rvRegistros and then toolbar. The first one
 * missing ends the search with a NullPointerException naming its id, so a returned binding has
 * both fields set and getRoot returns the LinearLayout at the top.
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

public final class ActivityEstablecimientosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRegistros;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityEstablecimientosBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEstablecimientosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstablecimientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_establecimientos, parent, false);
    // As in the one-argument overload's path, a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstablecimientosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The LinearLayout cast runs only after both lookups pass, and fails if the layout root has
      // a different type.
      return new ActivityEstablecimientosBinding((LinearLayout) rootView, rvRegistros,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
