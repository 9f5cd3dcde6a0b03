/*
 * Inflates or wraps the guide_page5 layout, a FrameLayout root holding a TextView called enter.
 * Both inflate overloads pass the root to bind. bind returns the binding only if enter is found
 * and otherwise throws NullPointerException with the missing ID's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Binds guide_page5, the last intro page. Its enter button leaves the guide (GuideActivity.autoLogin).
 */
public final class GuidePage5Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView enter;

    private GuidePage5Binding(@NonNull FrameLayout rootView, @NonNull TextView enter) {
        this.rootView = rootView;
        this.enter = enter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidePage5Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidePage5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params, and the root is attached by addView.
        // That requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_page5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidePage5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // enter is the only required child, so this lookup is the only one that can send
            // control to the throw.
            id = R.id.enter;
            TextView enter = ViewBindings.findChildViewById(rootView, id);
            if (enter == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after enter has been found, and another root
            // type throws ClassCastException.
            return new GuidePage5Binding((FrameLayout) rootView, enter);
        }
        // id can only be R.id.enter here, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
