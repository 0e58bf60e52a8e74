/*
 * Connects the fragment_estadoactual layout, whose root is a NestedScrollView, to three fields.
 * Two of them are bindings of included layouts rather than plain views. bind finds each included
 * root as a plain View and wraps it with that layout's own bind method. Only lyCampos stays a
 * direct LinearLayout reference.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvivex.com.R;

public final class FragmentEstadoactualBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding, so views inside the header layout are reached through this object
   * rather than by their own fields on this class.
   */
  @NonNull
  public final LayoutCabeceralibretaBinding lyCabecera;

  @NonNull
  public final LinearLayout lyCampos;

  @NonNull
  public final LayoutEstadoactualBinding lyEstado;

  private FragmentEstadoactualBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCabeceralibretaBinding lyCabecera, @NonNull LinearLayout lyCampos,
      @NonNull LayoutEstadoactualBinding lyEstado) {
    this.rootView = rootView;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.lyEstado = lyEstado;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstadoactualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstadoactualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the result is this layout's root. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_estadoactual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstadoactualBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lyCabecera;
      // The include is looked up as a plain View, because its class is fixed by the included
      // layout rather than by this one.
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // Runs before lyCampos is looked up. Any exception from the nested bind propagates out of
      // this method unchanged, ahead of later checks.
      LayoutCabeceralibretaBinding binding_lyCabecera = LayoutCabeceralibretaBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      LinearLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.lyEstado;
      View lyEstado = ViewBindings.findChildViewById(rootView, id);
      if (lyEstado == null) {
        break missingId;
      }
      LayoutEstadoactualBinding binding_lyEstado = LayoutEstadoactualBinding.bind(lyEstado);

      // The cast to NestedScrollView happens only here, after all three lookups succeeded. A root
      // of another class throws ClassCastException at this point.
      return new FragmentEstadoactualBinding((NestedScrollView) rootView, binding_lyCabecera,
          lyCampos, binding_lyEstado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
