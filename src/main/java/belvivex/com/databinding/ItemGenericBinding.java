/*
 * Binds the item_generic layout, whose root is a MaterialCardView holding one button and two text
 * views. Callers either inflate the layout here or pass a root inflated elsewhere to bind. Each
 * lookup must succeed before the private constructor runs, so the public fields are never left
 * unset. If any lookup fails, the object is not built and a NullPointerException names the missing
 * id.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemGenericBinding implements ViewBinding {
  /**
   * Returned through getRoot as a MaterialCardView, so callers can use card methods without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton mbCantidad;

  @NonNull
  public final MaterialTextView tvDescripcion;

  @NonNull
  public final MaterialTextView tvTitulo;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private ItemGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton mbCantidad, @NonNull MaterialTextView tvDescripcion,
      @NonNull MaterialTextView tvTitulo) {
    this.rootView = rootView;
    this.mbCantidad = mbCantidad;
    this.tvDescripcion = tvDescripcion;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that adding the view to the parent stays under the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.item_generic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order mbCantidad, tvDescripcion, tvTitulo. If the first two are both
    // absent, only mbCantidad is reported.
    missingId: {
      id = R.id.mbCantidad;
      MaterialButton mbCantidad = ViewBindings.findChildViewById(rootView, id);
      if (mbCantidad == null) {
        break missingId;
      }

      id = R.id.tvDescripcion;
      MaterialTextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      MaterialTextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemGenericBinding((MaterialCardView) rootView, mbCantidad, tvDescripcion,
          tvTitulo);
    }
    // Turns the numeric id into its resource name so the message reads, for example, as ending in
    // :id/tvTitulo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
