/*
 * Connects the fragment_foto layout, rooted in a ScrollView, to six fields. The fields are two
 * buttons, an image view, a title text, a plain LinearLayout and the binding of an included header
 * layout. inflate creates the tree and calls bind, which resolves each id in the order the fields
 * are declared. bind wraps the header view in LayoutCabeceralibretaBinding and passes everything
 * to the private constructor. The first id that cannot be found ends the process with a
 * NullPointerException that names it.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class FragmentFotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Both buttons are MaterialButton fields, found by separate ids, so either can be given its own
   * listener without affecting the other.
   */
  @NonNull
  public final MaterialButton btnEliminarFoto;

  @NonNull
  public final MaterialButton btnSacarFoto;

  @NonNull
  public final LayoutCabeceralibretaBinding lyCabecera;

  @NonNull
  public final LinearLayout lyCampos;

  /**
   * Declared as a plain ImageView, so any subclass placed in the layout under picFoto is accepted
   * by bind.
   */
  @NonNull
  public final ImageView picFoto;

  @NonNull
  public final MaterialTextView tvTitulo;

  /**
   * Receives the header already wrapped as a LayoutCabeceralibretaBinding, not its raw view.
   * Callers reach header views through lyCabecera.
   */
  private FragmentFotoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEliminarFoto, @NonNull MaterialButton btnSacarFoto,
      @NonNull LayoutCabeceralibretaBinding lyCabecera, @NonNull LinearLayout lyCampos,
      @NonNull ImageView picFoto, @NonNull MaterialTextView tvTitulo) {
    this.rootView = rootView;
    this.btnEliminarFoto = btnEliminarFoto;
    this.btnSacarFoto = btnSacarFoto;
    this.lyCabecera = lyCabecera;
    this.lyCampos = lyCampos;
    this.picFoto = picFoto;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. That keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_foto, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // All lookups share one id variable. After a break it names the view that was not found.
    // Example: if btnSacarFoto is missing, the lookup of btnEliminarFoto has already succeeded,
    // and the message reports btnSacarFoto.
    missingId: {
      id = R.id.btnEliminarFoto;
      MaterialButton btnEliminarFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarFoto == null) {
        break missingId;
      }

      id = R.id.btnSacarFoto;
      MaterialButton btnSacarFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSacarFoto == null) {
        break missingId;
      }

      id = R.id.lyCabecera;
      View lyCabecera = ViewBindings.findChildViewById(rootView, id);
      if (lyCabecera == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so a failure inside the nested bind surfaces
      // before picFoto and tvTitulo are checked.
      LayoutCabeceralibretaBinding binding_lyCabecera = LayoutCabeceralibretaBinding.bind(lyCabecera);

      id = R.id.lyCampos;
      LinearLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.picFoto;
      ImageView picFoto = ViewBindings.findChildViewById(rootView, id);
      if (picFoto == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      MaterialTextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only at this point, after all six lookups succeeded.
      return new FragmentFotoBinding((ScrollView) rootView, btnEliminarFoto, btnSacarFoto,
          binding_lyCabecera, lyCampos, picFoto, tvTitulo);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
