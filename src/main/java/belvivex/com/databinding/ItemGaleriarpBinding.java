/*
 * Wraps the item_galeriarp layout by inflating it or taking an already inflated root, then looking
 * up four child views by id and exposing them as final fields beside the RelativeLayout root. Both
 * inflate overloads end in bind, which is the only place an instance is built. A binding therefore
 * exists only when every lookup found its view; otherwise bind throws, naming the first id it
 * could not find.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemGaleriarpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyFoto;

  @NonNull
  public final MaterialTextView nombre;

  @NonNull
  public final ImageView picFoto;

  @NonNull
  public final MaterialTextView tvSinFoto;

  /**
   * Private, so instances come only from bind, after all four lookups returned non-null views.
   */
  private ItemGaleriarpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyFoto,
      @NonNull MaterialTextView nombre, @NonNull ImageView picFoto,
      @NonNull MaterialTextView tvSinFoto) {
    this.rootView = rootView;
    this.lyFoto = lyFoto;
    this.nombre = nombre;
    this.picFoto = picFoto;
    this.tvSinFoto = tvSinFoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaleriarpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // set on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaleriarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_galeriarp, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaleriarpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lyFoto;
      LinearLayout lyFoto = ViewBindings.findChildViewById(rootView, id);
      if (lyFoto == null) {
        break missingId;
      }

      id = R.id.nombre;
      MaterialTextView nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
        break missingId;
      }

      id = R.id.picFoto;
      ImageView picFoto = ViewBindings.findChildViewById(rootView, id);
      if (picFoto == null) {
        break missingId;
      }

      id = R.id.tvSinFoto;
      MaterialTextView tvSinFoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSinFoto == null) {
        break missingId;
      }

      return new ItemGaleriarpBinding((RelativeLayout) rootView, lyFoto, nombre, picFoto,
          tvSinFoto);
    }
    // getResourceName returns the package:type/entry form, so a missing nombre shows up in the
    // message ending in :id/nombre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
