/*
 * Holds typed references to the views of the item_pager_image layout, which has a FrameLayout root
 * and one ZoomClass child named picFoto. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the child and throws a NullPointerException naming the missing ID when it is
 * absent.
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

public final class ItemPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomClass picFoto;

  private ItemPagerImageBinding(@NonNull FrameLayout rootView, @NonNull ZoomClass picFoto) {
    this.rootView = rootView;
    this.picFoto = picFoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // in the check below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.picFoto;
      ZoomClass picFoto = ViewBindings.findChildViewById(rootView, id);
      if (picFoto == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemPagerImageBinding((FrameLayout) rootView, picFoto);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
