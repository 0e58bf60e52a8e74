/*
 * Wraps the view_switch layout, whose root is itself a MaterialSwitch, with no child lookups. The
 * inflate overloads end in bind, which rejects a null view and then casts the root, storing the
 * same object as both the root and switchWidget.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import belvivex.com.R;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable", "TypeParameterUnusedInFormals"})
public final class ViewSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch switchWidget;

  private ViewSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the switch itself. Attaching then goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchBinding bind(@NonNull View rootView) {
    // An explicit check, because with no id lookups the null would otherwise slip through until
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // switchWidget is the root view itself, taken by cast rather than by id lookup. A root that is
    // not a MaterialSwitch throws ClassCastException.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new ViewSwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
