/*
 * Inflates or wraps the guide_page2 layout, whose root is one ImageView and the only view this
 * binding keeps. Both inflate overloads end in bind, which only checks the root.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

/**
 * Binds guide_page2, intro page 2 of the guide pager. The page is one image and binds no child
 * views; GuideActivity only takes its root.
 */
public final class GuidePage2Binding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private GuidePage2Binding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The manual addView attaches, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidePage2Binding bind(@NonNull View rootView) {
        // bind has no children to look up, so a null root is the only failure it reports, with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be an ImageView, and any other type throws ClassCastException here.
        return new GuidePage2Binding((ImageView) rootView);
    }
}
