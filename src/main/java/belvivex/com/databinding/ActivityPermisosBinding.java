/*
 * Gives typed access to the views of activity_permisos: a LinearLayout root holding a ViewPager2
 * named pager, a LinearLayout named dots and a MaterialButton named siguiente. Both inflate
 * overloads hand the new tree to bind. bind checks the three IDs in order, throws on the first one
 * that is absent, and only then builds the holder.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import belvivex.com.R;

/** ViewBinding para {@code activity_permisos.xml}. */
public final class ActivityPermisosBinding implements ViewBinding {

    /**
     * Typed LinearLayout because bind casts the root to that class. A layout whose root has
     * another class fails in bind with a ClassCastException.
     */
    @androidx.annotation.NonNull private final LinearLayout rootView;

    @androidx.annotation.NonNull public final LinearLayout dots;
    @androidx.annotation.NonNull public final ViewPager2 pager;
    @androidx.annotation.NonNull public final MaterialButton siguiente;

    private ActivityPermisosBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                    @androidx.annotation.NonNull LinearLayout dots,
                                    @androidx.annotation.NonNull ViewPager2 pager,
                                    @androidx.annotation.NonNull MaterialButton siguiente) {
        this.rootView = rootView;
        this.dots = dots;
        this.pager = pager;
        this.siguiente = siguiente;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() { return rootView; }

    @androidx.annotation.NonNull
    public static ActivityPermisosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view itself when asked. With a null parent and
     * attachToParent true, the addView call throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ActivityPermisosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permisos, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * For example, if pager is missing, dots resolves, the second check throws with pager's
     * resource name, and siguiente is never looked up. A view found under the right ID but with a
     * different class fails on the typed assignment with a ClassCastException instead.
     */
    @androidx.annotation.NonNull
    public static ActivityPermisosBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.dots;
        LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
        if (dots == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.siguiente;
        MaterialButton siguiente = ViewBindings.findChildViewById(rootView, id);
        if (siguiente == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new ActivityPermisosBinding((LinearLayout) rootView, dots, pager, siguiente);
    }
}
