/*
 * Binds one inflated rank_type_cell layout, whose root is a RelativeLayout, and exposes its only
 * required child, the TextView nameLabel. Calls flow from inflate to bind to the private
 * constructor, and bind throws with the id's resource name when nameLabel is not found.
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

public final class RankTypeCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nameLabel;

    /**
     * Private, so every instance comes from bind with a nameLabel already checked against null.
     */
    private RankTypeCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameLabel) {
        this.rootView = rootView;
        this.nameLabel = nameLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankTypeCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens in the next step, so bind always receives the cell root.
        View root = inflater.inflate(R.layout.rank_type_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankTypeCellBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id so the exception below can name it.
        int id;
        missingId: {
            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            return new RankTypeCellBinding((RelativeLayout) rootView, nameLabel);
        }
        // Reached only after the nameLabel lookup returned null, so id here always equals
        // R.id.nameLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
