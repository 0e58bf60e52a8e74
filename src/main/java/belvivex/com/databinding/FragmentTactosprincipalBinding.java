/*
 * Binds an inflated fragment_tactosprincipal layout to typed fields under a LinearLayout root: six
 * buttons, a card, a scroll view, an inner LinearLayout, the RP input layout with its autocomplete
 * field, and sixteen further text inputs. Both inflate overloads inflate detached, optionally add
 * the view to the parent, and end in bind. bind looks up each of the 27 views by id in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws for the first
 * missing id.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/**
 * Holds the views of fragment_tactosprincipal: the RP field, the tacto buttons and the
 * animal's data.
 */
public final class FragmentTactosprincipalBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to LinearLayout only after all children are found, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEvSanitario;

  @NonNull
  public final MaterialButton btnInforme;

  @NonNull
  public final MaterialButton btnPartesDiarios;

  @NonNull
  public final MaterialButton btnPrenada;

  @NonNull
  public final MaterialButton btnTactos;

  @NonNull
  public final MaterialButton btnVacia;

  @NonNull
  public final MaterialCardView cvControles;

  /**
   * Lookups search every descendant of the root, so lyCampos, scroll and the fields may be nested
   * at any depth.
   */
  @NonNull
  public final LinearLayout lyCampos;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final TextInputEditText txtEdad;

  @NonNull
  public final TextInputEditText txtEstados;

  @NonNull
  public final TextInputEditText txtFechUltAborto;

  @NonNull
  public final TextInputEditText txtFechUltParto;

  @NonNull
  public final TextInputEditText txtFechUltServicio;

  @NonNull
  public final TextInputEditText txtFechaUltCelo;

  @NonNull
  public final TextInputEditText txtLote;

  @NonNull
  public final TextInputEditText txtMedUltTacto;

  @NonNull
  public final TextInputEditText txtMotivo;

  @NonNull
  public final TextInputEditText txtNroAbortos;

  @NonNull
  public final TextInputEditText txtNroPartos;

  @NonNull
  public final TextInputEditText txtNroServicios;

  /**
   * txtRP is the only txt* field that is an autocomplete view able to take an adapter. Every other
   * txt* field is a TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtRP;

  @NonNull
  public final TextInputEditText txtResUltTacto;

  @NonNull
  public final TextInputEditText txtTipoAnimal;

  @NonNull
  public final TextInputEditText txtUltTacto;

  @NonNull
  public final TextInputEditText txtUltimo;

  /**
   * Private, so bind is the only way to create an instance. The 28 arguments are stored unchecked
   * because bind has already found every one.
   */
  private FragmentTactosprincipalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEvSanitario, @NonNull MaterialButton btnInforme,
      @NonNull MaterialButton btnPartesDiarios, @NonNull MaterialButton btnPrenada,
      @NonNull MaterialButton btnTactos, @NonNull MaterialButton btnVacia,
      @NonNull MaterialCardView cvControles, @NonNull LinearLayout lyCampos,
      @NonNull ScrollView scroll, @NonNull TextInputLayout tilRP,
      @NonNull TextInputEditText txtEdad, @NonNull TextInputEditText txtEstados,
      @NonNull TextInputEditText txtFechUltAborto, @NonNull TextInputEditText txtFechUltParto,
      @NonNull TextInputEditText txtFechUltServicio, @NonNull TextInputEditText txtFechaUltCelo,
      @NonNull TextInputEditText txtLote, @NonNull TextInputEditText txtMedUltTacto,
      @NonNull TextInputEditText txtMotivo, @NonNull TextInputEditText txtNroAbortos,
      @NonNull TextInputEditText txtNroPartos, @NonNull TextInputEditText txtNroServicios,
      @NonNull MaterialAutoCompleteTextView txtRP, @NonNull TextInputEditText txtResUltTacto,
      @NonNull TextInputEditText txtTipoAnimal, @NonNull TextInputEditText txtUltTacto,
      @NonNull TextInputEditText txtUltimo) {
    this.rootView = rootView;
    this.btnEvSanitario = btnEvSanitario;
    this.btnInforme = btnInforme;
    this.btnPartesDiarios = btnPartesDiarios;
    this.btnPrenada = btnPrenada;
    this.btnTactos = btnTactos;
    this.btnVacia = btnVacia;
    this.cvControles = cvControles;
    this.lyCampos = lyCampos;
    this.scroll = scroll;
    this.tilRP = tilRP;
    this.txtEdad = txtEdad;
    this.txtEstados = txtEstados;
    this.txtFechUltAborto = txtFechUltAborto;
    this.txtFechUltParto = txtFechUltParto;
    this.txtFechUltServicio = txtFechUltServicio;
    this.txtFechaUltCelo = txtFechaUltCelo;
    this.txtLote = txtLote;
    this.txtMedUltTacto = txtMedUltTacto;
    this.txtMotivo = txtMotivo;
    this.txtNroAbortos = txtNroAbortos;
    this.txtNroPartos = txtNroPartos;
    this.txtNroServicios = txtNroServicios;
    this.txtRP = txtRP;
    this.txtResUltTacto = txtResUltTacto;
    this.txtTipoAnimal = txtTipoAnimal;
    this.txtUltTacto = txtUltTacto;
    this.txtUltimo = txtUltimo;
  }

  /**
   * Returns the LinearLayout root that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the root's layout_* attributes produce no layout
   * params.
   */
  @NonNull
  public static FragmentTactosprincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTactosprincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout's own root. parent only supplies layout
    // params until the view is added below.
    View root = inflater.inflate(R.layout.fragment_tactosprincipal, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used directly on a view inflated elsewhere, provided it holds all 27 ids below a
   * LinearLayout root.
   */
  @NonNull
  public static FragmentTactosprincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below through ViewBindings.findChildViewById, which searches the
    // root's descendants but not the root itself. The first id not found stops the walk: with
    // btnVacia and txtUltimo both absent, only btnVacia is reported.
    missingId: {
      // id is written before each lookup, so after a break it still names the view that failed.
      id = R.id.btnEvSanitario;
      MaterialButton btnEvSanitario = ViewBindings.findChildViewById(rootView, id);
      if (btnEvSanitario == null) {
        break missingId;
      }

      id = R.id.btnInforme;
      MaterialButton btnInforme = ViewBindings.findChildViewById(rootView, id);
      if (btnInforme == null) {
        break missingId;
      }

      id = R.id.btnPartesDiarios;
      MaterialButton btnPartesDiarios = ViewBindings.findChildViewById(rootView, id);
      if (btnPartesDiarios == null) {
        break missingId;
      }

      id = R.id.btnPrenada;
      MaterialButton btnPrenada = ViewBindings.findChildViewById(rootView, id);
      if (btnPrenada == null) {
        break missingId;
      }

      id = R.id.btnTactos;
      MaterialButton btnTactos = ViewBindings.findChildViewById(rootView, id);
      if (btnTactos == null) {
        break missingId;
      }

      id = R.id.btnVacia;
      MaterialButton btnVacia = ViewBindings.findChildViewById(rootView, id);
      if (btnVacia == null) {
        break missingId;
      }

      id = R.id.cvControles;
      // If a view with this id exists but is not a MaterialCardView, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyCampos;
      LinearLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos == null) {
        break missingId;
      }

      id = R.id.scroll;
      // scroll is typed as ScrollView, so a NestedScrollView or any other class with this id fails
      // the cast here.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.txtEdad;
      TextInputEditText txtEdad = ViewBindings.findChildViewById(rootView, id);
      if (txtEdad == null) {
        break missingId;
      }

      id = R.id.txtEstados;
      TextInputEditText txtEstados = ViewBindings.findChildViewById(rootView, id);
      if (txtEstados == null) {
        break missingId;
      }

      id = R.id.txtFechUltAborto;
      TextInputEditText txtFechUltAborto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechUltAborto == null) {
        break missingId;
      }

      id = R.id.txtFechUltParto;
      TextInputEditText txtFechUltParto = ViewBindings.findChildViewById(rootView, id);
      if (txtFechUltParto == null) {
        break missingId;
      }

      id = R.id.txtFechUltServicio;
      TextInputEditText txtFechUltServicio = ViewBindings.findChildViewById(rootView, id);
      if (txtFechUltServicio == null) {
        break missingId;
      }

      id = R.id.txtFechaUltCelo;
      TextInputEditText txtFechaUltCelo = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltCelo == null) {
        break missingId;
      }

      id = R.id.txtLote;
      TextInputEditText txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txtMedUltTacto;
      TextInputEditText txtMedUltTacto = ViewBindings.findChildViewById(rootView, id);
      if (txtMedUltTacto == null) {
        break missingId;
      }

      id = R.id.txtMotivo;
      TextInputEditText txtMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivo == null) {
        break missingId;
      }

      id = R.id.txtNroAbortos;
      TextInputEditText txtNroAbortos = ViewBindings.findChildViewById(rootView, id);
      if (txtNroAbortos == null) {
        break missingId;
      }

      id = R.id.txtNroPartos;
      TextInputEditText txtNroPartos = ViewBindings.findChildViewById(rootView, id);
      if (txtNroPartos == null) {
        break missingId;
      }

      id = R.id.txtNroServicios;
      TextInputEditText txtNroServicios = ViewBindings.findChildViewById(rootView, id);
      if (txtNroServicios == null) {
        break missingId;
      }

      // txtRP must be an autocomplete view in the layout. A plain TextInputEditText with this id
      // fails the cast at this line.
      id = R.id.txtRP;
      MaterialAutoCompleteTextView txtRP = ViewBindings.findChildViewById(rootView, id);
      if (txtRP == null) {
        break missingId;
      }

      id = R.id.txtResUltTacto;
      TextInputEditText txtResUltTacto = ViewBindings.findChildViewById(rootView, id);
      if (txtResUltTacto == null) {
        break missingId;
      }

      id = R.id.txtTipoAnimal;
      TextInputEditText txtTipoAnimal = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAnimal == null) {
        break missingId;
      }

      id = R.id.txtUltTacto;
      TextInputEditText txtUltTacto = ViewBindings.findChildViewById(rootView, id);
      if (txtUltTacto == null) {
        break missingId;
      }

      // txtUltimo is the last lookup, so its absence is reported only after the 26 earlier views
      // have been found.
      id = R.id.txtUltimo;
      TextInputEditText txtUltimo = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimo == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is cast to LinearLayout here, after
      // the children.
      return new FragmentTactosprincipalBinding((LinearLayout) rootView, btnEvSanitario, btnInforme,
          btnPartesDiarios, btnPrenada, btnTactos, btnVacia, cvControles, lyCampos, scroll, tilRP,
          txtEdad, txtEstados, txtFechUltAborto, txtFechUltParto, txtFechUltServicio,
          txtFechaUltCelo, txtLote, txtMedUltTacto, txtMotivo, txtNroAbortos, txtNroPartos,
          txtNroServicios, txtRP, txtResUltTacto, txtTipoAnimal, txtUltTacto, txtUltimo);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnTactos appears as
    // "<package>:id/btnTactos" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null means a caller never receives a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
