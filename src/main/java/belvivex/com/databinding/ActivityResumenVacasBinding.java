/*
 * Binds an inflated activity_resumen_vacas layout to typed fields under a LinearLayout root: eight
 * ly* row layouts, ten mbCant* buttons, eight mbPor* buttons and two text views. Both inflate
 * overloads inflate the layout detached and end in bind. bind looks up every view by id in a fixed
 * order, then either builds the binding through the private constructor or throws for the first id
 * it cannot find. Every field is final and set once, so the binding holds the views that were
 * present when bind ran.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * Holds the views of activity_resumen_vacas: one row (ly*) per status with its count and
 * percentage.
 */
public final class ActivityResumenVacasBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it. A layout whose
   * root is another class fails that cast with ClassCastException, but only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight ly* rows use the same eight suffixes as the mbPor* buttons and as eight of the
   * mbCant* buttons.
   */
  @NonNull
  public final RelativeLayout lyAbortadas;

  @NonNull
  public final RelativeLayout lyDosServicios;

  @NonNull
  public final RelativeLayout lyIR;

  @NonNull
  public final RelativeLayout lyPreniadas;

  @NonNull
  public final RelativeLayout lySinServicio;

  @NonNull
  public final RelativeLayout lyTresServicios;

  @NonNull
  public final RelativeLayout lyUnServicio;

  @NonNull
  public final RelativeLayout lyVacias;

  /**
   * mbCant and mbCantRP are the two mbCant* buttons with no ly* row or mbPor* button of the same
   * suffix.
   */
  @NonNull
  public final MaterialButton mbCant;

  @NonNull
  public final MaterialButton mbCantAbortadas;

  @NonNull
  public final MaterialButton mbCantDosServicios;

  @NonNull
  public final MaterialButton mbCantIR;

  @NonNull
  public final MaterialButton mbCantPreniadas;

  @NonNull
  public final MaterialButton mbCantRP;

  @NonNull
  public final MaterialButton mbCantSinServicio;

  @NonNull
  public final MaterialButton mbCantTresServicios;

  @NonNull
  public final MaterialButton mbCantUnServicio;

  @NonNull
  public final MaterialButton mbCantVacias;

  @NonNull
  public final MaterialButton mbPorAbortadas;

  @NonNull
  public final MaterialButton mbPorDosServicios;

  @NonNull
  public final MaterialButton mbPorIR;

  @NonNull
  public final MaterialButton mbPorPreniadas;

  @NonNull
  public final MaterialButton mbPorSinServicio;

  @NonNull
  public final MaterialButton mbPorTresServicios;

  @NonNull
  public final MaterialButton mbPorUnServicio;

  @NonNull
  public final MaterialButton mbPorVacias;

  @NonNull
  public final MaterialTextView tvNombreEstab;

  @NonNull
  public final MaterialTextView tvTitulo;

  /**
   * Private, so instances come only from bind. It stores the 29 views unchanged and without
   * checks, because bind has already found each one.
   */
  private ActivityResumenVacasBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lyAbortadas, @NonNull RelativeLayout lyDosServicios,
      @NonNull RelativeLayout lyIR, @NonNull RelativeLayout lyPreniadas,
      @NonNull RelativeLayout lySinServicio, @NonNull RelativeLayout lyTresServicios,
      @NonNull RelativeLayout lyUnServicio, @NonNull RelativeLayout lyVacias,
      @NonNull MaterialButton mbCant, @NonNull MaterialButton mbCantAbortadas,
      @NonNull MaterialButton mbCantDosServicios, @NonNull MaterialButton mbCantIR,
      @NonNull MaterialButton mbCantPreniadas, @NonNull MaterialButton mbCantRP,
      @NonNull MaterialButton mbCantSinServicio, @NonNull MaterialButton mbCantTresServicios,
      @NonNull MaterialButton mbCantUnServicio, @NonNull MaterialButton mbCantVacias,
      @NonNull MaterialButton mbPorAbortadas, @NonNull MaterialButton mbPorDosServicios,
      @NonNull MaterialButton mbPorIR, @NonNull MaterialButton mbPorPreniadas,
      @NonNull MaterialButton mbPorSinServicio, @NonNull MaterialButton mbPorTresServicios,
      @NonNull MaterialButton mbPorUnServicio, @NonNull MaterialButton mbPorVacias,
      @NonNull MaterialTextView tvNombreEstab, @NonNull MaterialTextView tvTitulo) {
    this.rootView = rootView;
    this.lyAbortadas = lyAbortadas;
    this.lyDosServicios = lyDosServicios;
    this.lyIR = lyIR;
    this.lyPreniadas = lyPreniadas;
    this.lySinServicio = lySinServicio;
    this.lyTresServicios = lyTresServicios;
    this.lyUnServicio = lyUnServicio;
    this.lyVacias = lyVacias;
    this.mbCant = mbCant;
    this.mbCantAbortadas = mbCantAbortadas;
    this.mbCantDosServicios = mbCantDosServicios;
    this.mbCantIR = mbCantIR;
    this.mbCantPreniadas = mbCantPreniadas;
    this.mbCantRP = mbCantRP;
    this.mbCantSinServicio = mbCantSinServicio;
    this.mbCantTresServicios = mbCantTresServicios;
    this.mbCantUnServicio = mbCantUnServicio;
    this.mbCantVacias = mbCantVacias;
    this.mbPorAbortadas = mbPorAbortadas;
    this.mbPorDosServicios = mbPorDosServicios;
    this.mbPorIR = mbPorIR;
    this.mbPorPreniadas = mbPorPreniadas;
    this.mbPorSinServicio = mbPorSinServicio;
    this.mbPorTresServicios = mbPorTresServicios;
    this.mbPorUnServicio = mbPorUnServicio;
    this.mbPorVacias = mbPorVacias;
    this.tvNombreEstab = tvNombreEstab;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than View.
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
  public static ActivityResumenVacasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumenVacasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the call returns the layout's own root while
    // parent still supplies layout params. Adding the view by hand afterwards lets one path serve
    // both cases.
    View root = inflater.inflate(R.layout.activity_resumen_vacas, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the view was attached above.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it holds all 28 ids below a
   * LinearLayout root.
   */
  @NonNull
  public static ActivityResumenVacasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
    // not the root itself, in the order below. The first id not found decides the error: with lyIR
    // and tvTitulo both missing, the message names lyIR.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed.
      id = R.id.lyAbortadas;
      RelativeLayout lyAbortadas = ViewBindings.findChildViewById(rootView, id);
      if (lyAbortadas == null) {
        break missingId;
      }

      id = R.id.lyDosServicios;
      RelativeLayout lyDosServicios = ViewBindings.findChildViewById(rootView, id);
      if (lyDosServicios == null) {
        break missingId;
      }

      id = R.id.lyIR;
      RelativeLayout lyIR = ViewBindings.findChildViewById(rootView, id);
      if (lyIR == null) {
        break missingId;
      }

      id = R.id.lyPreniadas;
      RelativeLayout lyPreniadas = ViewBindings.findChildViewById(rootView, id);
      if (lyPreniadas == null) {
        break missingId;
      }

      id = R.id.lySinServicio;
      RelativeLayout lySinServicio = ViewBindings.findChildViewById(rootView, id);
      if (lySinServicio == null) {
        break missingId;
      }

      id = R.id.lyTresServicios;
      RelativeLayout lyTresServicios = ViewBindings.findChildViewById(rootView, id);
      if (lyTresServicios == null) {
        break missingId;
      }

      id = R.id.lyUnServicio;
      RelativeLayout lyUnServicio = ViewBindings.findChildViewById(rootView, id);
      if (lyUnServicio == null) {
        break missingId;
      }

      id = R.id.lyVacias;
      RelativeLayout lyVacias = ViewBindings.findChildViewById(rootView, id);
      if (lyVacias == null) {
        break missingId;
      }

      // A view that has the right id but another class fails with ClassCastException at this
      // assignment, rather than with the missing-view message.
      id = R.id.mbCant;
      MaterialButton mbCant = ViewBindings.findChildViewById(rootView, id);
      if (mbCant == null) {
        break missingId;
      }

      id = R.id.mbCantAbortadas;
      MaterialButton mbCantAbortadas = ViewBindings.findChildViewById(rootView, id);
      if (mbCantAbortadas == null) {
        break missingId;
      }

      id = R.id.mbCantDosServicios;
      MaterialButton mbCantDosServicios = ViewBindings.findChildViewById(rootView, id);
      if (mbCantDosServicios == null) {
        break missingId;
      }

      id = R.id.mbCantIR;
      MaterialButton mbCantIR = ViewBindings.findChildViewById(rootView, id);
      if (mbCantIR == null) {
        break missingId;
      }

      id = R.id.mbCantPreniadas;
      MaterialButton mbCantPreniadas = ViewBindings.findChildViewById(rootView, id);
      if (mbCantPreniadas == null) {
        break missingId;
      }

      id = R.id.mbCantRP;
      MaterialButton mbCantRP = ViewBindings.findChildViewById(rootView, id);
      if (mbCantRP == null) {
        break missingId;
      }

      id = R.id.mbCantSinServicio;
      MaterialButton mbCantSinServicio = ViewBindings.findChildViewById(rootView, id);
      if (mbCantSinServicio == null) {
        break missingId;
      }

      id = R.id.mbCantTresServicios;
      MaterialButton mbCantTresServicios = ViewBindings.findChildViewById(rootView, id);
      if (mbCantTresServicios == null) {
        break missingId;
      }

      id = R.id.mbCantUnServicio;
      MaterialButton mbCantUnServicio = ViewBindings.findChildViewById(rootView, id);
      if (mbCantUnServicio == null) {
        break missingId;
      }

      id = R.id.mbCantVacias;
      MaterialButton mbCantVacias = ViewBindings.findChildViewById(rootView, id);
      if (mbCantVacias == null) {
        break missingId;
      }

      // The mbPor* lookups follow, in the same suffix order as the ly* rows and mbCant* buttons
      // above.
      id = R.id.mbPorAbortadas;
      MaterialButton mbPorAbortadas = ViewBindings.findChildViewById(rootView, id);
      if (mbPorAbortadas == null) {
        break missingId;
      }

      id = R.id.mbPorDosServicios;
      MaterialButton mbPorDosServicios = ViewBindings.findChildViewById(rootView, id);
      if (mbPorDosServicios == null) {
        break missingId;
      }

      id = R.id.mbPorIR;
      MaterialButton mbPorIR = ViewBindings.findChildViewById(rootView, id);
      if (mbPorIR == null) {
        break missingId;
      }

      id = R.id.mbPorPreniadas;
      MaterialButton mbPorPreniadas = ViewBindings.findChildViewById(rootView, id);
      if (mbPorPreniadas == null) {
        break missingId;
      }

      id = R.id.mbPorSinServicio;
      MaterialButton mbPorSinServicio = ViewBindings.findChildViewById(rootView, id);
      if (mbPorSinServicio == null) {
        break missingId;
      }

      id = R.id.mbPorTresServicios;
      MaterialButton mbPorTresServicios = ViewBindings.findChildViewById(rootView, id);
      if (mbPorTresServicios == null) {
        break missingId;
      }

      id = R.id.mbPorUnServicio;
      MaterialButton mbPorUnServicio = ViewBindings.findChildViewById(rootView, id);
      if (mbPorUnServicio == null) {
        break missingId;
      }

      id = R.id.mbPorVacias;
      MaterialButton mbPorVacias = ViewBindings.findChildViewById(rootView, id);
      if (mbPorVacias == null) {
        break missingId;
      }

      // The two text views come last, so their absence is reported only after all 26 rows and
      // buttons have been found.
      id = R.id.tvNombreEstab;
      MaterialTextView tvNombreEstab = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreEstab == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      MaterialTextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root is cast to LinearLayout only now,
      // after every child was found.
      return new ActivityResumenVacasBinding((LinearLayout) rootView, lyAbortadas, lyDosServicios,
          lyIR, lyPreniadas, lySinServicio, lyTresServicios, lyUnServicio, lyVacias, mbCant,
          mbCantAbortadas, mbCantDosServicios, mbCantIR, mbCantPreniadas, mbCantRP,
          mbCantSinServicio, mbCantTresServicios, mbCantUnServicio, mbCantVacias, mbPorAbortadas,
          mbPorDosServicios, mbPorIR, mbPorPreniadas, mbPorSinServicio, mbPorTresServicios,
          mbPorUnServicio, mbPorVacias, tvNombreEstab, tvTitulo);
    }
    // getResourceName returns the full package:type/entry form, so a missing lyIR appears as
    // "<package>:id/lyIR" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, not a null return, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
