/*
 * Gives typed access to a search screen's views in activity_filtro_general: an included
 * empty-state layout held as its own binding, a RecyclerView, a search field with its
 * TextInputLayout, and a text view. inflate builds the tree and passes its root to bind, which
 * looks up the five children in order and throws a NullPointerException naming the first id that
 * is absent. A returned binding therefore has every field set, under a CoordinatorLayout root
 * returned by getRoot.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityFiltroGeneralBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included layout with id empty is exposed as a ViewRvEmptyBinding, so its children are
   * reached through that object.
   */
  @NonNull
  public final ViewRvEmptyBinding empty;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextInputLayout tilBusqueda;

  @NonNull
  public final MaterialTextView tvRegistros;

  @NonNull
  public final TextInputEditText txtBusqueda;

  private ActivityFiltroGeneralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewRvEmptyBinding empty, @NonNull RecyclerView rvItems,
      @NonNull TextInputLayout tilBusqueda, @NonNull MaterialTextView tvRegistros,
      @NonNull TextInputEditText txtBusqueda) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvItems = rvItems;
    this.tilBusqueda = tilBusqueda;
    this.tvRegistros = tvRegistros;
    this.txtBusqueda = txtBusqueda;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltroGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltroGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filtro_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltroGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id of each lookup is stored before the search, so a break leaves it pointing at the
    // first absent view; the empty layout is checked first and txtBusqueda last.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The empty-state binding is created as soon as its view is found; any exception it throws
      // propagates directly, not as a missing-id error.
      ViewRvEmptyBinding binding_empty = ViewRvEmptyBinding.bind(empty);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tilBusqueda;
      TextInputLayout tilBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (tilBusqueda == null) {
        break missingId;
      }

      id = R.id.tvRegistros;
      MaterialTextView tvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistros == null) {
        break missingId;
      }

      id = R.id.txtBusqueda;
      TextInputEditText txtBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (txtBusqueda == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws.
      return new ActivityFiltroGeneralBinding((CoordinatorLayout) rootView, binding_empty, rvItems,
          tilBusqueda, tvRegistros, txtBusqueda);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in id/rvItems,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
