/*
 * Gives typed access to the views of activity_pesadas: a card, two container layouts, eight
 * TextInputLayouts (tilAccion through tilPeso), eight entry fields with the same suffixes, and two
 * included layouts (lyCabecera and toolbar) held as nested bindings. Both inflate overloads end in
 * bind, which performs 21 lookups in declaration order. bind throws a NullPointerException naming
 * the first absent ID and reaches the private constructor only when all 21 succeed. The root must
 * be a CoordinatorLayout, because bind casts it to that class after the lookups.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/** ViewBinding para {@code activity_pesadas.xml}. */
public final class ActivityPesadasBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; its type is fixed by the cast at the end of bind.
     */
    @androidx.annotation.NonNull private final CoordinatorLayout rootView;

    /**
     * The only MaterialCardView in this binding, looked up first in bind, so a layout without it
     * fails before anything else is searched.
     */
    @androidx.annotation.NonNull public final MaterialCardView cvControles;
    /**
     * A nested binding, not a view: bind passes the view under R.id.lyCabecera to
     * LayoutCabecerapartesBinding.bind, and callers go through that object's fields.
     */
    @androidx.annotation.NonNull public final LayoutCabecerapartesBinding lyCabecera;
    /**
     * lyCampos and lyCampos1 differ in class (RelativeLayout and LinearLayout). Each typed lookup
     * in bind fails with a ClassCastException if the layout gives either ID to a view of another
     * class.
     */
    @androidx.annotation.NonNull public final RelativeLayout lyCampos;
    @androidx.annotation.NonNull public final LinearLayout lyCampos1;
    /**
     * One TextInputLayout per entry field with the same suffix. All eight share a type, so their
     * order in the constructor call is the only thing that keeps each field pointing at its own
     * view.
     */
    @androidx.annotation.NonNull public final TextInputLayout tilAccion;
    @androidx.annotation.NonNull public final TextInputLayout tilAltura;
    @androidx.annotation.NonNull public final TextInputLayout tilFecha;
    @androidx.annotation.NonNull public final TextInputLayout tilInfo;
    @androidx.annotation.NonNull public final TextInputLayout tilLoteDestino;
    @androidx.annotation.NonNull public final TextInputLayout tilMedicacion;
    @androidx.annotation.NonNull public final TextInputLayout tilObservacion;
    @androidx.annotation.NonNull public final TextInputLayout tilPeso;
    @androidx.annotation.NonNull public final LayoutToolbarBinding toolbar;
    /**
     * Three entry fields (txtAccion, txtLoteDestino, txtMedicacion) are
     * AppCompatAutoCompleteTextView and the other five are TextInputEditText. Changing a widget's
     * class in the layout means changing its type here, in the constructor and in bind.
     */
    @androidx.annotation.NonNull public final AppCompatAutoCompleteTextView txtAccion;
    @androidx.annotation.NonNull public final TextInputEditText txtAltura;
    @androidx.annotation.NonNull public final TextInputEditText txtFecha;
    @androidx.annotation.NonNull public final TextInputEditText txtInfo;
    @androidx.annotation.NonNull public final AppCompatAutoCompleteTextView txtLoteDestino;
    @androidx.annotation.NonNull public final AppCompatAutoCompleteTextView txtMedicacion;
    @androidx.annotation.NonNull public final TextInputEditText txtObservacion;
    @androidx.annotation.NonNull public final TextInputEditText txtPeso;

    /**
     * Takes 22 arguments in a fixed positional order, and the call at the end of bind must list
     * them in the same order. Because 8 TextInputLayouts, 5 TextInputEditTexts and 3 auto-complete
     * fields share types, two swapped arguments of the same type still compile.
     */
    private ActivityPesadasBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                   @androidx.annotation.NonNull MaterialCardView cvControles,
                                   @androidx.annotation.NonNull LayoutCabecerapartesBinding lyCabecera,
                                   @androidx.annotation.NonNull RelativeLayout lyCampos,
                                   @androidx.annotation.NonNull LinearLayout lyCampos1,
                                   @androidx.annotation.NonNull TextInputLayout tilAccion,
                                   @androidx.annotation.NonNull TextInputLayout tilAltura,
                                   @androidx.annotation.NonNull TextInputLayout tilFecha,
                                   @androidx.annotation.NonNull TextInputLayout tilInfo,
                                   @androidx.annotation.NonNull TextInputLayout tilLoteDestino,
                                   @androidx.annotation.NonNull TextInputLayout tilMedicacion,
                                   @androidx.annotation.NonNull TextInputLayout tilObservacion,
                                   @androidx.annotation.NonNull TextInputLayout tilPeso,
                                   @androidx.annotation.NonNull LayoutToolbarBinding toolbar,
                                   @androidx.annotation.NonNull AppCompatAutoCompleteTextView txtAccion,
                                   @androidx.annotation.NonNull TextInputEditText txtAltura,
                                   @androidx.annotation.NonNull TextInputEditText txtFecha,
                                   @androidx.annotation.NonNull TextInputEditText txtInfo,
                                   @androidx.annotation.NonNull AppCompatAutoCompleteTextView txtLoteDestino,
                                   @androidx.annotation.NonNull AppCompatAutoCompleteTextView txtMedicacion,
                                   @androidx.annotation.NonNull TextInputEditText txtObservacion,
                                   @androidx.annotation.NonNull TextInputEditText txtPeso) {
        this.rootView = rootView;
        this.cvControles = cvControles;
        this.lyCabecera = lyCabecera;
        this.lyCampos = lyCampos;
        this.lyCampos1 = lyCampos1;
        this.tilAccion = tilAccion;
        this.tilAltura = tilAltura;
        this.tilFecha = tilFecha;
        this.tilInfo = tilInfo;
        this.tilLoteDestino = tilLoteDestino;
        this.tilMedicacion = tilMedicacion;
        this.tilObservacion = tilObservacion;
        this.tilPeso = tilPeso;
        this.toolbar = toolbar;
        this.txtAccion = txtAccion;
        this.txtAltura = txtAltura;
        this.txtFecha = txtFecha;
        this.txtInfo = txtInfo;
        this.txtLoteDestino = txtLoteDestino;
        this.txtMedicacion = txtMedicacion;
        this.txtObservacion = txtObservacion;
        this.txtPeso = txtPeso;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() { return rootView; }

    /**
     * Uses no parent, so the root gets no layout parameters from a container and is not attached
     * to one.
     */
    @androidx.annotation.NonNull
    public static ActivityPesadasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Covers inflating into a container; in either case the result goes through bind.
     */
    @androidx.annotation.NonNull
    public static ActivityPesadasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here, so parent only shapes the layout parameters and the
        // view is not yet added to it.
        View root = inflater.inflate(R.layout.activity_pesadas, parent, false);
        // Attaching by hand after inflating lets bind still receive the inflated root itself. The
        // call needs a non-null parent when attachToParent is true, or it throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Runs the 21 checks in a fixed order: card, header, two containers, eight TextInputLayouts,
     * toolbar, then eight entry fields. For example, if txtFecha is missing, the first 15 lookups
     * succeed (including the nested binds of lyCabecera and toolbar), the 16th throws with
     * txtFecha's resource name, and no binding is returned.
     */
    @androidx.annotation.NonNull
    public static ActivityPesadasBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.cvControles;
        MaterialCardView cvControles = ViewBindings.findChildViewById(rootView, id);
        if (cvControles == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.lyCabecera;
        // Held as a plain View because it is only the anchor for the included layout's own
        // binding.
        View lyCabecera = ViewBindings.findChildViewById(rootView, id);
        if (lyCabecera == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The nested bind runs at this point, so the header's own lookups happen before lyCampos
        // is searched.
        LayoutCabecerapartesBinding lyCabeceraB = LayoutCabecerapartesBinding.bind(lyCabecera);

        id = R.id.lyCampos;
        // The typed assignment casts the found view, so a view with this ID but another class
        // throws a ClassCastException rather than the NullPointerException below.
        RelativeLayout lyCampos = ViewBindings.findChildViewById(rootView, id);
        if (lyCampos == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.lyCampos1;
        LinearLayout lyCampos1 = ViewBindings.findChildViewById(rootView, id);
        if (lyCampos1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilAccion;
        TextInputLayout tilAccion = ViewBindings.findChildViewById(rootView, id);
        if (tilAccion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilAltura;
        TextInputLayout tilAltura = ViewBindings.findChildViewById(rootView, id);
        if (tilAltura == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilFecha;
        TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
        if (tilFecha == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilInfo;
        TextInputLayout tilInfo = ViewBindings.findChildViewById(rootView, id);
        if (tilInfo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilLoteDestino;
        TextInputLayout tilLoteDestino = ViewBindings.findChildViewById(rootView, id);
        if (tilLoteDestino == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilMedicacion;
        TextInputLayout tilMedicacion = ViewBindings.findChildViewById(rootView, id);
        if (tilMedicacion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilObservacion;
        TextInputLayout tilObservacion = ViewBindings.findChildViewById(rootView, id);
        if (tilObservacion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilPeso;
        TextInputLayout tilPeso = ViewBindings.findChildViewById(rootView, id);
        if (tilPeso == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Wrapped at once like lyCabecera, since the constructor takes the LayoutToolbarBinding
        // and not the raw view.
        LayoutToolbarBinding toolbarB = LayoutToolbarBinding.bind(toolbar);

        id = R.id.txtAccion;
        AppCompatAutoCompleteTextView txtAccion = ViewBindings.findChildViewById(rootView, id);
        if (txtAccion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtAltura;
        TextInputEditText txtAltura = ViewBindings.findChildViewById(rootView, id);
        if (txtAltura == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtFecha;
        TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
        if (txtFecha == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtInfo;
        TextInputEditText txtInfo = ViewBindings.findChildViewById(rootView, id);
        if (txtInfo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtLoteDestino;
        AppCompatAutoCompleteTextView txtLoteDestino = ViewBindings.findChildViewById(rootView, id);
        if (txtLoteDestino == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtMedicacion;
        AppCompatAutoCompleteTextView txtMedicacion = ViewBindings.findChildViewById(rootView, id);
        if (txtMedicacion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtObservacion;
        TextInputEditText txtObservacion = ViewBindings.findChildViewById(rootView, id);
        if (txtObservacion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtPeso;
        TextInputEditText txtPeso = ViewBindings.findChildViewById(rootView, id);
        if (txtPeso == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast runs only after all 21 lookups have succeeded. The argument order here must
        // follow the constructor's parameter list exactly, because same-typed fields are told
        // apart only by position.
        return new ActivityPesadasBinding((CoordinatorLayout) rootView,
                cvControles, lyCabeceraB, lyCampos, lyCampos1,
                tilAccion, tilAltura, tilFecha, tilInfo, tilLoteDestino,
                tilMedicacion, tilObservacion, tilPeso, toolbarB,
                txtAccion, txtAltura, txtFecha, txtInfo, txtLoteDestino,
                txtMedicacion, txtObservacion, txtPeso);
    }
}
