/*
 * Gives typed access to the item_produccion card: five MaterialTextView labels and two
 * LinearLayout groups, lyCampos1 and lyCampos2, under a MaterialCardView root. Each inflate
 * overload hands the new tree to bind. bind checks the seven children one at a time in field order
 * and constructs the binding only when all seven were found. The public fields are final, so a
 * binding always refers to the views that were present when bind ran.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

public final class ItemProduccionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView lblCelulas;

  @NonNull
  public final MaterialTextView lblDEL;

  @NonNull
  public final MaterialTextView lblFecha;

  @NonNull
  public final MaterialTextView lblGrasa;

  @NonNull
  public final MaterialTextView lblLitros;

  @NonNull
  public final LinearLayout lyCampos1;

  @NonNull
  public final LinearLayout lyCampos2;

  private ItemProduccionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView lblCelulas, @NonNull MaterialTextView lblDEL,
      @NonNull MaterialTextView lblFecha, @NonNull MaterialTextView lblGrasa,
      @NonNull MaterialTextView lblLitros, @NonNull LinearLayout lyCampos1,
      @NonNull LinearLayout lyCampos2) {
    this.rootView = rootView;
    this.lblCelulas = lblCelulas;
    this.lblDEL = lblDEL;
    this.lblFecha = lblFecha;
    this.lblGrasa = lblGrasa;
    this.lblLitros = lblLitros;
    this.lyCampos1 = lyCampos1;
    this.lyCampos2 = lyCampos2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while leaving attachment to the branch below. The one-argument overload passes
    // a null parent and false, so it gets neither.
    View root = inflater.inflate(R.layout.item_produccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduccionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first ID in this order that
    // has no matching view. If lblCelulas and lblDEL are found but lblFecha is missing, the
    // exception names lblFecha and the remaining four are never searched.
    missingId: {
      id = R.id.lblCelulas;
      MaterialTextView lblCelulas = ViewBindings.findChildViewById(rootView, id);
      if (lblCelulas == null) {
        break missingId;
      }

      id = R.id.lblDEL;
      MaterialTextView lblDEL = ViewBindings.findChildViewById(rootView, id);
      if (lblDEL == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      MaterialTextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblGrasa;
      MaterialTextView lblGrasa = ViewBindings.findChildViewById(rootView, id);
      if (lblGrasa == null) {
        break missingId;
      }

      id = R.id.lblLitros;
      MaterialTextView lblLitros = ViewBindings.findChildViewById(rootView, id);
      if (lblLitros == null) {
        break missingId;
      }

      id = R.id.lyCampos1;
      LinearLayout lyCampos1 = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos1 == null) {
        break missingId;
      }

      id = R.id.lyCampos2;
      LinearLayout lyCampos2 = ViewBindings.findChildViewById(rootView, id);
      if (lyCampos2 == null) {
        break missingId;
      }

      // This line is reached only after all seven checks pass; the root must be a MaterialCardView
      // or the cast throws ClassCastException.
      return new ItemProduccionBinding((MaterialCardView) rootView, lblCelulas, lblDEL, lblFecha,
          lblGrasa, lblLitros, lyCampos1, lyCampos2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
