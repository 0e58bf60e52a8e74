/*
 * Binds the fragment_tactosdatos1 layout to typed public fields: a ScrollView root holding five
 * TextInputLayout fields, five TextInputEditText fields and one MaterialTextView. inflate creates
 * the tree and passes its root to bind. bind looks up all eleven children by id, stops at the
 * first one that is absent, and calls the private constructor only when all are present. Because
 * construction happens only after every lookup succeeded, each public field is non-null for the
 * life of the instance and refers to a view in that one tree.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class FragmentTactosdatos1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout tilApodo;

  @NonNull
  public final TextInputLayout tilFechaUltimoControlLechero;

  @NonNull
  public final TextInputLayout tilHBA;

  @NonNull
  public final TextInputLayout tilInseminador;

  @NonNull
  public final TextInputLayout tilLitros;

  @NonNull
  public final MaterialTextView tvToro;

  @NonNull
  public final TextInputEditText txtApodo;

  @NonNull
  public final TextInputEditText txtFechaUltimoControlLechero;

  @NonNull
  public final TextInputEditText txtHBA;

  @NonNull
  public final TextInputEditText txtInseminador;

  @NonNull
  public final TextInputEditText txtLitros;

  /**
   * Parameters are positional and several share a type, so swapping two TextInputLayout or two
   * TextInputEditText arguments would still compile but bind the wrong view to a field. The order
   * must match the call at the end of bind.
   */
  private FragmentTactosdatos1Binding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout tilApodo, @NonNull TextInputLayout tilFechaUltimoControlLechero,
      @NonNull TextInputLayout tilHBA, @NonNull TextInputLayout tilInseminador,
      @NonNull TextInputLayout tilLitros, @NonNull MaterialTextView tvToro,
      @NonNull TextInputEditText txtApodo, @NonNull TextInputEditText txtFechaUltimoControlLechero,
      @NonNull TextInputEditText txtHBA, @NonNull TextInputEditText txtInseminador,
      @NonNull TextInputEditText txtLitros) {
    this.rootView = rootView;
    this.tilApodo = tilApodo;
    this.tilFechaUltimoControlLechero = tilFechaUltimoControlLechero;
    this.tilHBA = tilHBA;
    this.tilInseminador = tilInseminador;
    this.tilLitros = tilLitros;
    this.tvToro = tvToro;
    this.txtApodo = txtApodo;
    this.txtFechaUltimoControlLechero = txtFechaUltimoControlLechero;
    this.txtHBA = txtHBA;
    this.txtInseminador = txtInseminador;
    this.txtLitros = txtLitros;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTactosdatos1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTactosdatos1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps parent only as a source of layout
    // parameters; the optional add below then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tactosdatos1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTactosdatos1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id before the lookup, so whichever lookup fails leaves id naming that view.
    // The order is tilApodo through tilLitros, then tvToro, then txtApodo through txtLitros; with
    // tilHBA and txtHBA both absent, only tilHBA is reported.
    missingId: {
      id = R.id.tilApodo;
      TextInputLayout tilApodo = ViewBindings.findChildViewById(rootView, id);
      if (tilApodo == null) {
        break missingId;
      }

      id = R.id.tilFechaUltimoControlLechero;
      TextInputLayout tilFechaUltimoControlLechero = ViewBindings.findChildViewById(rootView, id);
      if (tilFechaUltimoControlLechero == null) {
        break missingId;
      }

      id = R.id.tilHBA;
      TextInputLayout tilHBA = ViewBindings.findChildViewById(rootView, id);
      if (tilHBA == null) {
        break missingId;
      }

      id = R.id.tilInseminador;
      TextInputLayout tilInseminador = ViewBindings.findChildViewById(rootView, id);
      if (tilInseminador == null) {
        break missingId;
      }

      id = R.id.tilLitros;
      TextInputLayout tilLitros = ViewBindings.findChildViewById(rootView, id);
      if (tilLitros == null) {
        break missingId;
      }

      id = R.id.tvToro;
      MaterialTextView tvToro = ViewBindings.findChildViewById(rootView, id);
      if (tvToro == null) {
        break missingId;
      }

      id = R.id.txtApodo;
      TextInputEditText txtApodo = ViewBindings.findChildViewById(rootView, id);
      if (txtApodo == null) {
        break missingId;
      }

      id = R.id.txtFechaUltimoControlLechero;
      TextInputEditText txtFechaUltimoControlLechero = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaUltimoControlLechero == null) {
        break missingId;
      }

      id = R.id.txtHBA;
      TextInputEditText txtHBA = ViewBindings.findChildViewById(rootView, id);
      if (txtHBA == null) {
        break missingId;
      }

      id = R.id.txtInseminador;
      TextInputEditText txtInseminador = ViewBindings.findChildViewById(rootView, id);
      if (txtInseminador == null) {
        break missingId;
      }

      id = R.id.txtLitros;
      TextInputEditText txtLitros = ViewBindings.findChildViewById(rootView, id);
      if (txtLitros == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with a different root type throws
      // ClassCastException here instead of the missing-view exception below.
      return new FragmentTactosdatos1Binding((ScrollView) rootView, tilApodo,
          tilFechaUltimoControlLechero, tilHBA, tilInseminador, tilLitros, tvToro, txtApodo,
          txtFechaUltimoControlLechero, txtHBA, txtInseminador, txtLitros);
    }
    // The exception is a plain NullPointerException. For example, if txtLitros is absent, the
    // message is "Missing required view with ID: belvivex.com:id/txtLitros".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
