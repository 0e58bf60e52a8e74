/*
 * Gives typed access to the views of the activity_partesdiarios layout: a RecyclerView, a
 * TextInputLayout with an auto-complete field, and two included layouts (empty and toolbar) held
 * as nested bindings. Callers either inflate the layout, and both inflate overloads finish by
 * passing the new tree to bind, or call bind on a tree they already hold. bind looks up every
 * required ID, throws at the first one it cannot find, and calls the private constructor only
 * after all lookups succeed.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import belvivex.com.R;

/**
 * ViewBinding para {@code activity_partesdiarios.xml}.
 */
public final class ActivityPartesdiariosBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot. It is typed CoordinatorLayout because bind casts
     * the passed root to that class.
     */
    @androidx.annotation.NonNull private final CoordinatorLayout rootView;

    /**
     * Holds a binding object, not a raw view: bind wraps the view found under R.id.empty with
     * ViewRvEmptyBinding.bind, so callers reach that layout through the nested binding's own
     * fields.
     */
    @androidx.annotation.NonNull public final ViewRvEmptyBinding empty;
    @androidx.annotation.NonNull public final RecyclerView rvRegistros;
    @androidx.annotation.NonNull public final TextInputLayout tilLotes;
    /**
     * Also a nested binding, built by LayoutToolbarBinding.bind from the view found under
     * R.id.toolbar.
     */
    @androidx.annotation.NonNull public final LayoutToolbarBinding toolbar;
    @androidx.annotation.NonNull public final AppCompatAutoCompleteTextView txtLotes;

    private ActivityPartesdiariosBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                         @androidx.annotation.NonNull ViewRvEmptyBinding empty,
                                         @androidx.annotation.NonNull RecyclerView rvRegistros,
                                         @androidx.annotation.NonNull TextInputLayout tilLotes,
                                         @androidx.annotation.NonNull LayoutToolbarBinding toolbar,
                                         @androidx.annotation.NonNull AppCompatAutoCompleteTextView txtLotes) {
        this.rootView = rootView;
        this.empty = empty;
        this.rvRegistros = rvRegistros;
        this.tilLotes = tilLotes;
        this.toolbar = toolbar;
        this.txtLotes = txtLotes;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() { return rootView; }

    @androidx.annotation.NonNull
    public static ActivityPartesdiariosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so parent only supplies layout parameters, then
     * adds the root by hand when attachToParent is true. A null parent together with
     * attachToParent true makes parent.addView throw a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ActivityPartesdiariosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_partesdiarios, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up the IDs in a fixed order and throws at the first missing one. For example, a tree
     * holding empty and rvRegistros but not tilLotes fails at the third check with a message
     * naming the resource, such as belvivex.com:id/tilLotes, so toolbar and txtLotes are never
     * looked up.
     */
    @androidx.annotation.NonNull
    public static ActivityPartesdiariosBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.empty;
        View empty = ViewBindings.findChildViewById(rootView, id);
        if (empty == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        ViewRvEmptyBinding emptyB = ViewRvEmptyBinding.bind(empty);

        id = R.id.rvRegistros;
        RecyclerView rvRegistros = ViewBindings.findChildViewById(rootView, id);
        if (rvRegistros == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tilLotes;
        TextInputLayout tilLotes = ViewBindings.findChildViewById(rootView, id);
        if (tilLotes == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        LayoutToolbarBinding toolbarB = LayoutToolbarBinding.bind(toolbar);

        id = R.id.txtLotes;
        AppCompatAutoCompleteTextView txtLotes = ViewBindings.findChildViewById(rootView, id);
        if (txtLotes == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast requires the passed root to be a CoordinatorLayout. Any other root class ends
        // in a ClassCastException, and that happens only after every child lookup has already
        // succeeded.
        return new ActivityPartesdiariosBinding((CoordinatorLayout) rootView, emptyB, rvRegistros, tilLotes, toolbarB, txtLotes);
    }
}
