/*
 * Binds one inflated radar_markerview layout, whose root is a RelativeLayout, and exposes its
 * single required TextView, tvContent. inflate builds the tree and calls bind, which either
 * returns a binding holding the root and that view or throws naming tvContent's id when it is
 * absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class RadarMarkerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the live view in the inflated tree, so text set on it shows directly in this
     * layout.
     */
    @NonNull
    public final TextView tvContent;

    private RadarMarkerviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the view is added to parent before bind runs, so a failed bind
        // leaves it attached.
        View root = inflater.inflate(R.layout.radar_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarMarkerviewBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id so the exception below can name it.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if bind is handed a tree whose root is not
            // a RelativeLayout.
            return new RadarMarkerviewBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
