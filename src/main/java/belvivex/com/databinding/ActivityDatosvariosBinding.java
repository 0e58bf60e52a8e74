/*
 * Connects the views of the activity_datosvarios layout to typed final fields, so screen code can
 * reach them without its own findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind looks up every required id in a fixed order and wraps the included toolbar in its
 * own LayoutToolbarBinding. It calls the private constructor only when all thirty-three lookups
 * succeed, so every instance that exists has every field non-null. If a view is absent, no binding
 * is returned and a NullPointerException names the first missing id.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/**
 * Binding de "activity_datosvarios.xml".
 *
 * NO BORRAR SUS CAMPOS NI SUS NOMBRES
 * los mismos se deben encontrar en el "activity_datosvarios.xml" para que
 * funcionen.
 */
public final class ActivityDatosvariosBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * CoordinatorLayout, so the top element of the layout must be of that type or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * btnGrabar is the first id bind checks, so if the layout lacks it the exception names it
     * before any other view is looked at.
     */
    @NonNull
    public final MaterialButton btnGrabar;

    /**
     * Both switches are declared as MaterialSwitch. The views with ids chkPeripartal and chkSexo
     * must be of that class, because bind casts the generic lookup result to the declared type.
     */
    @NonNull
    public final MaterialSwitch chkPeripartal;

    @NonNull
    public final MaterialSwitch chkSexo;

    /**
     * The five LinearLayout fields are containers looked up by id like any other view. bind
     * requires all five to be present, even if a screen only uses some of them.
     */
    @NonNull
    public final LinearLayout lyDiagnosticos;

    @NonNull
    public final LinearLayout lyMedicamentos;

    @NonNull
    public final LinearLayout lyRP;

    @NonNull
    public final LinearLayout lyResponsable;

    @NonNull
    public final LinearLayout lyToros;

    /**
     * The twelve TextInputLayout fields run from tilApodo to tilTipoMedicamento in alphabetical
     * order. bind looks them up in the same order, and the constructor receives them in the same
     * order.
     */
    @NonNull
    public final TextInputLayout tilApodo;

    @NonNull
    public final TextInputLayout tilDias;

    @NonNull
    public final TextInputLayout tilFecha;

    @NonNull
    public final TextInputLayout tilGrupoDiagnostico;

    @NonNull
    public final TextInputLayout tilHBA;

    @NonNull
    public final TextInputLayout tilNombreDiagnostico;

    @NonNull
    public final TextInputLayout tilNombreMedicamento;

    @NonNull
    public final TextInputLayout tilNombreResponsable;

    @NonNull
    public final TextInputLayout tilNroRP;

    @NonNull
    public final TextInputLayout tilPajuela;

    @NonNull
    public final TextInputLayout tilRP;

    @NonNull
    public final TextInputLayout tilTipoMedicamento;

    /**
     * Holds a nested binding rather than a view. It is built by LayoutToolbarBinding.bind from the
     * view whose id is toolbar, so the toolbar's child views are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * The text fields start here. Each txt field is looked up separately from its til counterpart,
     * so removing either id from the layout makes bind fail.
     */
    @NonNull
    public final TextInputEditText txtApodo;

    @NonNull
    public final TextInputEditText txtDias;

    @NonNull
    public final TextInputEditText txtFecha;

    /**
     * Declared as AppCompatAutoCompleteTextView rather than TextInputEditText, as is
     * txtTipoMedicamento. The layout views with these ids must match that class, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView txtGrupoDiagnostico;

    @NonNull
    public final TextInputEditText txtHBA;

    @NonNull
    public final TextInputEditText txtNombreDiagnostico;

    @NonNull
    public final TextInputEditText txtNombreMedicamento;

    @NonNull
    public final TextInputEditText txtNombreResponsable;

    @NonNull
    public final TextInputEditText txtNroRP;

    @NonNull
    public final TextInputEditText txtPajuela;

    @NonNull
    public final TextInputEditText txtRP;

    /**
     * txtTipoMedicamento is the last lookup in bind; only once it is found is the binding
     * constructed.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView txtTipoMedicamento;

    /**
     * Private, so instances come only from bind, after every view has been found. Many parameters
     * share a type, so the compiler cannot catch two TextInputLayout or TextInputEditText
     * arguments swapped in the call from bind. The parameter order must stay in step with the
     * argument list there.
     */
    private ActivityDatosvariosBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnGrabar, @NonNull MaterialSwitch chkPeripartal,
            @NonNull MaterialSwitch chkSexo, @NonNull LinearLayout lyDiagnosticos,
            @NonNull LinearLayout lyMedicamentos, @NonNull LinearLayout lyRP,
            @NonNull LinearLayout lyResponsable, @NonNull LinearLayout lyToros,
            @NonNull TextInputLayout tilApodo, @NonNull TextInputLayout tilDias,
            @NonNull TextInputLayout tilFecha, @NonNull TextInputLayout tilGrupoDiagnostico,
            @NonNull TextInputLayout tilHBA, @NonNull TextInputLayout tilNombreDiagnostico,
            @NonNull TextInputLayout tilNombreMedicamento,
            @NonNull TextInputLayout tilNombreResponsable, @NonNull TextInputLayout tilNroRP,
            @NonNull TextInputLayout tilPajuela, @NonNull TextInputLayout tilRP,
            @NonNull TextInputLayout tilTipoMedicamento, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextInputEditText txtApodo, @NonNull TextInputEditText txtDias,
            @NonNull TextInputEditText txtFecha,
            @NonNull AppCompatAutoCompleteTextView txtGrupoDiagnostico,
            @NonNull TextInputEditText txtHBA, @NonNull TextInputEditText txtNombreDiagnostico,
            @NonNull TextInputEditText txtNombreMedicamento,
            @NonNull TextInputEditText txtNombreResponsable, @NonNull TextInputEditText txtNroRP,
            @NonNull TextInputEditText txtPajuela, @NonNull TextInputEditText txtRP,
            @NonNull AppCompatAutoCompleteTextView txtTipoMedicamento) {
        // Each argument is copied into the field of the same name. Adding a view means adding a
        // field, a parameter here, an assignment, a lookup in bind and an argument in the
        // constructor call at the end of bind.
        this.rootView = rootView;
        this.btnGrabar = btnGrabar;
        this.chkPeripartal = chkPeripartal;
        this.chkSexo = chkSexo;
        this.lyDiagnosticos = lyDiagnosticos;
        this.lyMedicamentos = lyMedicamentos;
        this.lyRP = lyRP;
        this.lyResponsable = lyResponsable;
        this.lyToros = lyToros;
        this.tilApodo = tilApodo;
        this.tilDias = tilDias;
        this.tilFecha = tilFecha;
        this.tilGrupoDiagnostico = tilGrupoDiagnostico;
        this.tilHBA = tilHBA;
        this.tilNombreDiagnostico = tilNombreDiagnostico;
        this.tilNombreMedicamento = tilNombreMedicamento;
        this.tilNombreResponsable = tilNombreResponsable;
        this.tilNroRP = tilNroRP;
        this.tilPajuela = tilPajuela;
        this.tilRP = tilRP;
        this.tilTipoMedicamento = tilTipoMedicamento;
        this.toolbar = toolbar;
        this.txtApodo = txtApodo;
        this.txtDias = txtDias;
        this.txtFecha = txtFecha;
        this.txtGrupoDiagnostico = txtGrupoDiagnostico;
        this.txtHBA = txtHBA;
        this.txtNombreDiagnostico = txtNombreDiagnostico;
        this.txtNombreMedicamento = txtNombreMedicamento;
        this.txtNombreResponsable = txtNombreResponsable;
        this.txtNroRP = txtNroRP;
        this.txtPajuela = txtPajuela;
        this.txtRP = txtRP;
        this.txtTipoMedicamento = txtTipoMedicamento;
    }

    /**
     * Returns the same view that was given to bind. The covariant CoordinatorLayout return type
     * lets callers use the concrete class without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attachment, so the root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityDatosvariosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the only combination in which a
        // null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and then binds it; the result always
     * comes from bind.
     */
    @NonNull
    public static ActivityDatosvariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching manually below keeps the inflated layout root as the
        // value returned by inflate. When a parent is given, it is still used to generate layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_datosvarios, parent, false);
        // When attachToParent is true, a non-null parent is required, because addView is called on
        // it directly.
        if (attachToParent) {
            // addView without an index appends the root after the existing children of parent.
            parent.addView(root);
        }
        // bind runs after any attachment. A missing view therefore throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Crea el binding buscando y asignando los view a los componentes.
     * @param rootView El root es el layout padre en el que se buscan los view por id
     * @return el binding con todos sus view asignados
     */
    @NonNull
    public static ActivityDatosvariosBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. It is reassigned before each
        // findChildViewById call, so that when a check fails and control falls out of the nested
        // ifs, the message code at the end of the method names that exact view.
        int id = R.id.btnGrabar;
        // ViewBindings.findChildViewById returns null when no view under rootView carries the id.
        // Its generic result is cast to the declared type, so a view of another class with this id
        // raises ClassCastException instead of producing null.
        MaterialButton btnGrabar = ViewBindings.findChildViewById(rootView, id);
        // Each check nests the next one. Any null skips every remaining lookup and falls through
        // to the throw at the end of the method. Example: btnGrabar and chkPeripartal are found
        // but chkSexo is not, so id still equals R.id.chkSexo when the exception message is built.
        if (btnGrabar != null) {
            id = R.id.chkPeripartal;
            MaterialSwitch chkPeripartal = ViewBindings.findChildViewById(rootView, id);
            if (chkPeripartal != null) {
                id = R.id.chkSexo;
                MaterialSwitch chkSexo = ViewBindings.findChildViewById(rootView, id);
                if (chkSexo != null) {
                    id = R.id.lyDiagnosticos;
                    LinearLayout lyDiagnosticos = ViewBindings.findChildViewById(rootView, id);
                    if (lyDiagnosticos != null) {
                        id = R.id.lyMedicamentos;
                        LinearLayout lyMedicamentos = ViewBindings.findChildViewById(rootView, id);
                        if (lyMedicamentos != null) {
                            id = R.id.lyRP;
                            LinearLayout lyRP = ViewBindings.findChildViewById(rootView, id);
                            if (lyRP != null) {
                                id = R.id.lyResponsable;
                                LinearLayout lyResponsable = ViewBindings.findChildViewById(rootView, id);
                                if (lyResponsable != null) {
                                    id = R.id.lyToros;
                                    LinearLayout lyToros = ViewBindings.findChildViewById(rootView, id);
                                    if (lyToros != null) {
                                        // The TextInputLayout lookups follow the five containers,
                                        // in the same alphabetical order as their fields.
                                        id = R.id.tilApodo;
                                        TextInputLayout tilApodo = ViewBindings.findChildViewById(rootView, id);
                                        if (tilApodo != null) {
                                            id = R.id.tilDias;
                                            TextInputLayout tilDias = ViewBindings.findChildViewById(rootView, id);
                                            if (tilDias != null) {
                                                id = R.id.tilFecha;
                                                TextInputLayout tilFecha = ViewBindings.findChildViewById(rootView, id);
                                                if (tilFecha != null) {
                                                    id = R.id.tilGrupoDiagnostico;
                                                    TextInputLayout tilGrupoDiagnostico = ViewBindings.findChildViewById(rootView, id);
                                                    if (tilGrupoDiagnostico != null) {
                                                        id = R.id.tilHBA;
                                                        TextInputLayout tilHBA = ViewBindings.findChildViewById(rootView, id);
                                                        if (tilHBA != null) {
                                                            id = R.id.tilNombreDiagnostico;
                                                            TextInputLayout tilNombreDiagnostico = ViewBindings.findChildViewById(rootView, id);
                                                            if (tilNombreDiagnostico != null) {
                                                                id = R.id.tilNombreMedicamento;
                                                                TextInputLayout tilNombreMedicamento = ViewBindings.findChildViewById(rootView, id);
                                                                if (tilNombreMedicamento != null) {
                                                                    id = R.id.tilNombreResponsable;
                                                                    TextInputLayout tilNombreResponsable = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tilNombreResponsable != null) {
                                                                        id = R.id.tilNroRP;
                                                                        TextInputLayout tilNroRP = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tilNroRP != null) {
                                                                            id = R.id.tilPajuela;
                                                                            TextInputLayout tilPajuela = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tilPajuela != null) {
                                                                                id = R.id.tilRP;
                                                                                TextInputLayout tilRP = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tilRP != null) {
                                                                                    id = R.id.tilTipoMedicamento;
                                                                                    TextInputLayout tilTipoMedicamento = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tilTipoMedicamento != null) {
                                                                                        // The toolbar is fetched as a plain View because it
                                                                                        // is handed to LayoutToolbarBinding.bind instead of
                                                                                        // being stored directly.
                                                                                        id = R.id.toolbar;
                                                                                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            // The nested binding is built before the txt
                                                                                            // lookups. Any exception it raises stops bind before
                                                                                            // those views are checked, and it is not reported
                                                                                            // through the missing-id message below.
                                                                                            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
                                                                                            // From here the twelve text fields are looked up in
                                                                                            // alphabetical order. Each one that is missing
                                                                                            // leaves its own id in id for the error message.
                                                                                            id = R.id.txtApodo;
                                                                                            TextInputEditText txtApodo = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtApodo != null) {
                                                                                                id = R.id.txtDias;
                                                                                                TextInputEditText txtDias = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtDias != null) {
                                                                                                    id = R.id.txtFecha;
                                                                                                    TextInputEditText txtFecha = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtFecha != null) {
                                                                                                        id = R.id.txtGrupoDiagnostico;
                                                                                                        AppCompatAutoCompleteTextView txtGrupoDiagnostico = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtGrupoDiagnostico != null) {
                                                                                                            id = R.id.txtHBA;
                                                                                                            TextInputEditText txtHBA = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtHBA != null) {
                                                                                                                id = R.id.txtNombreDiagnostico;
                                                                                                                TextInputEditText txtNombreDiagnostico = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtNombreDiagnostico != null) {
                                                                                                                    id = R.id.txtNombreMedicamento;
                                                                                                                    TextInputEditText txtNombreMedicamento = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (txtNombreMedicamento != null) {
                                                                                                                        id = R.id.txtNombreResponsable;
                                                                                                                        TextInputEditText txtNombreResponsable = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (txtNombreResponsable != null) {
                                                                                                                            id = R.id.txtNroRP;
                                                                                                                            TextInputEditText txtNroRP = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (txtNroRP != null) {
                                                                                                                                id = R.id.txtPajuela;
                                                                                                                                TextInputEditText txtPajuela = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (txtPajuela != null) {
                                                                                                                                    id = R.id.txtRP;
                                                                                                                                    TextInputEditText txtRP = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (txtRP != null) {
                                                                                                                                        id = R.id.txtTipoMedicamento;
                                                                                                                                        AppCompatAutoCompleteTextView txtTipoMedicamento = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (txtTipoMedicamento != null) {
                                                                                                                                            // Reached only when all thirty-three lookups
                                                                                                                                            // returned views. The cast to CoordinatorLayout
                                                                                                                                            // happens here, after the lookups, so a root of the
                                                                                                                                            // wrong type surfaces as ClassCastException only
                                                                                                                                            // when every id is present.
                                                                                                                                            return new ActivityDatosvariosBinding((CoordinatorLayout) rootView, btnGrabar, chkPeripartal, chkSexo, lyDiagnosticos, lyMedicamentos, lyRP, lyResponsable, lyToros, tilApodo, tilDias, tilFecha, tilGrupoDiagnostico, tilHBA, tilNombreDiagnostico, tilNombreMedicamento, tilNombreResponsable, tilNroRP, tilPajuela, tilRP, tilTipoMedicamento, binding_toolbar, txtApodo, txtDias, txtFecha, txtGrupoDiagnostico, txtHBA, txtNombreDiagnostico, txtNombreMedicamento, txtNombreResponsable, txtNroRP, txtPajuela, txtRP, txtTipoMedicamento);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry. The message thus shows the id as it is named in the layout rather
        // than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
        // return contract. Callers that want to tolerate a missing view must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
