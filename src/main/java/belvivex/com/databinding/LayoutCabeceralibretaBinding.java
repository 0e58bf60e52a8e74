/*
 * Binds the layout_cabeceralibreta card, a MaterialCardView holding five TextInputLayout views and
 * five input views. Four of the inputs are TextInputEditText; the fifth, txtRP, is a
 * MaterialAutoCompleteTextView. Callers get the views either through one of the inflate overloads
 * or by passing an existing root to bind. In both cases bind searches all ten IDs under the root
 * and returns the binding only when every one resolves. The til and txt views are exposed as
 * separate public fields.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

public final class LayoutCabeceralibretaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout tilEdad;

  @NonNull
  public final TextInputLayout tilIndicacion;

  @NonNull
  public final TextInputLayout tilLote;

  @NonNull
  public final TextInputLayout tilRP;

  @NonNull
  public final TextInputLayout tilTipoAnimal;

  @NonNull
  public final TextInputEditText txtEdad;

  @NonNull
  public final TextInputEditText txtIndicacion;

  @NonNull
  public final TextInputEditText txtLote;

  @NonNull
  public final MaterialAutoCompleteTextView txtRP;

  @NonNull
  public final TextInputEditText txtTipoAnimal;

  private LayoutCabeceralibretaBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout tilEdad, @NonNull TextInputLayout tilIndicacion,
      @NonNull TextInputLayout tilLote, @NonNull TextInputLayout tilRP,
      @NonNull TextInputLayout tilTipoAnimal, @NonNull TextInputEditText txtEdad,
      @NonNull TextInputEditText txtIndicacion, @NonNull TextInputEditText txtLote,
      @NonNull MaterialAutoCompleteTextView txtRP, @NonNull TextInputEditText txtTipoAnimal) {
    this.rootView = rootView;
    this.tilEdad = tilEdad;
    this.tilIndicacion = tilIndicacion;
    this.tilLote = tilLote;
    this.tilRP = tilRP;
    this.tilTipoAnimal = tilTipoAnimal;
    this.txtEdad = txtEdad;
    this.txtIndicacion = txtIndicacion;
    this.txtLote = txtLote;
    this.txtRP = txtRP;
    this.txtTipoAnimal = txtTipoAnimal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabeceralibretaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabeceralibretaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card itself. When attachToParent is true the
    // card is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cabeceralibreta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabeceralibretaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run with the til views first, then the txt views, and id tracks the one being tried.
    // If tilRP is missing, the three til views before it are found, the break leaves id at tilRP,
    // and the remaining six views are never searched.
    missingId: {
      id = R.id.tilEdad;
      TextInputLayout tilEdad = ViewBindings.findChildViewById(rootView, id);
      if (tilEdad == null) {
        break missingId;
      }

      id = R.id.tilIndicacion;
      TextInputLayout tilIndicacion = ViewBindings.findChildViewById(rootView, id);
      if (tilIndicacion == null) {
        break missingId;
      }

      id = R.id.tilLote;
      TextInputLayout tilLote = ViewBindings.findChildViewById(rootView, id);
      if (tilLote == null) {
        break missingId;
      }

      id = R.id.tilRP;
      TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
      if (tilRP == null) {
        break missingId;
      }

      id = R.id.tilTipoAnimal;
      TextInputLayout tilTipoAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tilTipoAnimal == null) {
        break missingId;
      }

      id = R.id.txtEdad;
      TextInputEditText txtEdad = ViewBindings.findChildViewById(rootView, id);
      if (txtEdad == null) {
        break missingId;
      }

      id = R.id.txtIndicacion;
      TextInputEditText txtIndicacion = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicacion == null) {
        break missingId;
      }

      id = R.id.txtLote;
      TextInputEditText txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txtRP;
      // txtRP is the only input typed as MaterialAutoCompleteTextView. A view of another class
      // under this ID throws ClassCastException here rather than a NullPointerException.
      MaterialAutoCompleteTextView txtRP = ViewBindings.findChildViewById(rootView, id);
      if (txtRP == null) {
        break missingId;
      }

      id = R.id.txtTipoAnimal;
      TextInputEditText txtTipoAnimal = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAnimal == null) {
        break missingId;
      }

      // All ten views are non-null at this point, matching the @NonNull fields; the root must be a
      // MaterialCardView for the cast.
      return new LayoutCabeceralibretaBinding((MaterialCardView) rootView, tilEdad, tilIndicacion,
          tilLote, tilRP, tilTipoAnimal, txtEdad, txtIndicacion, txtLote, txtRP, txtTipoAnimal);
    }
    // This line is reached only by a break, so id is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
