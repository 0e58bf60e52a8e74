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

import belvivex.com.R;

/**
 * Binding de "activity_controlestado.xml".
 *
 * NO BORRAR SUS CAMPOS NI SUS NOMBRES
 * los mismos se deben encontrar en el "activity_controlestado.xml" para que
 * funcionen.
 */

public final class ActivityControlestadoBinding implements ViewBinding {
    /**
     * The root is cast to LinearLayout in bind, so the layout's top element must be a LinearLayout
     * or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRegistros;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityControlestadoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRegistros, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rvRegistros = rvRegistros;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlestadoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControlestadoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_controlestado, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Crea el binding buscando y asignando los view a los componentes.
     * @param rootView El root es el layout padre en el que se buscan los view por id
     * @return el binding con todos sus view asignados
     */
    @NonNull
    public static ActivityControlestadoBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so when a lookup returns null the exception names that
        // view.
        int id = R.id.rvRegistros;
        RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
        if (rvRegistros != null) {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The toolbar is an included layout, bound on its own root.
                LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
                return new ActivityControlestadoBinding((LinearLayout) rootView, rvRegistros,
                        binding_toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
