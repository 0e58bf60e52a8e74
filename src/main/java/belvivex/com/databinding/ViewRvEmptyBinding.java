/*
 * Binds the view_rv_empty layout, a LinearLayout root holding a MaterialTextView and an ImageView
 * found by id. Inflating goes through bind, which throws a NullPointerException naming
 * lblDescripcion or picIcono if either is missing. The root LinearLayout is also exposed a second
 * time as the public field rvEmpty.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ViewRvEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView lblDescripcion;

  @NonNull
  public final ImageView picIcono;

  /**
   * The same object as rootView, exposed publicly so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout rvEmpty;

  private ViewRvEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView lblDescripcion, @NonNull ImageView picIcono,
      @NonNull LinearLayout rvEmpty) {
    this.rootView = rootView;
    this.lblDescripcion = lblDescripcion;
    this.picIcono = picIcono;
    this.rvEmpty = rvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the LinearLayout itself. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_rv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRvEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // lblDescripcion is looked up before picIcono, so that is the id reported when both are
      // absent.
      id = R.id.lblDescripcion;
      MaterialTextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.picIcono;
      ImageView picIcono = ViewBindings.findChildViewById(rootView, id);
      if (picIcono == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById only searches
      // below rootView and can never return the root itself. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rvEmpty = (LinearLayout) rootView;

      return new ViewRvEmptyBinding((LinearLayout) rootView, lblDescripcion, picIcono, rvEmpty);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
