/*
 * Binds the fragment_rpabretes layout, a CoordinatorLayout root with a LinearLayout, a GridLayout
 * and two buttons, to typed fields. bind looks up all four children by id before calling the
 * constructor, so a binding exists only when every one of them was found. Otherwise it throws a
 * NullPointerException naming the first missing id. Each field here is a plain view, with no
 * nested binding to build.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import belvivex.com.R;

public final class FragmentRpabretesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final GridLayout gridBretes;

  @NonNull
  public final MaterialButton mbBorrar;

  @NonNull
  public final MaterialButton mbCant;

  private FragmentRpabretesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout botones, @NonNull GridLayout gridBretes,
      @NonNull MaterialButton mbBorrar, @NonNull MaterialButton mbCant) {
    this.rootView = rootView;
    this.botones = botones;
    this.gridBretes = gridBretes;
    this.mbBorrar = mbBorrar;
    this.mbCant = mbCant;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRpabretesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRpabretesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root after inflation, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rpabretes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRpabretesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order botones, gridBretes, mbBorrar, mbCant. The first null breaks out
    // with id still set to that child, which is the one named in the exception.
    missingId: {
      id = R.id.botones;
      LinearLayout botones = ViewBindings.findChildViewById(rootView, id);
      if (botones == null) {
        break missingId;
      }

      id = R.id.gridBretes;
      GridLayout gridBretes = ViewBindings.findChildViewById(rootView, id);
      if (gridBretes == null) {
        break missingId;
      }

      id = R.id.mbBorrar;
      MaterialButton mbBorrar = ViewBindings.findChildViewById(rootView, id);
      if (mbBorrar == null) {
        break missingId;
      }

      id = R.id.mbCant;
      MaterialButton mbCant = ViewBindings.findChildViewById(rootView, id);
      if (mbCant == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentRpabretesBinding((CoordinatorLayout) rootView, botones, gridBretes,
          mbBorrar, mbCant);
    }
    // getResourceName returns package:type/entry, e.g. belvivex.com:id/mbCant when mbCant is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
