/*
 * Binds the layout_lactancias layout, whose root is a MaterialCardView, to typed fields: five
 * TextInputLayout wrappers and the five TextInputEditText fields they hold, all looked up once by
 * id. Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated view straight to bind. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * never holds a null view. The root is then cast to MaterialCardView, so a layout with any other
 * root type fails with a ClassCastException instead.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class LayoutLactanciasBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed from the View
   * declared by ViewBinding to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout tilDiasProduccionVida;

  @NonNull
  public final TextInputLayout tilDiasProduccionVitalicia;

  @NonNull
  public final TextInputLayout tilProduccionTotal;

  @NonNull
  public final TextInputLayout tilPromedioVida;

  @NonNull
  public final TextInputLayout tilPromedioVitalicia;

  @NonNull
  public final TextInputEditText txtDiasProduccionVida;

  @NonNull
  public final TextInputEditText txtDiasProduccionVitalicia;

  @NonNull
  public final TextInputEditText txtProduccionTotal;

  @NonNull
  public final TextInputEditText txtPromedioVida;

  @NonNull
  public final TextInputEditText txtPromedioVitalicia;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutLactanciasBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout tilDiasProduccionVida,
      @NonNull TextInputLayout tilDiasProduccionVitalicia,
      @NonNull TextInputLayout tilProduccionTotal, @NonNull TextInputLayout tilPromedioVida,
      @NonNull TextInputLayout tilPromedioVitalicia,
      @NonNull TextInputEditText txtDiasProduccionVida,
      @NonNull TextInputEditText txtDiasProduccionVitalicia,
      @NonNull TextInputEditText txtProduccionTotal, @NonNull TextInputEditText txtPromedioVida,
      @NonNull TextInputEditText txtPromedioVitalicia) {
    this.rootView = rootView;
    this.tilDiasProduccionVida = tilDiasProduccionVida;
    this.tilDiasProduccionVitalicia = tilDiasProduccionVitalicia;
    this.tilProduccionTotal = tilProduccionTotal;
    this.tilPromedioVida = tilPromedioVida;
    this.tilPromedioVitalicia = tilPromedioVitalicia;
    this.txtDiasProduccionVida = txtDiasProduccionVida;
    this.txtDiasProduccionVitalicia = txtDiasProduccionVitalicia;
    this.txtProduccionTotal = txtProduccionTotal;
    this.txtPromedioVida = txtPromedioVida;
    this.txtPromedioVitalicia = txtPromedioVitalicia;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLactanciasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLactanciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that root stays the layout's own root view;
    // inflating with true would return the parent instead. The parent is still passed so the root
    // gets layout parameters built for that container.
    View root = inflater.inflate(R.layout.layout_lactancias, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: attachToParent true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants but never matches rootView itself. The ten lookups run in sequence and stop
   * at the first miss.
   */
  @NonNull
  public static LayoutLactanciasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned just before each lookup, so the order of these steps decides which id is
    // reported. For example, if both tilProduccionTotal and txtPromedioVida are absent, the
    // message names only tilProduccionTotal, because its check comes first.
    missingId: {
      id = R.id.tilDiasProduccionVida;
      TextInputLayout tilDiasProduccionVida = ViewBindings.findChildViewById(rootView, id);
      if (tilDiasProduccionVida == null) {
        break missingId;
      }

      id = R.id.tilDiasProduccionVitalicia;
      TextInputLayout tilDiasProduccionVitalicia = ViewBindings.findChildViewById(rootView, id);
      if (tilDiasProduccionVitalicia == null) {
        break missingId;
      }

      id = R.id.tilProduccionTotal;
      TextInputLayout tilProduccionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tilProduccionTotal == null) {
        break missingId;
      }

      id = R.id.tilPromedioVida;
      TextInputLayout tilPromedioVida = ViewBindings.findChildViewById(rootView, id);
      if (tilPromedioVida == null) {
        break missingId;
      }

      id = R.id.tilPromedioVitalicia;
      TextInputLayout tilPromedioVitalicia = ViewBindings.findChildViewById(rootView, id);
      if (tilPromedioVitalicia == null) {
        break missingId;
      }

      id = R.id.txtDiasProduccionVida;
      TextInputEditText txtDiasProduccionVida = ViewBindings.findChildViewById(rootView, id);
      if (txtDiasProduccionVida == null) {
        break missingId;
      }

      id = R.id.txtDiasProduccionVitalicia;
      TextInputEditText txtDiasProduccionVitalicia = ViewBindings.findChildViewById(rootView, id);
      if (txtDiasProduccionVitalicia == null) {
        break missingId;
      }

      id = R.id.txtProduccionTotal;
      TextInputEditText txtProduccionTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtProduccionTotal == null) {
        break missingId;
      }

      id = R.id.txtPromedioVida;
      TextInputEditText txtPromedioVida = ViewBindings.findChildViewById(rootView, id);
      if (txtPromedioVida == null) {
        break missingId;
      }

      id = R.id.txtPromedioVitalicia;
      TextInputEditText txtPromedioVitalicia = ViewBindings.findChildViewById(rootView, id);
      if (txtPromedioVitalicia == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root element is
      // a MaterialCardView, and it throws ClassCastException otherwise.
      return new LayoutLactanciasBinding((MaterialCardView) rootView, tilDiasProduccionVida,
          tilDiasProduccionVitalicia, tilProduccionTotal, tilPromedioVida, tilPromedioVitalicia,
          txtDiasProduccionVida, txtDiasProduccionVitalicia, txtProduccionTotal, txtPromedioVida,
          txtPromedioVitalicia);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
