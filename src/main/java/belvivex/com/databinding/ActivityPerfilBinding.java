/*
 * Gives typed access to the views of the activity_perfil layout: seven MaterialButtons, one
 * MaterialTextView and an included toolbar layout under a CoordinatorLayout root. Both inflate
 * overloads end in bind, and bind can also be called directly on a tree the caller already holds.
 * bind resolves each ID in the order the fields are declared and throws a NullPointerException
 * naming the first missing resource. It calls the private constructor only once all nine lookups
 * have succeeded, so a partly filled instance is never returned.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import belvivex.com.R;

/**
 * ViewBinding para {@code activity_perfil.xml}.
 */
public final class ActivityPerfilBinding implements ViewBinding {

    /**
     * Private and read through getRoot. Its declared type matches the cast in bind, so the root of
     * activity_perfil has to be a CoordinatorLayout.
     */
    @androidx.annotation.NonNull private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull public final MaterialButton mbAcercaDe;
    @androidx.annotation.NonNull public final MaterialButton mbBackup;
    @androidx.annotation.NonNull public final MaterialButton mbEliminar;
    @androidx.annotation.NonNull public final MaterialButton mbLicencia;
    @androidx.annotation.NonNull public final MaterialButton mbPreferencias;
    @androidx.annotation.NonNull public final MaterialButton mbTema;
    @androidx.annotation.NonNull public final MaterialButton mbUsuario;
    /**
     * Built from the view under R.id.toolbarProfile, not R.id.toolbar as in the other screens'
     * bindings. It uses the same LayoutToolbarBinding class, so the included layout is reached
     * through that nested binding.
     */
    @androidx.annotation.NonNull public final LayoutToolbarBinding toolbarProfile;
    @androidx.annotation.NonNull public final MaterialTextView tvUsuario;

    private ActivityPerfilBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                  @androidx.annotation.NonNull MaterialButton mbAcercaDe,
                                  @androidx.annotation.NonNull MaterialButton mbBackup,
                                  @androidx.annotation.NonNull MaterialButton mbEliminar,
                                  @androidx.annotation.NonNull MaterialButton mbLicencia,
                                  @androidx.annotation.NonNull MaterialButton mbPreferencias,
                                  @androidx.annotation.NonNull MaterialButton mbTema,
                                  @androidx.annotation.NonNull MaterialButton mbUsuario,
                                  @androidx.annotation.NonNull LayoutToolbarBinding toolbarProfile,
                                  @androidx.annotation.NonNull MaterialTextView tvUsuario) {
        this.rootView = rootView;
        this.mbAcercaDe = mbAcercaDe;
        this.mbBackup = mbBackup;
        this.mbEliminar = mbEliminar;
        this.mbLicencia = mbLicencia;
        this.mbPreferencias = mbPreferencias;
        this.mbTema = mbTema;
        this.mbUsuario = mbUsuario;
        this.toolbarProfile = toolbarProfile;
        this.tvUsuario = tvUsuario;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() { return rootView; }

    /**
     * Passes a null parent and false, so the inflated root is neither attached to a container nor
     * given layout parameters by one.
     */
    @androidx.annotation.NonNull
    public static ActivityPerfilBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and adds the root afterwards only if attachToParent is
     * true. That path calls parent.addView, so the parent must be non-null whenever attachToParent
     * is true.
     */
    @androidx.annotation.NonNull
    public static ActivityPerfilBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_perfil, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup is followed at once by its null check, so the first gap stops the method. For
     * example, if mbLicencia is absent, the first three buttons resolve and the fourth check
     * throws a message reading "Missing required view with ID: " followed by the package-qualified
     * name of mbLicencia; mbPreferencias through tvUsuario are never searched.
     */
    @androidx.annotation.NonNull
    public static ActivityPerfilBinding bind(@androidx.annotation.NonNull View rootView) {
        // One id variable is reassigned before every lookup so that getResourceName in the
        // following throw reports the ID that just failed.
        int id;
        id = R.id.mbAcercaDe;
        MaterialButton mbAcercaDe = ViewBindings.findChildViewById(rootView, id);
        if (mbAcercaDe == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbBackup;
        MaterialButton mbBackup = ViewBindings.findChildViewById(rootView, id);
        if (mbBackup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbEliminar;
        MaterialButton mbEliminar = ViewBindings.findChildViewById(rootView, id);
        if (mbEliminar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbLicencia;
        MaterialButton mbLicencia = ViewBindings.findChildViewById(rootView, id);
        if (mbLicencia == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbPreferencias;
        MaterialButton mbPreferencias = ViewBindings.findChildViewById(rootView, id);
        if (mbPreferencias == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbTema;
        MaterialButton mbTema = ViewBindings.findChildViewById(rootView, id);
        if (mbTema == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.mbUsuario;
        MaterialButton mbUsuario = ViewBindings.findChildViewById(rootView, id);
        if (mbUsuario == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.toolbarProfile;
        View toolbarProfile = ViewBindings.findChildViewById(rootView, id);
        if (toolbarProfile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The raw view is wrapped at once because the constructor accepts only the
        // LayoutToolbarBinding. Its bind runs before tvUsuario is looked up.
        LayoutToolbarBinding toolbarProfileB = LayoutToolbarBinding.bind(toolbarProfile);

        id = R.id.tvUsuario;
        MaterialTextView tvUsuario = ViewBindings.findChildViewById(rootView, id);
        if (tvUsuario == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The arguments follow the constructor's parameter order. Seven of them share the
        // MaterialButton type, so two swapped buttons would still compile while pointing fields at
        // the wrong views.
        return new ActivityPerfilBinding((CoordinatorLayout) rootView,
                mbAcercaDe, mbBackup, mbEliminar, mbLicencia,
                mbPreferencias, mbTema, mbUsuario, toolbarProfileB, tvUsuario);
    }
}
