/*
 * Binds the views of the fragment_reproduccion layout to typed fields. inflate produces the tree
 * and calls bind, which resolves four required children by id and turns the included header view
 * into a LayoutCabeceralibretaBinding. Only then does it build the instance through the private
 * constructor. No field can be null once construction succeeds, because bind throws before
 * reaching the constructor if any child is missing.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class FragmentReproduccionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView lblRegistros;

  @NonNull
  public final LayoutCabeceralibretaBinding lyCabecera;

  @NonNull
  public final LinearLayout lyCampos;

  @NonNull
  public final RecyclerView rvRegistros;

  private FragmentReproduccionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView lblRegistros, @NonNull LayoutCabeceralibretaBinding lyCabecera,
      @NonNull LinearLayout lyCampos, @NonNull RecyclerView rvRegistros) {
    this.rootView = rootView;
    this.lblRegistros = lblRegistros;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.rvRegistros = rvRegistros;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReproduccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form in which nothing is attached and no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReproduccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reproduccion, parent, false);
    // attachToParent only decides whether the already inflated root is added to parent; when it is
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReproduccionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared exit. Breaking out skips the constructor
    // call and leaves id set to the first child that was not found, checked in the order
    // lblRegistros, lyCabecera, lyCampos, rvRegistros.
    missingId: {
      id = R.id.lblRegistros;
      MaterialTextView lblRegistros = ViewBindings.findChildViewById(rootView, id);
      if (lblRegistros == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      LayoutCabeceralibretaBinding binding_lyCabecera = LayoutCabeceralibretaBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      LinearLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the bound root is a NestedScrollView.
      return new FragmentReproduccionBinding((NestedScrollView) rootView, lblRegistros,
          binding_lyCabecera, lyCampos, rvRegistros);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
