/*
 * Gives typed access to the views of the activity_filtro_libreta layout. inflate creates the view
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * fifty views by their R.id values in a fixed order under the root, and only when every one is
 * found does it build the binding, casting the root to LinearLayout. The binding keeps the root
 * and each found view in final fields, so after construction it holds no other state and never
 * changes. A missing id ends binding with a NullPointerException naming that id, so a caller gets
 * either a complete binding or none.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind, because the constructor is private; both inflate methods end in
 * bind.
 */
public final class ActivityFiltroLibretaBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven ImageView fields, like every other view field here, refer to the very views bind
   * found in the tree, so changes made through them show in that tree; none is null once the
   * binding exists.
   */
  @NonNull
  public final ImageView ivFlechaHembras;

  @NonNull
  public final ImageView ivFlechaMacho;

  @NonNull
  public final ImageView ivHembras;

  @NonNull
  public final ImageView ivMachos;

  @NonNull
  public final ImageView ivNovillos;

  @NonNull
  public final ImageView ivTerneras;

  @NonNull
  public final ImageView ivTerneros;

  @NonNull
  public final ImageView ivToros;

  @NonNull
  public final ImageView ivVacas;

  @NonNull
  public final ImageView ivVacasVaquillonas;

  @NonNull
  public final ImageView ivVaquillonas;

  /**
   * Only lyExpandHembras and lyExpandMachos are LinearLayouts, while the other ly fields are
   * RelativeLayouts; the layout must use exactly these classes or subclasses, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout lyExpandHembras;

  @NonNull
  public final LinearLayout lyExpandMachos;

  @NonNull
  public final RelativeLayout lyHembras;

  @NonNull
  public final RelativeLayout lyMachos;

  @NonNull
  public final RelativeLayout lyNovillos;

  @NonNull
  public final RelativeLayout lyTerneras;

  @NonNull
  public final RelativeLayout lyTerneros;

  @NonNull
  public final RelativeLayout lyToros;

  @NonNull
  public final RelativeLayout lyVacas;

  @NonNull
  public final RelativeLayout lyVacasVaquillonas;

  @NonNull
  public final RelativeLayout lyVaquillonas;

  /**
   * There are ten mbCant buttons, mbCantRP among them, while the mbPor buttons below cover only
   * seven names, with no Hembras, Machos or RP variant.
   */
  @NonNull
  public final MaterialButton mbCantHembras;

  @NonNull
  public final MaterialButton mbCantMachos;

  @NonNull
  public final MaterialButton mbCantNovillos;

  @NonNull
  public final MaterialButton mbCantRP;

  @NonNull
  public final MaterialButton mbCantTerneras;

  @NonNull
  public final MaterialButton mbCantTerneros;

  @NonNull
  public final MaterialButton mbCantToros;

  @NonNull
  public final MaterialButton mbCantVacas;

  @NonNull
  public final MaterialButton mbCantVacasVaquillonas;

  @NonNull
  public final MaterialButton mbCantVaquillonas;

  @NonNull
  public final MaterialButton mbPorNovillos;

  @NonNull
  public final MaterialButton mbPorTerneras;

  @NonNull
  public final MaterialButton mbPorTerneros;

  @NonNull
  public final MaterialButton mbPorToros;

  @NonNull
  public final MaterialButton mbPorVacas;

  @NonNull
  public final MaterialButton mbPorVacasVaquillonas;

  @NonNull
  public final MaterialButton mbPorVaquillonas;

  /**
   * tvEstab and tvNombreEstab are the two tv fields with no matching iv or ly view, yet bind
   * requires them like every other view.
   */
  @NonNull
  public final MaterialTextView tvEstab;

  @NonNull
  public final MaterialTextView tvHembras;

  @NonNull
  public final MaterialTextView tvMachos;

  @NonNull
  public final MaterialTextView tvNombreEstab;

  @NonNull
  public final MaterialTextView tvNovillos;

  @NonNull
  public final MaterialTextView tvTerneras;

  @NonNull
  public final MaterialTextView tvTerneros;

  @NonNull
  public final MaterialTextView tvToros;

  @NonNull
  public final MaterialTextView tvVacas;

  @NonNull
  public final MaterialTextView tvVacasVaquillonas;

  /**
   * tvVaquillona is the one tv field with a singular name; it binds to R.id.tvVaquillona, so the
   * layout id must match it exactly.
   */
  @NonNull
  public final MaterialTextView tvVaquillona;

  /**
   * Stores each argument without checks. bind passes them in the order of this parameter list, so
   * adding a view means adding it in matching positions in the field list, this parameter list,
   * the lookup sequence and the final constructor call.
   */
  private ActivityFiltroLibretaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlechaHembras, @NonNull ImageView ivFlechaMacho,
      @NonNull ImageView ivHembras, @NonNull ImageView ivMachos, @NonNull ImageView ivNovillos,
      @NonNull ImageView ivTerneras, @NonNull ImageView ivTerneros, @NonNull ImageView ivToros,
      @NonNull ImageView ivVacas, @NonNull ImageView ivVacasVaquillonas,
      @NonNull ImageView ivVaquillonas, @NonNull LinearLayout lyExpandHembras,
      @NonNull LinearLayout lyExpandMachos, @NonNull RelativeLayout lyHembras,
      @NonNull RelativeLayout lyMachos, @NonNull RelativeLayout lyNovillos,
      @NonNull RelativeLayout lyTerneras, @NonNull RelativeLayout lyTerneros,
      @NonNull RelativeLayout lyToros, @NonNull RelativeLayout lyVacas,
      @NonNull RelativeLayout lyVacasVaquillonas, @NonNull RelativeLayout lyVaquillonas,
      @NonNull MaterialButton mbCantHembras, @NonNull MaterialButton mbCantMachos,
      @NonNull MaterialButton mbCantNovillos, @NonNull MaterialButton mbCantRP,
      @NonNull MaterialButton mbCantTerneras, @NonNull MaterialButton mbCantTerneros,
      @NonNull MaterialButton mbCantToros, @NonNull MaterialButton mbCantVacas,
      @NonNull MaterialButton mbCantVacasVaquillonas, @NonNull MaterialButton mbCantVaquillonas,
      @NonNull MaterialButton mbPorNovillos, @NonNull MaterialButton mbPorTerneras,
      @NonNull MaterialButton mbPorTerneros, @NonNull MaterialButton mbPorToros,
      @NonNull MaterialButton mbPorVacas, @NonNull MaterialButton mbPorVacasVaquillonas,
      @NonNull MaterialButton mbPorVaquillonas, @NonNull MaterialTextView tvEstab,
      @NonNull MaterialTextView tvHembras, @NonNull MaterialTextView tvMachos,
      @NonNull MaterialTextView tvNombreEstab, @NonNull MaterialTextView tvNovillos,
      @NonNull MaterialTextView tvTerneras, @NonNull MaterialTextView tvTerneros,
      @NonNull MaterialTextView tvToros, @NonNull MaterialTextView tvVacas,
      @NonNull MaterialTextView tvVacasVaquillonas, @NonNull MaterialTextView tvVaquillona) {
    this.rootView = rootView;
    this.ivFlechaHembras = ivFlechaHembras;
    this.ivFlechaMacho = ivFlechaMacho;
    this.ivHembras = ivHembras;
    this.ivMachos = ivMachos;
    this.ivNovillos = ivNovillos;
    this.ivTerneras = ivTerneras;
    this.ivTerneros = ivTerneros;
    this.ivToros = ivToros;
    this.ivVacas = ivVacas;
    this.ivVacasVaquillonas = ivVacasVaquillonas;
    this.ivVaquillonas = ivVaquillonas;
    this.lyExpandHembras = lyExpandHembras;
    this.lyExpandMachos = lyExpandMachos;
    this.lyHembras = lyHembras;
    this.lyMachos = lyMachos;
    this.lyNovillos = lyNovillos;
    this.lyTerneras = lyTerneras;
    this.lyTerneros = lyTerneros;
    this.lyToros = lyToros;
    this.lyVacas = lyVacas;
    this.lyVacasVaquillonas = lyVacasVaquillonas;
    this.lyVaquillonas = lyVaquillonas;
    this.mbCantHembras = mbCantHembras;
    this.mbCantMachos = mbCantMachos;
    this.mbCantNovillos = mbCantNovillos;
    this.mbCantRP = mbCantRP;
    this.mbCantTerneras = mbCantTerneras;
    this.mbCantTerneros = mbCantTerneros;
    this.mbCantToros = mbCantToros;
    this.mbCantVacas = mbCantVacas;
    this.mbCantVacasVaquillonas = mbCantVacasVaquillonas;
    this.mbCantVaquillonas = mbCantVaquillonas;
    this.mbPorNovillos = mbPorNovillos;
    this.mbPorTerneras = mbPorTerneras;
    this.mbPorTerneros = mbPorTerneros;
    this.mbPorToros = mbPorToros;
    this.mbPorVacas = mbPorVacas;
    this.mbPorVacasVaquillonas = mbPorVacasVaquillonas;
    this.mbPorVaquillonas = mbPorVaquillonas;
    this.tvEstab = tvEstab;
    this.tvHembras = tvHembras;
    this.tvMachos = tvMachos;
    this.tvNombreEstab = tvNombreEstab;
    this.tvNovillos = tvNovillos;
    this.tvTerneras = tvTerneras;
    this.tvTerneros = tvTerneros;
    this.tvToros = tvToros;
    this.tvVacas = tvVacas;
    this.tvVacasVaquillonas = tvVacasVaquillonas;
    this.tvVaquillona = tvVaquillona;
  }

  /**
   * Returns the same root every time, typed as LinearLayout rather than the View that the
   * ViewBinding interface declares, through Java's covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * are not turned into layout params until the view is added somewhere; the caller places the
   * returned root itself.
   */
  @NonNull
  public static ActivityFiltroLibretaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves for layout params and, when attachToParent is true, as the container; it may be
   * null only when attachToParent is false.
   */
  @NonNull
  public static ActivityFiltroLibretaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater uses parent only to
    // build fitting layout params and returns the layout's own root. With true it would return
    // parent instead, and bind would then look up views and cast from the parent.
    View root = inflater.inflate(R.layout.activity_filtro_libreta, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException; addView
    // appends the root as the last child of parent before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree without inflating or attaching anything, checking the views one
   * after another in the order written below.
   */
  @NonNull
  public static ActivityFiltroLibretaBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // The labeled block has a single exit for failures: every failed lookup breaks to the code
    // after it. The only way to finish the block normally is the return at its end, so the throw
    // below is reached only for a missing view.
    missingId: {
      // Each step first stores the id and then looks it up, so id always holds the id of the
      // lookup that just ran. findChildViewById searches the views under rootView. A view found
      // with the right id but another class throws ClassCastException at the assignment instead of
      // breaking out.
      id = R.id.ivFlechaHembras;
      ImageView ivFlechaHembras = ViewBindings.findChildViewById(rootView, id);
      if (ivFlechaHembras == null) {
        break missingId;
      }

      id = R.id.ivFlechaMacho;
      ImageView ivFlechaMacho = ViewBindings.findChildViewById(rootView, id);
      if (ivFlechaMacho == null) {
        break missingId;
      }

      id = R.id.ivHembras;
      ImageView ivHembras = ViewBindings.findChildViewById(rootView, id);
      if (ivHembras == null) {
        break missingId;
      }

      id = R.id.ivMachos;
      ImageView ivMachos = ViewBindings.findChildViewById(rootView, id);
      if (ivMachos == null) {
        break missingId;
      }

      id = R.id.ivNovillos;
      ImageView ivNovillos = ViewBindings.findChildViewById(rootView, id);
      if (ivNovillos == null) {
        break missingId;
      }

      id = R.id.ivTerneras;
      ImageView ivTerneras = ViewBindings.findChildViewById(rootView, id);
      if (ivTerneras == null) {
        break missingId;
      }

      id = R.id.ivTerneros;
      ImageView ivTerneros = ViewBindings.findChildViewById(rootView, id);
      if (ivTerneros == null) {
        break missingId;
      }

      id = R.id.ivToros;
      ImageView ivToros = ViewBindings.findChildViewById(rootView, id);
      if (ivToros == null) {
        break missingId;
      }

      id = R.id.ivVacas;
      ImageView ivVacas = ViewBindings.findChildViewById(rootView, id);
      if (ivVacas == null) {
        break missingId;
      }

      id = R.id.ivVacasVaquillonas;
      ImageView ivVacasVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (ivVacasVaquillonas == null) {
        break missingId;
      }

      id = R.id.ivVaquillonas;
      ImageView ivVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (ivVaquillonas == null) {
        break missingId;
      }

      // Lookups run in field order: if both lyExpandHembras and lyExpandMachos are absent, only
      // lyExpandHembras is reported, since the first miss ends the search.
      id = R.id.lyExpandHembras;
      LinearLayout lyExpandHembras = ViewBindings.findChildViewById(rootView, id);
      if (lyExpandHembras == null) {
        break missingId;
      }

      id = R.id.lyExpandMachos;
      LinearLayout lyExpandMachos = ViewBindings.findChildViewById(rootView, id);
      if (lyExpandMachos == null) {
        break missingId;
      }

      id = R.id.lyHembras;
      RelativeLayout lyHembras = ViewBindings.findChildViewById(rootView, id);
      if (lyHembras == null) {
        break missingId;
      }

      id = R.id.lyMachos;
      RelativeLayout lyMachos = ViewBindings.findChildViewById(rootView, id);
      if (lyMachos == null) {
        break missingId;
      }

      id = R.id.lyNovillos;
      RelativeLayout lyNovillos = ViewBindings.findChildViewById(rootView, id);
      if (lyNovillos == null) {
        break missingId;
      }

      id = R.id.lyTerneras;
      RelativeLayout lyTerneras = ViewBindings.findChildViewById(rootView, id);
      if (lyTerneras == null) {
        break missingId;
      }

      id = R.id.lyTerneros;
      RelativeLayout lyTerneros = ViewBindings.findChildViewById(rootView, id);
      if (lyTerneros == null) {
        break missingId;
      }

      id = R.id.lyToros;
      RelativeLayout lyToros = ViewBindings.findChildViewById(rootView, id);
      if (lyToros == null) {
        break missingId;
      }

      id = R.id.lyVacas;
      RelativeLayout lyVacas = ViewBindings.findChildViewById(rootView, id);
      if (lyVacas == null) {
        break missingId;
      }

      id = R.id.lyVacasVaquillonas;
      RelativeLayout lyVacasVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (lyVacasVaquillonas == null) {
        break missingId;
      }

      id = R.id.lyVaquillonas;
      RelativeLayout lyVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (lyVaquillonas == null) {
        break missingId;
      }

      id = R.id.mbCantHembras;
      MaterialButton mbCantHembras = ViewBindings.findChildViewById(rootView, id);
      if (mbCantHembras == null) {
        break missingId;
      }

      id = R.id.mbCantMachos;
      MaterialButton mbCantMachos = ViewBindings.findChildViewById(rootView, id);
      if (mbCantMachos == null) {
        break missingId;
      }

      id = R.id.mbCantNovillos;
      MaterialButton mbCantNovillos = ViewBindings.findChildViewById(rootView, id);
      if (mbCantNovillos == null) {
        break missingId;
      }

      // mbCantRP is looked up like the rest, so the layout must contain a MaterialButton with id
      // mbCantRP even though no iv, ly or tv view with that suffix is required.
      id = R.id.mbCantRP;
      MaterialButton mbCantRP = ViewBindings.findChildViewById(rootView, id);
      if (mbCantRP == null) {
        break missingId;
      }

      id = R.id.mbCantTerneras;
      MaterialButton mbCantTerneras = ViewBindings.findChildViewById(rootView, id);
      if (mbCantTerneras == null) {
        break missingId;
      }

      id = R.id.mbCantTerneros;
      MaterialButton mbCantTerneros = ViewBindings.findChildViewById(rootView, id);
      if (mbCantTerneros == null) {
        break missingId;
      }

      id = R.id.mbCantToros;
      MaterialButton mbCantToros = ViewBindings.findChildViewById(rootView, id);
      if (mbCantToros == null) {
        break missingId;
      }

      id = R.id.mbCantVacas;
      MaterialButton mbCantVacas = ViewBindings.findChildViewById(rootView, id);
      if (mbCantVacas == null) {
        break missingId;
      }

      id = R.id.mbCantVacasVaquillonas;
      MaterialButton mbCantVacasVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (mbCantVacasVaquillonas == null) {
        break missingId;
      }

      id = R.id.mbCantVaquillonas;
      MaterialButton mbCantVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (mbCantVaquillonas == null) {
        break missingId;
      }

      id = R.id.mbPorNovillos;
      MaterialButton mbPorNovillos = ViewBindings.findChildViewById(rootView, id);
      if (mbPorNovillos == null) {
        break missingId;
      }

      id = R.id.mbPorTerneras;
      MaterialButton mbPorTerneras = ViewBindings.findChildViewById(rootView, id);
      if (mbPorTerneras == null) {
        break missingId;
      }

      id = R.id.mbPorTerneros;
      MaterialButton mbPorTerneros = ViewBindings.findChildViewById(rootView, id);
      if (mbPorTerneros == null) {
        break missingId;
      }

      id = R.id.mbPorToros;
      MaterialButton mbPorToros = ViewBindings.findChildViewById(rootView, id);
      if (mbPorToros == null) {
        break missingId;
      }

      id = R.id.mbPorVacas;
      MaterialButton mbPorVacas = ViewBindings.findChildViewById(rootView, id);
      if (mbPorVacas == null) {
        break missingId;
      }

      id = R.id.mbPorVacasVaquillonas;
      MaterialButton mbPorVacasVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (mbPorVacasVaquillonas == null) {
        break missingId;
      }

      id = R.id.mbPorVaquillonas;
      MaterialButton mbPorVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (mbPorVaquillonas == null) {
        break missingId;
      }

      id = R.id.tvEstab;
      MaterialTextView tvEstab = ViewBindings.findChildViewById(rootView, id);
      if (tvEstab == null) {
        break missingId;
      }

      id = R.id.tvHembras;
      MaterialTextView tvHembras = ViewBindings.findChildViewById(rootView, id);
      if (tvHembras == null) {
        break missingId;
      }

      id = R.id.tvMachos;
      MaterialTextView tvMachos = ViewBindings.findChildViewById(rootView, id);
      if (tvMachos == null) {
        break missingId;
      }

      id = R.id.tvNombreEstab;
      MaterialTextView tvNombreEstab = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreEstab == null) {
        break missingId;
      }

      id = R.id.tvNovillos;
      MaterialTextView tvNovillos = ViewBindings.findChildViewById(rootView, id);
      if (tvNovillos == null) {
        break missingId;
      }

      id = R.id.tvTerneras;
      MaterialTextView tvTerneras = ViewBindings.findChildViewById(rootView, id);
      if (tvTerneras == null) {
        break missingId;
      }

      id = R.id.tvTerneros;
      MaterialTextView tvTerneros = ViewBindings.findChildViewById(rootView, id);
      if (tvTerneros == null) {
        break missingId;
      }

      id = R.id.tvToros;
      MaterialTextView tvToros = ViewBindings.findChildViewById(rootView, id);
      if (tvToros == null) {
        break missingId;
      }

      id = R.id.tvVacas;
      MaterialTextView tvVacas = ViewBindings.findChildViewById(rootView, id);
      if (tvVacas == null) {
        break missingId;
      }

      id = R.id.tvVacasVaquillonas;
      MaterialTextView tvVacasVaquillonas = ViewBindings.findChildViewById(rootView, id);
      if (tvVacasVaquillonas == null) {
        break missingId;
      }

      id = R.id.tvVaquillona;
      MaterialTextView tvVaquillona = ViewBindings.findChildViewById(rootView, id);
      if (tvVaquillona == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The cast of rootView to LinearLayout comes
      // last, so a tree whose root is another type still passes every lookup and then fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityFiltroLibretaBinding((LinearLayout) rootView, ivFlechaHembras,
          ivFlechaMacho, ivHembras, ivMachos, ivNovillos, ivTerneras, ivTerneros, ivToros, ivVacas,
          ivVacasVaquillonas, ivVaquillonas, lyExpandHembras, lyExpandMachos, lyHembras, lyMachos,
          lyNovillos, lyTerneras, lyTerneros, lyToros, lyVacas, lyVacasVaquillonas, lyVaquillonas,
          mbCantHembras, mbCantMachos, mbCantNovillos, mbCantRP, mbCantTerneras, mbCantTerneros,
          mbCantToros, mbCantVacas, mbCantVacasVaquillonas, mbCantVaquillonas, mbPorNovillos,
          mbPorTerneras, mbPorTerneros, mbPorToros, mbPorVacas, mbPorVacasVaquillonas,
          mbPorVaquillonas, tvEstab, tvHembras, tvMachos, tvNombreEstab, tvNovillos, tvTerneras,
          tvTerneros, tvToros, tvVacas, tvVacasVaquillonas, tvVaquillona);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, a miss on ivFlechaMacho after ivFlechaHembras was found reports the entry
    // ivFlechaMacho rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a resource exception, so a caller that wants to
    // handle a mismatched layout has to catch that type; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
