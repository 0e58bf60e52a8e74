/*
 * Binds the activity_bluetoothlista layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up a progress indicator, a RecyclerView and the included
 * toolbar by id, and wraps them in one holder whose fields never change. Code that inflated the
 * tree elsewhere can call bind directly, so both paths share the same lookups and the same error.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import belvivex.com.R;

public final class ActivityBluetoothlistaBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. Its type is LinearLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator pbProgreso;

  @NonNull
  public final RecyclerView rvRegistros;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityBluetoothlistaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator pbProgreso, @NonNull RecyclerView rvRegistros,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbProgreso = pbProgreso;
    this.rvRegistros = rvRegistros;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothlistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothlistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; the add happens
    // separately below, and bind always receives the detached root. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bluetoothlista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothlistaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.pbProgreso;
      LinearProgressIndicator pbProgreso = ViewBindings.findChildViewById(rootView, id);
      if (pbProgreso == null) {
        break missingId;
      }

      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityBluetoothlistaBinding((LinearLayout) rootView, pbProgreso, rvRegistros,
          binding_toolbar);
    }
    // The name has the form package:type/entry, for example "belvivex.com:id/rvRegistros".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view surfaces at the inflate or bind call, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
