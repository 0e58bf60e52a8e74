/*
 * Gives typed, non-null access to the views of the fragment_produccion layout. inflate builds the
 * view tree and hands its root to bind. bind finds each required child by id, wraps the two nested
 * layouts lyCabecera and lyProduccion in their own binding types, and passes the results to the
 * private constructor. Fields are final and set only there, so an instance keeps pointing at the
 * tree it was bound to.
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

public final class FragmentProduccionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView lblRegistros;

  @NonNull
  public final LayoutCabeceralibretaBinding lyCabecera;

  @NonNull
  public final LinearLayout lyCampos;

  @NonNull
  public final LayoutProduccionBinding lyProduccion;

  @NonNull
  public final RecyclerView rvRegistros;

  private FragmentProduccionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView lblRegistros, @NonNull LayoutCabeceralibretaBinding lyCabecera,
      @NonNull LinearLayout lyCampos, @NonNull LayoutProduccionBinding lyProduccion,
      @NonNull RecyclerView rvRegistros) {
    this.rootView = rootView;
    this.lblRegistros = lblRegistros;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.lyProduccion = lyProduccion;
    this.rvRegistros = rvRegistros;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached, so the caller adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. The add happens
    // separately below, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_produccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduccionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the code after the
    // block names the first missing view in check order. With lblRegistros and rvRegistros both
    // absent, lblRegistros is reported.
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

      id = R.id.lyProduccion;
      View lyProduccion = ViewBindings.findChildViewById(rootView, id);
      if (lyProduccion == null) {
        break missingId;
      }
      // Like lyCabecera, the included production layout is wrapped in its own binding, so its
      // children are reached through lyProduccion.
      LayoutProduccionBinding binding_lyProduccion = LayoutProduccionBinding.bind(lyProduccion);

      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new FragmentProduccionBinding((NestedScrollView) rootView, lblRegistros,
          binding_lyCabecera, lyCampos, binding_lyProduccion, rvRegistros);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
