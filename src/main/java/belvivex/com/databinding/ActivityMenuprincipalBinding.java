/*
 * Gives typed access to every view in the activity_menuprincipal layout: status cards with their
 * text labels, two grids, a button row and the menu buttons. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind; both paths end in
 * bind. bind resolves each ID beneath the root in a fixed sequence, and the first lookup that
 * returns null ends the sequence with an exception naming that resource. Only when every lookup
 * succeeds does the private constructor run, so every public field of a returned instance refers
 * to a view that was present. The object keeps no other state; its fields are final and cannot be
 * changed after construction.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import belvivex.com.R;

public final class ActivityMenuprincipalBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts to CoordinatorLayout, so a layout whose root has another
   * type fails there after all children were found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four status cards are stored as MaterialCardView; they appear to be paired with the tv
   * fields below by name, but bind only checks that each one exists.
   */
  @NonNull
  public final MaterialCardView cvBluetooth;

  @NonNull
  public final MaterialCardView cvConexion;

  @NonNull
  public final MaterialCardView cvDias;

  @NonNull
  public final MaterialCardView cvMovs;

  /**
   * Two separate GridLayout containers, taken from the androidx gridlayout library rather than the
   * platform widget, so the layout must declare that same class for the lookup result to match.
   */
  @NonNull
  public final GridLayout gridOpciones;

  @NonNull
  public final GridLayout gridPartes;

  /**
   * A plain LinearLayout container; its own children are reached through the separate button
   * fields, not through it.
   */
  @NonNull
  public final LinearLayout lyBotones;

  /**
   * Each button is a required view, so removing any of them from the layout makes bind throw
   * instead of leaving the matching field null.
   */
  @NonNull
  public final MaterialButton mbAbortos;

  @NonNull
  public final MaterialButton mbAnimalesPorLote;

  @NonNull
  public final MaterialButton mbAsignarID;

  @NonNull
  public final MaterialButton mbCelos;

  @NonNull
  public final MaterialButton mbConsultaTactos;

  @NonNull
  public final MaterialButton mbControlLechero;

  @NonNull
  public final MaterialButton mbDescartes;

  @NonNull
  public final MaterialButton mbEstab;

  @NonNull
  public final MaterialButton mbEstablecimiento;

  @NonNull
  public final MaterialButton mbEvSanitario;

  @NonNull
  public final MaterialButton mbFiltroLibreta;

  @NonNull
  public final MaterialButton mbGaleria;

  @NonNull
  public final MaterialButton mbLibretaCampo;

  @NonNull
  public final MaterialButton mbLotes;

  @NonNull
  public final MaterialButton mbPartos;

  @NonNull
  public final MaterialButton mbPerfil;

  @NonNull
  public final MaterialButton mbPesadas;

  @NonNull
  public final MaterialButton mbSecados;

  @NonNull
  public final MaterialButton mbServicios;

  @NonNull
  public final MaterialButton mbTactos;

  @NonNull
  public final MaterialButton mbTodos;

  @NonNull
  public final MaterialButton mbTratPatas;

  @NonNull
  public final MaterialButton mbTratUbre;

  /**
   * The TextView fields hold the card labels and the two section titles; like every other field,
   * each is checked for null in bind.
   */
  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvConexion;

  @NonNull
  public final TextView tvDiasLic;

  @NonNull
  public final TextView tvGrupo;

  @NonNull
  public final TextView tvMovs;

  @NonNull
  public final TextView tvTituloOpciones;

  @NonNull
  public final TextView tvTituloPartes;

  /**
   * Private, so instances come only from bind; arguments follow the order of the field
   * declarations, which bind's final call must match.
   */
  private ActivityMenuprincipalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvBluetooth, @NonNull MaterialCardView cvConexion,
      @NonNull MaterialCardView cvDias, @NonNull MaterialCardView cvMovs,
      @NonNull GridLayout gridOpciones, @NonNull GridLayout gridPartes,
      @NonNull LinearLayout lyBotones, @NonNull MaterialButton mbAbortos,
      @NonNull MaterialButton mbAnimalesPorLote, @NonNull MaterialButton mbAsignarID,
      @NonNull MaterialButton mbCelos, @NonNull MaterialButton mbConsultaTactos,
      @NonNull MaterialButton mbControlLechero, @NonNull MaterialButton mbDescartes,
      @NonNull MaterialButton mbEstab, @NonNull MaterialButton mbEstablecimiento,
      @NonNull MaterialButton mbEvSanitario, @NonNull MaterialButton mbFiltroLibreta,
      @NonNull MaterialButton mbGaleria, @NonNull MaterialButton mbLibretaCampo,
      @NonNull MaterialButton mbLotes, @NonNull MaterialButton mbPartos,
      @NonNull MaterialButton mbPerfil, @NonNull MaterialButton mbPesadas,
      @NonNull MaterialButton mbSecados, @NonNull MaterialButton mbServicios,
      @NonNull MaterialButton mbTactos, @NonNull MaterialButton mbTodos,
      @NonNull MaterialButton mbTratPatas, @NonNull MaterialButton mbTratUbre,
      @NonNull TextView tvBluetooth, @NonNull TextView tvConexion, @NonNull TextView tvDiasLic,
      @NonNull TextView tvGrupo, @NonNull TextView tvMovs, @NonNull TextView tvTituloOpciones,
      @NonNull TextView tvTituloPartes) {
    // Plain assignments; no views are created or changed here, and the object holds only these
    // references.
    this.rootView = rootView;
    this.cvBluetooth = cvBluetooth;
    this.cvConexion = cvConexion;
    this.cvDias = cvDias;
    this.cvMovs = cvMovs;
    this.gridOpciones = gridOpciones;
    this.gridPartes = gridPartes;
    this.lyBotones = lyBotones;
    this.mbAbortos = mbAbortos;
    this.mbAnimalesPorLote = mbAnimalesPorLote;
    this.mbAsignarID = mbAsignarID;
    this.mbCelos = mbCelos;
    this.mbConsultaTactos = mbConsultaTactos;
    this.mbControlLechero = mbControlLechero;
    this.mbDescartes = mbDescartes;
    this.mbEstab = mbEstab;
    this.mbEstablecimiento = mbEstablecimiento;
    this.mbEvSanitario = mbEvSanitario;
    this.mbFiltroLibreta = mbFiltroLibreta;
    this.mbGaleria = mbGaleria;
    this.mbLibretaCampo = mbLibretaCampo;
    this.mbLotes = mbLotes;
    this.mbPartos = mbPartos;
    this.mbPerfil = mbPerfil;
    this.mbPesadas = mbPesadas;
    this.mbSecados = mbSecados;
    this.mbServicios = mbServicios;
    this.mbTactos = mbTactos;
    this.mbTodos = mbTodos;
    this.mbTratPatas = mbTratPatas;
    this.mbTratUbre = mbTratUbre;
    this.tvBluetooth = tvBluetooth;
    this.tvConexion = tvConexion;
    this.tvDiasLic = tvDiasLic;
    this.tvGrupo = tvGrupo;
    this.tvMovs = tvMovs;
    this.tvTituloOpciones = tvTituloOpciones;
    this.tvTituloPartes = tvTituloPartes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance for the whole life of the binding, which callers can add to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMenuprincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, suitable when the caller sets the root as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuprincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_menuprincipal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    // Same path as binding a tree that was inflated elsewhere, so both entry points share one set
    // of checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuprincipalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The block runs top to bottom; each lookup writes its ID into id before searching, so a break
    // always leaves the failed ID there.
    missingId: {
      id = R.id.cvBluetooth;
      // findChildViewById searches below rootView and returns null when no descendant has that ID;
      // the result is assigned to the declared field type without a separate check.
      MaterialCardView cvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (cvBluetooth == null) {
        break missingId;
      }

      id = R.id.cvConexion;
      MaterialCardView cvConexion = ViewBindings.findChildViewById(rootView, id);
      if (cvConexion == null) {
        break missingId;
      }

      id = R.id.cvDias;
      MaterialCardView cvDias = ViewBindings.findChildViewById(rootView, id);
      if (cvDias == null) {
        break missingId;
      }

      id = R.id.cvMovs;
      MaterialCardView cvMovs = ViewBindings.findChildViewById(rootView, id);
      if (cvMovs == null) {
        break missingId;
      }

      id = R.id.gridOpciones;
      // Grids and the button row are checked before the buttons, so a layout missing both a grid
      // and a button reports the grid.
      GridLayout gridOpciones = ViewBindings.findChildViewById(rootView, id);
      if (gridOpciones == null) {
        break missingId;
      }

      id = R.id.gridPartes;
      GridLayout gridPartes = ViewBindings.findChildViewById(rootView, id);
      if (gridPartes == null) {
        break missingId;
      }

      id = R.id.lyBotones;
      LinearLayout lyBotones = ViewBindings.findChildViewById(rootView, id);
      if (lyBotones == null) {
        break missingId;
      }

      id = R.id.mbAbortos;
      // The buttons are checked in alphabetical order of their IDs, which also decides which name
      // is reported when several are missing.
      MaterialButton mbAbortos = ViewBindings.findChildViewById(rootView, id);
      if (mbAbortos == null) {
        break missingId;
      }

      id = R.id.mbAnimalesPorLote;
      MaterialButton mbAnimalesPorLote = ViewBindings.findChildViewById(rootView, id);
      if (mbAnimalesPorLote == null) {
        break missingId;
      }

      id = R.id.mbAsignarID;
      MaterialButton mbAsignarID = ViewBindings.findChildViewById(rootView, id);
      if (mbAsignarID == null) {
        break missingId;
      }

      id = R.id.mbCelos;
      MaterialButton mbCelos = ViewBindings.findChildViewById(rootView, id);
      if (mbCelos == null) {
        break missingId;
      }

      id = R.id.mbConsultaTactos;
      MaterialButton mbConsultaTactos = ViewBindings.findChildViewById(rootView, id);
      if (mbConsultaTactos == null) {
        break missingId;
      }

      id = R.id.mbControlLechero;
      MaterialButton mbControlLechero = ViewBindings.findChildViewById(rootView, id);
      if (mbControlLechero == null) {
        break missingId;
      }

      id = R.id.mbDescartes;
      MaterialButton mbDescartes = ViewBindings.findChildViewById(rootView, id);
      if (mbDescartes == null) {
        break missingId;
      }

      id = R.id.mbEstab;
      MaterialButton mbEstab = ViewBindings.findChildViewById(rootView, id);
      if (mbEstab == null) {
        break missingId;
      }

      id = R.id.mbEstablecimiento;
      MaterialButton mbEstablecimiento = ViewBindings.findChildViewById(rootView, id);
      if (mbEstablecimiento == null) {
        break missingId;
      }

      id = R.id.mbEvSanitario;
      MaterialButton mbEvSanitario = ViewBindings.findChildViewById(rootView, id);
      if (mbEvSanitario == null) {
        break missingId;
      }

      id = R.id.mbFiltroLibreta;
      MaterialButton mbFiltroLibreta = ViewBindings.findChildViewById(rootView, id);
      if (mbFiltroLibreta == null) {
        break missingId;
      }

      id = R.id.mbGaleria;
      MaterialButton mbGaleria = ViewBindings.findChildViewById(rootView, id);
      if (mbGaleria == null) {
        break missingId;
      }

      id = R.id.mbLibretaCampo;
      MaterialButton mbLibretaCampo = ViewBindings.findChildViewById(rootView, id);
      if (mbLibretaCampo == null) {
        break missingId;
      }

      id = R.id.mbLotes;
      MaterialButton mbLotes = ViewBindings.findChildViewById(rootView, id);
      if (mbLotes == null) {
        break missingId;
      }

      id = R.id.mbPartos;
      MaterialButton mbPartos = ViewBindings.findChildViewById(rootView, id);
      if (mbPartos == null) {
        break missingId;
      }

      id = R.id.mbPerfil;
      MaterialButton mbPerfil = ViewBindings.findChildViewById(rootView, id);
      if (mbPerfil == null) {
        break missingId;
      }

      id = R.id.mbPesadas;
      MaterialButton mbPesadas = ViewBindings.findChildViewById(rootView, id);
      if (mbPesadas == null) {
        break missingId;
      }

      id = R.id.mbSecados;
      MaterialButton mbSecados = ViewBindings.findChildViewById(rootView, id);
      if (mbSecados == null) {
        break missingId;
      }

      id = R.id.mbServicios;
      MaterialButton mbServicios = ViewBindings.findChildViewById(rootView, id);
      if (mbServicios == null) {
        break missingId;
      }

      id = R.id.mbTactos;
      MaterialButton mbTactos = ViewBindings.findChildViewById(rootView, id);
      if (mbTactos == null) {
        break missingId;
      }

      id = R.id.mbTodos;
      MaterialButton mbTodos = ViewBindings.findChildViewById(rootView, id);
      if (mbTodos == null) {
        break missingId;
      }

      id = R.id.mbTratPatas;
      MaterialButton mbTratPatas = ViewBindings.findChildViewById(rootView, id);
      if (mbTratPatas == null) {
        break missingId;
      }

      id = R.id.mbTratUbre;
      MaterialButton mbTratUbre = ViewBindings.findChildViewById(rootView, id);
      if (mbTratUbre == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      // Text labels come last; a missing label is only detected after all cards, grids and buttons
      // were found.
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvConexion;
      TextView tvConexion = ViewBindings.findChildViewById(rootView, id);
      if (tvConexion == null) {
        break missingId;
      }

      id = R.id.tvDiasLic;
      TextView tvDiasLic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiasLic == null) {
        break missingId;
      }

      id = R.id.tvGrupo;
      TextView tvGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrupo == null) {
        break missingId;
      }

      id = R.id.tvMovs;
      TextView tvMovs = ViewBindings.findChildViewById(rootView, id);
      if (tvMovs == null) {
        break missingId;
      }

      id = R.id.tvTituloOpciones;
      TextView tvTituloOpciones = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloOpciones == null) {
        break missingId;
      }

      id = R.id.tvTituloPartes;
      // Last required lookup; if it succeeds the block falls through to construction instead of to
      // the exception.
      TextView tvTituloPartes = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloPartes == null) {
        break missingId;
      }

      // Passing all references at once means a partly built binding never exists; the argument
      // order must stay in line with the constructor.
      return new ActivityMenuprincipalBinding((CoordinatorLayout) rootView, cvBluetooth, cvConexion,
          cvDias, cvMovs, gridOpciones, gridPartes, lyBotones, mbAbortos, mbAnimalesPorLote,
          mbAsignarID, mbCelos, mbConsultaTactos, mbControlLechero, mbDescartes, mbEstab,
          mbEstablecimiento, mbEvSanitario, mbFiltroLibreta, mbGaleria, mbLibretaCampo, mbLotes,
          mbPartos, mbPerfil, mbPesadas, mbSecados, mbServicios, mbTactos, mbTodos, mbTratPatas,
          mbTratUbre, tvBluetooth, tvConexion, tvDiasLic, tvGrupo, tvMovs, tvTituloOpciones,
          tvTituloPartes);
    }
    // Turns the failed numeric ID back into its resource name, e.g. a missing tvGrupo gives the
    // name ending in id/tvGrupo, so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type will also catch a missing
    // view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
