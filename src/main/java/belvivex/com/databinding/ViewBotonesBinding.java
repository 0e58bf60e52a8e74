/*
 * Binds two MaterialButton views from the view_botones layout. Unlike a detached inflate, inflate
 * here demands a parent, inflates the layout straight into it and then binds the parent itself. As
 * a result, getRoot returns the caller's container, and the buttons are searched among all of that
 * container's descendants. bind throws a NullPointerException naming the first button id it cannot
 * find.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import belvivex.com.R;

public final class ViewBotonesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEliminar;

  @NonNull
  public final MaterialButton btnGrabar;

  private ViewBotonesBinding(@NonNull View rootView, @NonNull MaterialButton btnEliminar,
      @NonNull MaterialButton btnGrabar) {
    this.rootView = rootView;
    this.btnEliminar = btnEliminar;
    this.btnGrabar = btnGrabar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotonesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the argument name, before anything is inflated, since the annotation
    // alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so no addView is needed. Its return
    // value is the parent and is ignored.
    inflater.inflate(R.layout.view_botones, parent);
    // The parent, not the inflated content, becomes the root, so the binding spans every view the
    // container already had.
    return bind(parent);
  }

  @NonNull
  public static ViewBotonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnEliminar;
      MaterialButton btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btnGrabar;
      MaterialButton btnGrabar = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabar == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is stored uncast as a plain View, so any container
      // type is accepted.
      return new ViewBotonesBinding(rootView, btnEliminar, btnGrabar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
