/*
 * Binds the layout_produccion layout, rooted at a MaterialCardView, to five TextInputLayout
 * wrappers and five TextInputEditText fields found by id. Both inflate overloads lead into bind,
 * which can also be called on a view inflated elsewhere. bind looks the ten ids up one after
 * another, stops at the first that is absent and throws a NullPointerException carrying its
 * resource name. After a full match, the root is cast to MaterialCardView and every field is set
 * once in the private constructor.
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

public final class LayoutProduccionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a MaterialCardView rather than the View type
   * declared by ViewBinding.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout tilEstado;

  @NonNull
  public final TextInputLayout tilFechaInicioLactancia;

  @NonNull
  public final TextInputLayout tilLactanciaActual;

  @NonNull
  public final TextInputLayout tilNroPartos;

  @NonNull
  public final TextInputLayout tilProduccionAcumulada;

  @NonNull
  public final TextInputEditText txtEstado;

  @NonNull
  public final TextInputEditText txtFechaInicioLactancia;

  @NonNull
  public final TextInputEditText txtLactanciaActual;

  @NonNull
  public final TextInputEditText txtNroPartos;

  @NonNull
  public final TextInputEditText txtProduccionAcumulada;

  /**
   * Only bind calls this, after each view has passed its null check, so the fields are final and
   * non-null for the binding's whole life.
   */
  private LayoutProduccionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout tilEstado, @NonNull TextInputLayout tilFechaInicioLactancia,
      @NonNull TextInputLayout tilLactanciaActual, @NonNull TextInputLayout tilNroPartos,
      @NonNull TextInputLayout tilProduccionAcumulada, @NonNull TextInputEditText txtEstado,
      @NonNull TextInputEditText txtFechaInicioLactancia,
      @NonNull TextInputEditText txtLactanciaActual, @NonNull TextInputEditText txtNroPartos,
      @NonNull TextInputEditText txtProduccionAcumulada) {
    this.rootView = rootView;
    this.tilEstado = tilEstado;
    this.tilFechaInicioLactancia = tilFechaInicioLactancia;
    this.tilLactanciaActual = tilLactanciaActual;
    this.tilNroPartos = tilNroPartos;
    this.tilProduccionAcumulada = tilProduccionAcumulada;
    this.txtEstado = txtEstado;
    this.txtFechaInicioLactancia = txtFechaInicioLactancia;
    this.txtLactanciaActual = txtLactanciaActual;
    this.txtNroPartos = txtNroPartos;
    this.txtProduccionAcumulada = txtProduccionAcumulada;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProduccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProduccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root and
    // not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_produccion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The searches go through ViewBindings.findChildViewById, which only looks below rootView, so
   * none of these ids can match the root view itself.
   */
  @NonNull
  public static LayoutProduccionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order fixes what is reported: with tilEstado and txtNroPartos both missing, the
    // exception names tilEstado, since the block is left at the first miss.
    missingId: {
      id = R.id.tilEstado;
      TextInputLayout tilEstado = ViewBindings.findChildViewById(rootView, id);
      if (tilEstado == null) {
        break missingId;
      }

      id = R.id.tilFechaInicioLactancia;
      TextInputLayout tilFechaInicioLactancia = ViewBindings.findChildViewById(rootView, id);
      if (tilFechaInicioLactancia == null) {
        break missingId;
      }

      id = R.id.tilLactanciaActual;
      TextInputLayout tilLactanciaActual = ViewBindings.findChildViewById(rootView, id);
      if (tilLactanciaActual == null) {
        break missingId;
      }

      id = R.id.tilNroPartos;
      TextInputLayout tilNroPartos = ViewBindings.findChildViewById(rootView, id);
      if (tilNroPartos == null) {
        break missingId;
      }

      id = R.id.tilProduccionAcumulada;
      TextInputLayout tilProduccionAcumulada = ViewBindings.findChildViewById(rootView, id);
      if (tilProduccionAcumulada == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      TextInputEditText txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.txtFechaInicioLactancia;
      TextInputEditText txtFechaInicioLactancia = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaInicioLactancia == null) {
        break missingId;
      }

      id = R.id.txtLactanciaActual;
      TextInputEditText txtLactanciaActual = ViewBindings.findChildViewById(rootView, id);
      if (txtLactanciaActual == null) {
        break missingId;
      }

      id = R.id.txtNroPartos;
      TextInputEditText txtNroPartos = ViewBindings.findChildViewById(rootView, id);
      if (txtNroPartos == null) {
        break missingId;
      }

      id = R.id.txtProduccionAcumulada;
      TextInputEditText txtProduccionAcumulada = ViewBindings.findChildViewById(rootView, id);
      if (txtProduccionAcumulada == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root type
      // throws ClassCastException even though every child was found.
      return new LayoutProduccionBinding((MaterialCardView) rootView, tilEstado,
          tilFechaInicioLactancia, tilLactanciaActual, tilNroPartos, tilProduccionAcumulada,
          txtEstado, txtFechaInicioLactancia, txtLactanciaActual, txtNroPartos,
          txtProduccionAcumulada);
    }
    // Runs only after a break, with id still holding the id that failed, which getResourceName
    // converts into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
