/*
 * Connects the activity_galeriapager layout, whose root is a FrameLayout, to one typed field
 * holding its ZoomClass view with ID foto. inflate builds the tree and passes the root to bind,
 * which either returns a binding holding that view or throws a NullPointerException naming the
 * missing ID.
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

public final class ActivityGaleriapagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomClass foto;

  private ActivityGaleriapagerBinding(@NonNull FrameLayout rootView, @NonNull ZoomClass foto) {
    this.rootView = rootView;
    this.foto = foto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaleriapagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaleriapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_galeriapager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaleriapagerBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a failed lookup throws right here.
    int id = R.id.foto;
    ZoomClass foto = ViewBindings.findChildViewById(rootView, id);
    if (foto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityGaleriapagerBinding((FrameLayout) rootView, foto);
  }
}
