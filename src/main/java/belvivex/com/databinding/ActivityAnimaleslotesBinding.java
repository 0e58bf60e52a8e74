/*
 * Binds the activity_animaleslotes layout to typed fields: a list view, a text input wrapper with
 * its auto-complete field, and a toolbar include. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and pass it to bind. bind checks the four views in order
 * and builds the binding only if all of them exist; otherwise it throws a NullPointerException
 * that names the missing view.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class ActivityAnimaleslotesBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRegistros;

  @NonNull
  public final TextInputLayout tilLotes;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView txtLotes;

  private ActivityAnimaleslotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvRegistros, @NonNull TextInputLayout tilLotes,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatAutoCompleteTextView txtLotes) {
    this.rootView = rootView;
    this.rvRegistros = rvRegistros;
    this.tilLotes = tilLotes;
    this.toolbar = toolbar;
    this.txtLotes = txtLotes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimaleslotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimaleslotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_animaleslotes, parent, false);
    // Needs a non-null parent when true, because calling addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimaleslotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.rvRegistros;
      // The lookup's generic result is cast to RecyclerView, so a view with this id but another
      // class fails here with a ClassCastException, not with the missing-view message.
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      id = R.id.tilLotes;
      TextInputLayout tilLotes = ViewBindings.findChildViewById(rootView, id);
      if (tilLotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created only after the null check, so it always receives a
      // real view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtLotes;
      AppCompatAutoCompleteTextView txtLotes = ViewBindings.findChildViewById(rootView, id);
      if (txtLotes == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new ActivityAnimaleslotesBinding((CoordinatorLayout) rootView, rvRegistros, tilLotes,
          binding_toolbar, txtLotes);
    }
    // For example "belvivex.com:id/txtLotes" if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
