/*
 * Gives typed access to the views of activity_preferencias: a RelativeLayout root with a
 * FrameLayout under R.id.content_frame and an included toolbar layout held as a nested binding.
 * Both inflate overloads pass the new tree to bind. bind needs both IDs present and the root to be
 * a RelativeLayout before it builds the holder.
 */
package belvivex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvivex.com.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. The two child
 * references are final and fixed at construction.
 */
public final class ActivityPreferenciasBinding implements ViewBinding {

    @androidx.annotation.NonNull private final RelativeLayout rootView;

    /**
     * Looked up under R.id.content_frame, so the field name is the camel-case form of that
     * resource ID and not the ID itself.
     */
    @androidx.annotation.NonNull public final FrameLayout contentFrame;
    @androidx.annotation.NonNull public final LayoutToolbarBinding toolbar;

    private ActivityPreferenciasBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                        @androidx.annotation.NonNull FrameLayout contentFrame,
                                        @androidx.annotation.NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() { return rootView; }

    @androidx.annotation.NonNull
    public static ActivityPreferenciasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityPreferenciasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_preferencias, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityPreferenciasBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.content_frame;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The toolbar view is wrapped before construction, and that nested bind runs after
        // content_frame has already been found.
        LayoutToolbarBinding toolbarB = LayoutToolbarBinding.bind(toolbar);

        return new ActivityPreferenciasBinding((RelativeLayout) rootView, contentFrame, toolbarB);
    }
}
