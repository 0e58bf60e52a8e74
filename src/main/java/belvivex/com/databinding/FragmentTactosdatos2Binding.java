/*
 * Binds the fragment_tactosdatos2 layout, a ScrollView root with three TextInputLayout and three
 * TextInputEditText children, to typed fields. inflate builds the tree and hands its root to bind,
 * which resolves the six children by id in order. bind constructs the binding only if all six are
 * found; the first absent one ends bind with a NullPointerException carrying its resource name.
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

import belvivex.com.R;

public final class FragmentTactosdatos2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout tilApodoPadre;

  @NonNull
  public final TextInputLayout tilMotivo;

  @NonNull
  public final TextInputLayout tilRPMadre;

  @NonNull
  public final TextInputEditText txtApodoPadre;

  @NonNull
  public final TextInputEditText txtMotivo;

  @NonNull
  public final TextInputEditText txtRPMadre;

  private FragmentTactosdatos2Binding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout tilApodoPadre, @NonNull TextInputLayout tilMotivo,
      @NonNull TextInputLayout tilRPMadre, @NonNull TextInputEditText txtApodoPadre,
      @NonNull TextInputEditText txtMotivo, @NonNull TextInputEditText txtRPMadre) {
    this.rootView = rootView;
    this.tilApodoPadre = tilApodoPadre;
    this.tilMotivo = tilMotivo;
    this.tilRPMadre = tilRPMadre;
    this.txtApodoPadre = txtApodoPadre;
    this.txtMotivo = txtMotivo;
    this.txtRPMadre = txtRPMadre;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTactosdatos2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTactosdatos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tactosdatos2, parent, false);
    // Adding is done here rather than by the inflater, so a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTactosdatos2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tilApodoPadre, tilMotivo, tilRPMadre, txtApodoPadre, txtMotivo, txtRPMadre.
    // Breaking out keeps id on the failed one, so if tilMotivo and txtMotivo are both absent the
    // exception names tilMotivo.
    missingId: {
      id = R.id.tilApodoPadre;
      TextInputLayout tilApodoPadre = ViewBindings.findChildViewById(rootView, id);
      if (tilApodoPadre == null) {
        break missingId;
      }

      id = R.id.tilMotivo;
      TextInputLayout tilMotivo = ViewBindings.findChildViewById(rootView, id);
      if (tilMotivo == null) {
        break missingId;
      }

      id = R.id.tilRPMadre;
      TextInputLayout tilRPMadre = ViewBindings.findChildViewById(rootView, id);
      if (tilRPMadre == null) {
        break missingId;
      }

      id = R.id.txtApodoPadre;
      TextInputEditText txtApodoPadre = ViewBindings.findChildViewById(rootView, id);
      if (txtApodoPadre == null) {
        break missingId;
      }

      id = R.id.txtMotivo;
      TextInputEditText txtMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivo == null) {
        break missingId;
      }

      id = R.id.txtRPMadre;
      TextInputEditText txtRPMadre = ViewBindings.findChildViewById(rootView, id);
      if (txtRPMadre == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order, where same-typed views could be
      // swapped without a compile error. The cast throws ClassCastException unless the root is a
      // ScrollView.
      return new FragmentTactosdatos2Binding((ScrollView) rootView, tilApodoPadre, tilMotivo,
          tilRPMadre, txtApodoPadre, txtMotivo, txtRPMadre);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // identifies the view, for example ending in id/txtRPMadre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
