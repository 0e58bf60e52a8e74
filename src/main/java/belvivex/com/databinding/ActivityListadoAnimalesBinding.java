/*
 * Connects the activity_listado_animales layout to typed fields: four Chip views, a RecyclerView,
 * a MaterialTextView and the toolbar, which is wrapped in a LayoutToolbarBinding. inflate builds
 * the tree from the layout and hands its root to bind. bind checks each ID in a fixed order and
 * either builds an instance with every field non-null or throws a NullPointerException naming the
 * first missing ID.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ActivityListadoAnimalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip ordenEdad;

  @NonNull
  public final Chip ordenPartos;

  @NonNull
  public final Chip ordenRP;

  @NonNull
  public final RecyclerView rvRegistros;

  @NonNull
  public final Chip tipo;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvRegistros;

  private ActivityListadoAnimalesBinding(@NonNull LinearLayout rootView, @NonNull Chip ordenEdad,
      @NonNull Chip ordenPartos, @NonNull Chip ordenRP, @NonNull RecyclerView rvRegistros,
      @NonNull Chip tipo, @NonNull LayoutToolbarBinding toolbar,
      @NonNull MaterialTextView tvRegistros) {
    this.rootView = rootView;
    this.ordenEdad = ordenEdad;
    this.ordenPartos = ordenPartos;
    this.ordenRP = ordenRP;
    this.rvRegistros = rvRegistros;
    this.tipo = tipo;
    this.toolbar = toolbar;
    this.tvRegistros = tvRegistros;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListadoAnimalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListadoAnimalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives this layout's root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_listado_animales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListadoAnimalesBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and reaches the error code with id still set
    // to the ID that failed.
    missingId: {
      // Chips are checked in the order ordenEdad, ordenPartos, ordenRP, then rvRegistros and tipo;
      // if ordenRP and tipo are both absent, only ordenRP is reported.
      id = R.id.ordenEdad;
      Chip ordenEdad = ViewBindings.findChildViewById(rootView, id);
      if (ordenEdad == null) {
        break missingId;
      }

      id = R.id.ordenPartos;
      Chip ordenPartos = ViewBindings.findChildViewById(rootView, id);
      if (ordenPartos == null) {
        break missingId;
      }

      id = R.id.ordenRP;
      Chip ordenRP = ViewBindings.findChildViewById(rootView, id);
      if (ordenRP == null) {
        break missingId;
      }

      id = R.id.rvRegistros;
      RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistros == null) {
        break missingId;
      }

      id = R.id.tipo;
      Chip tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar View is wrapped by LayoutToolbarBinding.bind, and that binding fills the
      // toolbar field; it is built before tvRegistros is checked and is dropped if that check
      // fails.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvRegistros;
      MaterialTextView tvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistros == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after every lookup passed.
      return new ActivityListadoAnimalesBinding((LinearLayout) rootView, ordenEdad, ordenPartos,
          ordenRP, rvRegistros, tipo, binding_toolbar, tvRegistros);
    }
    // The failed int ID is turned into its resource name so the message reads like "Missing
    // required view with ID: belvivex.com:id/tvRegistros".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
