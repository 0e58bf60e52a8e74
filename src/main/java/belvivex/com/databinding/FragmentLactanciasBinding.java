/*
 * Connects the fragment_lactancias layout, whose root is a NestedScrollView, to a header binding,
 * a LinearLayout and a second nested binding for the included lactation layout. inflate creates
 * the tree and passes it to bind. bind finds each view by id, wraps the two included roots in
 * their own binding classes, and builds the instance. The lookups stop at the first missing id,
 * which is reported in a NullPointerException.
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

public final class FragmentLactanciasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutCabeceralibretaBinding lyCabecera;

  @NonNull
  public final LinearLayout lyCampos;

  /**
   * Holds the included layout's binding, so its inner views are reached as lyLactancias fields
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutLactanciasBinding lyLactancias;

  private FragmentLactanciasBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCabeceralibretaBinding lyCabecera, @NonNull LinearLayout lyCampos,
      @NonNull LayoutLactanciasBinding lyLactancias) {
    this.rootView = rootView;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.lyLactancias = lyLactancias;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLactanciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLactanciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false, so the root of this layout comes back. When
    // attachToParent is true, the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lactancias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLactanciasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // Wrapped right after lookup. Any exception from the nested bind propagates unchanged and
      // stops the later lookups.
      LayoutCabeceralibretaBinding binding_lyCabecera = LayoutCabeceralibretaBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      LinearLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.lyLactancias;
      // Found as a plain View, because the included layout decides the root's class. Wrapping it
      // then depends on LayoutLactanciasBinding accepting that root.
      View lyLactancias = ViewBindings.findChildViewById(rootView, id);
      if (lyLactancias == null) {
        break missingId;
      }
      LayoutLactanciasBinding binding_lyLactancias = LayoutLactanciasBinding.bind(lyLactancias);

      // The cast to NestedScrollView is done only after all three lookups succeeded. A root of
      // another class throws ClassCastException here.
      return new FragmentLactanciasBinding((NestedScrollView) rootView, binding_lyCabecera,
          lyCampos, binding_lyLactancias);
    }
    // id still holds the last value assigned before the break, so the name reported is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
