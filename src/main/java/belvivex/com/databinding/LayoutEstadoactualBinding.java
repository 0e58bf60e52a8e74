/*
 * Gives the field-book screen typed access to nineteen child views of the current-state card: one
 * TextInputLayout, seven TextInputEditText fields and eleven MaterialTextView labels. Either
 * inflate overload builds the tree and delegates to bind. bind looks up every id in a fixed order
 * and constructs the binding only when all nineteen are present; otherwise it throws, naming the
 * first missing id. The resulting object never changes its references, so a screen keeps one
 * instance per inflated card and writes values into its views.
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
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * Binds layout_estadoactual, the animal's current state in the field book. The fields the
 * screen assigns through text are text views.
 */
public final class LayoutEstadoactualBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a TextInputLayout, separate from the MaterialTextView txtRPTrazabilidad further down.
   * Text set on that view does not go through this layout's API, and this reference exposes only
   * the layout itself.
   */
  @NonNull
  public final TextInputLayout tilRPTrazabilidad;

  @NonNull
  public final MaterialTextView txtApodoPadre;

  /**
   * The seven TextInputEditText fields, from here to txtLitros, return an Editable from getText,
   * while the MaterialTextView fields return a plain CharSequence. Code that reads values back
   * must use the matching type.
   */
  @NonNull
  public final TextInputEditText txtEstados;

  @NonNull
  public final TextInputEditText txtFechaProbableParto;

  @NonNull
  public final TextInputEditText txtFechaUltimoAborto;

  @NonNull
  public final TextInputEditText txtFechaUltimoControlLechero;

  @NonNull
  public final TextInputEditText txtFechaUltimoParto;

  @NonNull
  public final TextInputEditText txtFechaUltimoServicio;

  @NonNull
  public final TextInputEditText txtLitros;

  /**
   * The counters from txtNroAbortos to txtNroServicios are display-only text views. Numbers shown
   * there must be turned into text before setText, because an int argument to setText is treated
   * as a string resource id.
   */
  @NonNull
  public final MaterialTextView txtNroAbortos;

  @NonNull
  public final MaterialTextView txtNroHembras;

  @NonNull
  public final MaterialTextView txtNroPartos;

  @NonNull
  public final MaterialTextView txtNroServicios;

  @NonNull
  public final MaterialTextView txtRP2;

  @NonNull
  public final MaterialTextView txtRPMadre;

  @NonNull
  public final MaterialTextView txtRPTrazabilidad;

  @NonNull
  public final MaterialTextView txtTipoParto;

  @NonNull
  public final MaterialTextView txtToro;

  @NonNull
  public final MaterialTextView txtUltimoExamen;

  /**
   * Arguments follow the alphabetical order of the fields, which is also the lookup order in bind.
   * A new view has to be added to the field list, this constructor, the lookups in bind and the
   * call at the end of bind.
   */
  private LayoutEstadoactualBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout tilRPTrazabilidad, @NonNull MaterialTextView txtApodoPadre,
      @NonNull TextInputEditText txtEstados, @NonNull TextInputEditText txtFechaProbableParto,
      @NonNull TextInputEditText txtFechaUltimoAborto,
      @NonNull TextInputEditText txtFechaUltimoControlLechero,
      @NonNull TextInputEditText txtFechaUltimoParto,
      @NonNull TextInputEditText txtFechaUltimoServicio, @NonNull TextInputEditText txtLitros,
      @NonNull MaterialTextView txtNroAbortos, @NonNull MaterialTextView txtNroHembras,
      @NonNull MaterialTextView txtNroPartos, @NonNull MaterialTextView txtNroServicios,
      @NonNull MaterialTextView txtRP2, @NonNull MaterialTextView txtRPMadre,
      @NonNull MaterialTextView txtRPTrazabilidad, @NonNull MaterialTextView txtTipoParto,
      @NonNull MaterialTextView txtToro, @NonNull MaterialTextView txtUltimoExamen) {
    this.rootView = rootView;
    this.tilRPTrazabilidad = tilRPTrazabilidad;
    this.txtApodoPadre = txtApodoPadre;
    this.txtEstados = txtEstados;
    this.txtFechaProbableParto = txtFechaProbableParto;
    this.txtFechaUltimoAborto = txtFechaUltimoAborto;
    this.txtFechaUltimoControlLechero = txtFechaUltimoControlLechero;
    this.txtFechaUltimoParto = txtFechaUltimoParto;
    this.txtFechaUltimoServicio = txtFechaUltimoServicio;
    this.txtLitros = txtLitros;
    this.txtNroAbortos = txtNroAbortos;
    this.txtNroHembras = txtNroHembras;
    this.txtNroPartos = txtNroPartos;
    this.txtNroServicios = txtNroServicios;
    this.txtRP2 = txtRP2;
    this.txtRPMadre = txtRPMadre;
    this.txtRPTrazabilidad = txtRPTrazabilidad;
    this.txtTipoParto = txtTipoParto;
    this.txtToro = txtToro;
    this.txtUltimoExamen = txtUltimoExamen;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstadoactualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstadoactualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The next step does the attaching, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_estadoactual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstadoactualBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the view that was
    // not found. For example, if txtLitros is absent, the eight earlier lookups succeed and the
    // message names txtLitros.
    missingId: {
      id = R.id.tilRPTrazabilidad;
      TextInputLayout tilRPTrazabilidad = ViewBindings.findChildViewById(rootView, id);
      if (tilRPTrazabilidad == null) {
        break missingId;
      }

      id = R.id.txtApodoPadre;
      MaterialTextView txtApodoPadre = ViewBindings.findChildViewById(rootView, id);
      if (txtApodoPadre == null) {
        break missingId;
      }

      id = R.id.txtEstados;
      TextInputEditText txtEstados = ViewBindings.findChildViewById(rootView, id);
      if (txtEstados == null) {
        break missingId;
      }

      id = R.id.txtFechaProbableParto;
      TextInputEditText txtFechaProbableParto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaProbableParto == null) {
        break missingId;
      }

      id = R.id.txtFechaUltimoAborto;
      TextInputEditText txtFechaUltimoAborto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltimoAborto == null) {
        break missingId;
      }

      id = R.id.txtFechaUltimoControlLechero;
      // As with every lookup, the view found must be a TextInputEditText or a subclass, or the
      // generic assignment fails at runtime with a ClassCastException.
      TextInputEditText txtFechaUltimoControlLechero = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltimoControlLechero == null) {
        break missingId;
      }

      id = R.id.txtFechaUltimoParto;
      TextInputEditText txtFechaUltimoParto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltimoParto == null) {
        break missingId;
      }

      id = R.id.txtFechaUltimoServicio;
      TextInputEditText txtFechaUltimoServicio = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltimoServicio == null) {
        break missingId;
      }

      id = R.id.txtLitros;
      TextInputEditText txtLitros = ViewBindings.findChildViewById(rootView, id);
      if (txtLitros == null) {
        break missingId;
      }

      id = R.id.txtNroAbortos;
      MaterialTextView txtNroAbortos = ViewBindings.findChildViewById(rootView, id);
      if (txtNroAbortos == null) {
        break missingId;
      }

      id = R.id.txtNroHembras;
      MaterialTextView txtNroHembras = ViewBindings.findChildViewById(rootView, id);
      if (txtNroHembras == null) {
        break missingId;
      }

      id = R.id.txtNroPartos;
      MaterialTextView txtNroPartos = ViewBindings.findChildViewById(rootView, id);
      if (txtNroPartos == null) {
        break missingId;
      }

      id = R.id.txtNroServicios;
      MaterialTextView txtNroServicios = ViewBindings.findChildViewById(rootView, id);
      if (txtNroServicios == null) {
        break missingId;
      }

      id = R.id.txtRP2;
      MaterialTextView txtRP2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRP2 == null) {
        break missingId;
      }

      id = R.id.txtRPMadre;
      MaterialTextView txtRPMadre = ViewBindings.findChildViewById(rootView, id);
      if (txtRPMadre == null) {
        break missingId;
      }

      id = R.id.txtRPTrazabilidad;
      MaterialTextView txtRPTrazabilidad = ViewBindings.findChildViewById(rootView, id);
      if (txtRPTrazabilidad == null) {
        break missingId;
      }

      id = R.id.txtTipoParto;
      MaterialTextView txtTipoParto = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoParto == null) {
        break missingId;
      }

      id = R.id.txtToro;
      MaterialTextView txtToro = ViewBindings.findChildViewById(rootView, id);
      if (txtToro == null) {
        break missingId;
      }

      id = R.id.txtUltimoExamen;
      MaterialTextView txtUltimoExamen = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimoExamen == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast requires the layout's top
      // element to be a MaterialCardView.
      return new LayoutEstadoactualBinding((MaterialCardView) rootView, tilRPTrazabilidad,
          txtApodoPadre, txtEstados, txtFechaProbableParto, txtFechaUltimoAborto,
          txtFechaUltimoControlLechero, txtFechaUltimoParto, txtFechaUltimoServicio, txtLitros,
          txtNroAbortos, txtNroHembras, txtNroPartos, txtNroServicios, txtRP2, txtRPMadre,
          txtRPTrazabilidad, txtTipoParto, txtToro, txtUltimoExamen);
    }
    // getResourceName converts the saved id into its package:type/name string for the message. The
    // exception is a NullPointerException, so callers that catch by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
