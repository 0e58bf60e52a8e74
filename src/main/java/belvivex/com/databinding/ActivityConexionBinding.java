/*
 * Binds the activity_conexion layout: a CoordinatorLayout holding two switches, two cards, a text
 * label, a LinearLayout, two buttons, eight TextInputLayouts, eight text inputs and an included
 * toolbar. inflate turns the layout resource into a view tree and sends its root to bind. bind
 * resolves every view by id in field order and stops at the first one not found, reporting it by
 * resource name. Otherwise it builds a holder whose public final fields never change. The toolbar
 * is held as a nested binding created by its own bind method.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityConexionBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot as a CoordinatorLayout, the class bind casts the
   * root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both switches are MaterialSwitch views, so their state is read and set through the usual
   * compound-button checked methods.
   */
  @NonNull
  public final MaterialSwitch chkImagenes;

  @NonNull
  public final MaterialSwitch chkTipo;

  @NonNull
  public final MaterialCardView cvCampos;

  @NonNull
  public final MaterialCardView cvConexion;

  /**
   * The one plain text view among the fields; everything else that shows text is an input.
   */
  @NonNull
  public final MaterialTextView lblPendientes;

  @NonNull
  public final LinearLayout lyDatos;

  /**
   * The binding only holds the two button references; click handling is attached by whoever uses
   * the binding.
   */
  @NonNull
  public final MaterialButton mbConectar;

  @NonNull
  public final MaterialButton mbTest;

  @NonNull
  public final TextInputLayout tilCarpeta;

  @NonNull
  public final TextInputLayout tilConexiones;

  @NonNull
  public final TextInputLayout tilGrupo;

  @NonNull
  public final TextInputLayout tilNroLic;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPuerto;

  @NonNull
  public final TextInputLayout tilURL;

  @NonNull
  public final TextInputLayout tilUsuario;

  /**
   * A nested binding built from the included toolbar view, so its children are reached through
   * that object, not by id here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText txtCarpeta;

  /**
   * The only autocomplete input in this layout. The other seven text fields are TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtConexiones;

  @NonNull
  public final TextInputEditText txtGrupo;

  @NonNull
  public final TextInputEditText txtNroLic;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtPuerto;

  @NonNull
  public final TextInputEditText txtURL;

  @NonNull
  public final TextInputEditText txtUsuario;

  /**
   * Private, so instances come only from bind, after all 25 lookups have succeeded; the
   * constructor just stores them.
   */
  private ActivityConexionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialSwitch chkImagenes, @NonNull MaterialSwitch chkTipo,
      @NonNull MaterialCardView cvCampos, @NonNull MaterialCardView cvConexion,
      @NonNull MaterialTextView lblPendientes, @NonNull LinearLayout lyDatos,
      @NonNull MaterialButton mbConectar, @NonNull MaterialButton mbTest,
      @NonNull TextInputLayout tilCarpeta, @NonNull TextInputLayout tilConexiones,
      @NonNull TextInputLayout tilGrupo, @NonNull TextInputLayout tilNroLic,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPuerto,
      @NonNull TextInputLayout tilURL, @NonNull TextInputLayout tilUsuario,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextInputEditText txtCarpeta,
      @NonNull AppCompatAutoCompleteTextView txtConexiones, @NonNull TextInputEditText txtGrupo,
      @NonNull TextInputEditText txtNroLic, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputEditText txtPuerto, @NonNull TextInputEditText txtURL,
      @NonNull TextInputEditText txtUsuario) {
    this.rootView = rootView;
    this.chkImagenes = chkImagenes;
    this.chkTipo = chkTipo;
    this.cvCampos = cvCampos;
    this.cvConexion = cvConexion;
    this.lblPendientes = lblPendientes;
    this.lyDatos = lyDatos;
    this.mbConectar = mbConectar;
    this.mbTest = mbTest;
    this.tilCarpeta = tilCarpeta;
    this.tilConexiones = tilConexiones;
    this.tilGrupo = tilGrupo;
    this.tilNroLic = tilNroLic;
    this.tilPassword = tilPassword;
    this.tilPuerto = tilPuerto;
    this.tilURL = tilURL;
    this.tilUsuario = tilUsuario;
    this.toolbar = toolbar;
    this.txtCarpeta = txtCarpeta;
    this.txtConexiones = txtConexiones;
    this.txtGrupo = txtGrupo;
    this.txtNroLic = txtNroLic;
    this.txtPassword = txtPassword;
    this.txtPuerto = txtPuerto;
    this.txtURL = txtURL;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives back the same root on each call, ready for setContentView or for adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityConexionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root carries no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params during inflation. Attaching is a
    // separate addView on request, and bind sees the same root in both cases. Requesting attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_conexion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConexionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The first absent view wins. If txtGrupo is missing, the 19 earlier lookups succeed and id
    // holds R.id.txtGrupo at the break. The message then ends in id/txtGrupo, and txtNroLic onward
    // is never searched.
    missingId: {
      id = R.id.chkImagenes;
      MaterialSwitch chkImagenes = ViewBindings.findChildViewById(rootView, id);
      if (chkImagenes == null) {
        break missingId;
      }

      id = R.id.chkTipo;
      MaterialSwitch chkTipo = ViewBindings.findChildViewById(rootView, id);
      if (chkTipo == null) {
        break missingId;
      }

      id = R.id.cvCampos;
      MaterialCardView cvCampos = ViewBindings.findChildViewById(rootView, id);
      if (cvCampos == null) {
        break missingId;
      }

      id = R.id.cvConexion;
      MaterialCardView cvConexion = ViewBindings.findChildViewById(rootView, id);
      if (cvConexion == null) {
        break missingId;
      }

      id = R.id.lblPendientes;
      MaterialTextView lblPendientes = ViewBindings.findChildViewById(rootView, id);
      if (lblPendientes == null) {
        break missingId;
      }

      id = R.id.lyDatos;
      LinearLayout lyDatos = ViewBindings.findChildViewById(rootView, id);
      if (lyDatos == null) {
        break missingId;
      }

      id = R.id.mbConectar;
      MaterialButton mbConectar = ViewBindings.findChildViewById(rootView, id);
      if (mbConectar == null) {
        break missingId;
      }

      id = R.id.mbTest;
      MaterialButton mbTest = ViewBindings.findChildViewById(rootView, id);
      if (mbTest == null) {
        break missingId;
      }

      id = R.id.tilCarpeta;
      TextInputLayout tilCarpeta = ViewBindings.findChildViewById(rootView, id);
      if (tilCarpeta == null) {
        break missingId;
      }

      id = R.id.tilConexiones;
      TextInputLayout tilConexiones = ViewBindings.findChildViewById(rootView, id);
      if (tilConexiones == null) {
        break missingId;
      }

      id = R.id.tilGrupo;
      TextInputLayout tilGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tilGrupo == null) {
        break missingId;
      }

      id = R.id.tilNroLic;
      TextInputLayout tilNroLic = ViewBindings.findChildViewById(rootView, id);
      if (tilNroLic == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPuerto;
      TextInputLayout tilPuerto = ViewBindings.findChildViewById(rootView, id);
      if (tilPuerto == null) {
        break missingId;
      }

      id = R.id.tilURL;
      TextInputLayout tilURL = ViewBindings.findChildViewById(rootView, id);
      if (tilURL == null) {
        break missingId;
      }

      id = R.id.tilUsuario;
      TextInputLayout tilUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tilUsuario == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the eight txt lookups
      // that follow. Anything that bind does therefore happens ahead of them.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtCarpeta;
      TextInputEditText txtCarpeta = ViewBindings.findChildViewById(rootView, id);
      if (txtCarpeta == null) {
        break missingId;
      }

      id = R.id.txtConexiones;
      AppCompatAutoCompleteTextView txtConexiones = ViewBindings.findChildViewById(rootView, id);
      if (txtConexiones == null) {
        break missingId;
      }

      id = R.id.txtGrupo;
      TextInputEditText txtGrupo = ViewBindings.findChildViewById(rootView, id);
      if (txtGrupo == null) {
        break missingId;
      }

      id = R.id.txtNroLic;
      TextInputEditText txtNroLic = ViewBindings.findChildViewById(rootView, id);
      if (txtNroLic == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPuerto;
      TextInputEditText txtPuerto = ViewBindings.findChildViewById(rootView, id);
      if (txtPuerto == null) {
        break missingId;
      }

      id = R.id.txtURL;
      TextInputEditText txtURL = ViewBindings.findChildViewById(rootView, id);
      if (txtURL == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextInputEditText txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root class throws
      // ClassCastException here even when every child view was found.
      return new ActivityConexionBinding((CoordinatorLayout) rootView, chkImagenes, chkTipo,
          cvCampos, cvConexion, lblPendientes, lyDatos, mbConectar, mbTest, tilCarpeta,
          tilConexiones, tilGrupo, tilNroLic, tilPassword, tilPuerto, tilURL, tilUsuario,
          binding_toolbar, txtCarpeta, txtConexiones, txtGrupo, txtNroLic, txtPassword, txtPuerto,
          txtURL, txtUsuario);
    }
    // The name has the form package:type/entry, for example "belvivex.com:id/txtPuerto". It comes
    // from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so the failure shows up at the inflate or bind call, and no partial
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
