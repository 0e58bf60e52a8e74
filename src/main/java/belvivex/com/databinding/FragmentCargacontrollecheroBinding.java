/*
 * Connects the fragment_cargacontrollechero layout to typed fields for its views. The inflate
 * methods build the view tree and pass its root to bind. bind looks up thirty-two child views by
 * id and hands them, with the root cast to RelativeLayout, to the private constructor. Callers
 * that already hold the inflated tree can call bind directly. A missing child stops the lookups
 * and throws a NullPointerException naming the first absent id, so a half-filled instance is never
 * returned. Every field is final and assigned once, so an instance always refers to the views of
 * the tree it was built from.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class FragmentCargacontrollecheroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the view it receives to that class. A root of any other class fails with ClassCastException,
   * and only after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ToggleButton among the buttons, so unlike the MaterialButton fields it carries a
   * checked state that callers can read or set.
   */
  @NonNull
  public final ToggleButton btnBreteRP;

  @NonNull
  public final MaterialButton btnEliminar;

  @NonNull
  public final MaterialButton btnGrabar;

  @NonNull
  public final MaterialButton btnInforme;

  @NonNull
  public final MaterialButton btnMuestra;

  @NonNull
  public final MaterialButton btnSinControl;

  /**
   * Filled from the id card_view, whose spelling differs from the field name. If either the layout
   * id or the lookup in bind is renamed and the other is not, bind throws.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cvControles;

  @NonNull
  public final LinearLayout lyBotones;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final ScrollView scrollContenido;

  @NonNull
  public final TabLayout tabControles;

  /**
   * Each TextInputLayout field here pairs by name with a text field further down. bind finds both
   * views of a pair by their own ids, and neither is derived from the other.
   */
  @NonNull
  public final TextInputLayout tilDEL;

  @NonNull
  public final TextInputLayout tilGrasa;

  @NonNull
  public final TextInputLayout tilInfo;

  @NonNull
  public final TextInputLayout tilLitros;

  @NonNull
  public final TextInputLayout tilLote;

  @NonNull
  public final TextInputLayout tilLtsUltCtrl;

  @NonNull
  public final TextInputLayout tilMotivoNoControl;

  @NonNull
  public final TextInputLayout tilMuestra;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final TextInputLayout tilUltimo;

  @NonNull
  public final TextInputEditText txtDEL;

  @NonNull
  public final TextInputEditText txtGrasa;

  @NonNull
  public final TextInputEditText txtInfo;

  @NonNull
  public final TextInputEditText txtLitros;

  /**
   * The view found under this id must be an AppCompatAutoCompleteTextView or a subclass of it.
   * Otherwise the typed assignment in bind fails with ClassCastException. txtMotivoNoControl has
   * the same type, while txtRP uses MaterialAutoCompleteTextView instead.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView txtLote;

  @NonNull
  public final TextInputEditText txtLtsUltCtrl;

  @NonNull
  public final AppCompatAutoCompleteTextView txtMotivoNoControl;

  @NonNull
  public final TextInputEditText txtMuestra;

  @NonNull
  public final MaterialAutoCompleteTextView txtRP;

  @NonNull
  public final TextInputEditText txtUltimo;

  /**
   * Only bind calls this constructor, and only after every argument has been checked against null.
   * That is why no checks are repeated here. The arguments arrive in the same order as the field
   * declarations.
   */
  private FragmentCargacontrollecheroBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton btnBreteRP, @NonNull MaterialButton btnEliminar,
      @NonNull MaterialButton btnGrabar, @NonNull MaterialButton btnInforme,
      @NonNull MaterialButton btnMuestra, @NonNull MaterialButton btnSinControl,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cvControles,
      @NonNull LinearLayout lyBotones, @NonNull LinearLayout lyMenu,
      @NonNull ScrollView scrollContenido, @NonNull TabLayout tabControles,
      @NonNull TextInputLayout tilDEL, @NonNull TextInputLayout tilGrasa,
      @NonNull TextInputLayout tilInfo, @NonNull TextInputLayout tilLitros,
      @NonNull TextInputLayout tilLote, @NonNull TextInputLayout tilLtsUltCtrl,
      @NonNull TextInputLayout tilMotivoNoControl, @NonNull TextInputLayout tilMuestra,
      @NonNull TextInputLayout tilRP, @NonNull TextInputLayout tilUltimo,
      @NonNull TextInputEditText txtDEL, @NonNull TextInputEditText txtGrasa,
      @NonNull TextInputEditText txtInfo, @NonNull TextInputEditText txtLitros,
      @NonNull AppCompatAutoCompleteTextView txtLote, @NonNull TextInputEditText txtLtsUltCtrl,
      @NonNull AppCompatAutoCompleteTextView txtMotivoNoControl,
      @NonNull TextInputEditText txtMuestra, @NonNull MaterialAutoCompleteTextView txtRP,
      @NonNull TextInputEditText txtUltimo) {
    this.rootView = rootView;
    this.btnBreteRP = btnBreteRP;
    this.btnEliminar = btnEliminar;
    this.btnGrabar = btnGrabar;
    this.btnInforme = btnInforme;
    this.btnMuestra = btnMuestra;
    this.btnSinControl = btnSinControl;
    this.cardView = cardView;
    this.cvControles = cvControles;
    this.lyBotones = lyBotones;
    this.lyMenu = lyMenu;
    this.scrollContenido = scrollContenido;
    this.tabControles = tabControles;
    this.tilDEL = tilDEL;
    this.tilGrasa = tilGrasa;
    this.tilInfo = tilInfo;
    this.tilLitros = tilLitros;
    this.tilLote = tilLote;
    this.tilLtsUltCtrl = tilLtsUltCtrl;
    this.tilMotivoNoControl = tilMotivoNoControl;
    this.tilMuestra = tilMuestra;
    this.tilRP = tilRP;
    this.tilUltimo = tilUltimo;
    this.txtDEL = txtDEL;
    this.txtGrasa = txtGrasa;
    this.txtInfo = txtInfo;
    this.txtLitros = txtLitros;
    this.txtLote = txtLote;
    this.txtLtsUltCtrl = txtLtsUltCtrl;
    this.txtMotivoNoControl = txtMotivoNoControl;
    this.txtMuestra = txtMuestra;
    this.txtRP = txtRP;
    this.txtUltimo = txtUltimo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargacontrollecheroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargacontrollecheroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the layout's own root rather
    // than parent. Attaching inside inflate would make it return parent, and bind would then
    // search, and cast, the wrong view.
    View root = inflater.inflate(R.layout.fragment_cargacontrollechero, parent, false);
    if (attachToParent) {
      // Attaching happens only after the root's layout parameters have been resolved against
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargacontrollecheroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both tilGrasa and
      // txtUltimo are absent, the loop breaks at tilGrasa. id then holds R.id.tilGrasa, so only
      // that view is named in the exception, and txtUltimo is never searched for.
      id = R.id.btnBreteRP;
      ToggleButton btnBreteRP = ViewBindings.findChildViewById(rootView, id);
      if (btnBreteRP == null) {
        break missingId;
      }

      id = R.id.btnEliminar;
      MaterialButton btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btnGrabar;
      MaterialButton btnGrabar = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabar == null) {
        break missingId;
      }

      id = R.id.btnInforme;
      MaterialButton btnInforme = ViewBindings.findChildViewById(rootView, id);
      if (btnInforme == null) {
        break missingId;
      }

      id = R.id.btnMuestra;
      MaterialButton btnMuestra = ViewBindings.findChildViewById(rootView, id);
      if (btnMuestra == null) {
        break missingId;
      }

      id = R.id.btnSinControl;
      MaterialButton btnSinControl = ViewBindings.findChildViewById(rootView, id);
      if (btnSinControl == null) {
        break missingId;
      }

      // Before each lookup, id is set to the value that will be reported if this view is missing.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvControles;
      MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
      if (cvControles == null) {
        break missingId;
      }

      id = R.id.lyBotones;
      LinearLayout lyBotones = ViewBindings.findChildViewById(rootView, id);
      if (lyBotones == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      LinearLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.scrollContenido;
      ScrollView scrollContenido = ViewBindings.findChildViewById(rootView, id);
      if (scrollContenido == null) {
        break missingId;
      }

      id = R.id.tabControles;
      TabLayout tabControles = ViewBindings.findChildViewById(rootView, id);
      if (tabControles == null) {
        break missingId;
      }

      id = R.id.tilDEL;
      TextInputLayout tilDEL = ViewBindings.findChildViewById(rootView, id);
      if (tilDEL == null) {
        break missingId;
      }

      id = R.id.tilGrasa;
      TextInputLayout tilGrasa = ViewBindings.findChildViewById(rootView, id);
      if (tilGrasa == null) {
        break missingId;
      }

      id = R.id.tilInfo;
      TextInputLayout tilInfo = ViewBindings.findChildViewById(rootView, id);
      if (tilInfo == null) {
        break missingId;
      }

      id = R.id.tilLitros;
      TextInputLayout tilLitros = ViewBindings.findChildViewById(rootView, id);
      if (tilLitros == null) {
        break missingId;
      }

      id = R.id.tilLote;
      TextInputLayout tilLote = ViewBindings.findChildViewById(rootView, id);
      if (tilLote == null) {
        break missingId;
      }

      id = R.id.tilLtsUltCtrl;
      TextInputLayout tilLtsUltCtrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLtsUltCtrl == null) {
        break missingId;
      }

      id = R.id.tilMotivoNoControl;
      TextInputLayout tilMotivoNoControl = ViewBindings.findChildViewById(rootView, id);
      if (tilMotivoNoControl == null) {
        break missingId;
      }

      id = R.id.tilMuestra;
      TextInputLayout tilMuestra = ViewBindings.findChildViewById(rootView, id);
      if (tilMuestra == null) {
        break missingId;
      }

      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.tilUltimo;
      TextInputLayout tilUltimo = ViewBindings.findChildViewById(rootView, id);
      if (tilUltimo == null) {
        break missingId;
      }

      id = R.id.txtDEL;
      TextInputEditText txtDEL = ViewBindings.findChildViewById(rootView, id);
      if (txtDEL == null) {
        break missingId;
      }

      id = R.id.txtGrasa;
      TextInputEditText txtGrasa = ViewBindings.findChildViewById(rootView, id);
      if (txtGrasa == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextInputEditText txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLitros;
      TextInputEditText txtLitros = ViewBindings.findChildViewById(rootView, id);
      if (txtLitros == null) {
        break missingId;
      }

      id = R.id.txtLote;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment.
      // A view of another class under txtLote throws here, not at the null check.
      AppCompatAutoCompleteTextView txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txtLtsUltCtrl;
      TextInputEditText txtLtsUltCtrl = ViewBindings.findChildViewById(rootView, id);
      if (txtLtsUltCtrl == null) {
        break missingId;
      }

      id = R.id.txtMotivoNoControl;
      AppCompatAutoCompleteTextView txtMotivoNoControl = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoNoControl == null) {
        break missingId;
      }

      id = R.id.txtMuestra;
      TextInputEditText txtMuestra = ViewBindings.findChildViewById(rootView, id);
      if (txtMuestra == null) {
        break missingId;
      }

      id = R.id.txtRP;
      MaterialAutoCompleteTextView txtRP = ViewBindings.findChildViewById(rootView, id);
      if (txtRP == null) {
        break missingId;
      }

      id = R.id.txtUltimo;
      TextInputEditText txtUltimo = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimo == null) {
        break missingId;
      }

      // This return is reached only when all thirty-two lookups succeeded. It is therefore the
      // only way out of the block that skips the throw below.
      return new FragmentCargacontrollecheroBinding((RelativeLayout) rootView, btnBreteRP,
          btnEliminar, btnGrabar, btnInforme, btnMuestra, btnSinControl, cardView, cvControles,
          lyBotones, lyMenu, scrollContenido, tabControles, tilDEL, tilGrasa, tilInfo, tilLitros,
          tilLote, tilLtsUltCtrl, tilMotivoNoControl, tilMuestra, tilRP, tilUltimo, txtDEL,
          txtGrasa, txtInfo, txtLitros, txtLote, txtLtsUltCtrl, txtMotivoNoControl, txtMuestra,
          txtRP, txtUltimo);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to the caller of bind, or through
    // inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
