/*
 * Binds the view_score layout's two MaterialButton views, a MaterialTextView and a Slider. inflate
 * requires a parent, inflates the layout into it and binds the parent itself, so getRoot returns
 * the caller's container. bind searches all of that container's descendants for the four ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ViewScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnMas;

  @NonNull
  public final MaterialButton btnMenos;

  @NonNull
  public final MaterialTextView lblScore;

  @NonNull
  public final Slider sliScore;

  private ViewScoreBinding(@NonNull View rootView, @NonNull MaterialButton btnMas,
      @NonNull MaterialButton btnMenos, @NonNull MaterialTextView lblScore,
      @NonNull Slider sliScore) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.lblScore = lblScore;
    this.sliScore = sliScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the argument name before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call both inflates and attaches to parent. It returns parent, so the
    // result is not kept.
    inflater.inflate(R.layout.view_score, parent);
    // Binding parent means lookups also cover views parent held before this call; a clashing id
    // among them would be matched instead.
    return bind(parent);
  }

  @NonNull
  public static ViewScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order btnMas, btnMenos, lblScore, sliScore sets which id is named: with both lblScore
      // and sliScore missing, only lblScore appears in the message.
      id = R.id.btnMas;
      MaterialButton btnMas = ViewBindings.findChildViewById(rootView, id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      MaterialButton btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.lblScore;
      MaterialTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.sliScore;
      Slider sliScore = ViewBindings.findChildViewById(rootView, id);
      if (sliScore == null) {
        break missingId;
      }

      // The root stays a plain View, with no cast, so any container type works as parent.
      return new ViewScoreBinding(rootView, btnMas, btnMenos, lblScore, sliScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
