/*
 * Binds the view_brete layout, rooted at a FrameLayout, to a TextInputLayout and a
 * MaterialAutoCompleteTextView found by id. Both inflate overloads end in bind. bind checks tilRP
 * first and then txtBrete, throwing a NullPointerException that names the first absent id. The
 * root is then cast to FrameLayout.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class ViewBreteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final MaterialAutoCompleteTextView txtBrete;

  private ViewBreteBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout tilRP,
      @NonNull MaterialAutoCompleteTextView txtBrete) {
    this.rootView = rootView;
    this.tilRP = tilRP;
    this.txtBrete = txtBrete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the FrameLayout itself. When attachToParent is
    // true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.view_brete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tilRP is checked before txtBrete, so if both are absent only tilRP is reported.
      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.txtBrete;
      MaterialAutoCompleteTextView txtBrete = ViewBindings.findChildViewById(rootView, id);
      if (txtBrete == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The layout's root element must be a FrameLayout,
      // or this cast throws ClassCastException.
      return new ViewBreteBinding((FrameLayout) rootView, tilRP, txtBrete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
