/*
 * Binds the activity_fotozoom layout, whose root must be a FrameLayout holding a ZoomClass view
 * with id picFoto. inflate creates and optionally attaches the tree, then bind looks that view up
 * and keeps both views in final fields.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvivex.com.R;
import belvivex.com.utils.ZoomClass;

public final class ActivityFotozoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomClass picFoto;

  private ActivityFotozoomBinding(@NonNull FrameLayout rootView, @NonNull ZoomClass picFoto) {
    this.rootView = rootView;
    this.picFoto = picFoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFotozoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFotozoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fotozoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFotozoomBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.picFoto;
      ZoomClass picFoto = ViewBindings.findChildViewById(rootView, id);
      if (picFoto == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after picFoto is found, so a wrong root type fails with a
      // ClassCastException, not the missing-view error.
      return new ActivityFotozoomBinding((FrameLayout) rootView, picFoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
