/*
 * Binds a cell whose root is a CornerView holding one TextView. bind either finds nameLabel or
 * throws, naming its id. The root is exposed both through getRoot and through the cornerView
 * field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class MessageTypeCellBinding implements ViewBinding {
    @NonNull
    private final CornerView rootView;

    @NonNull
    public final CornerView cornerView;

    @NonNull
    public final TextView nameLabel;

    /**
     * rootView and cornerView receive the same object from bind.
     */
    private MessageTypeCellBinding(@NonNull CornerView rootView,
                                   @NonNull CornerView cornerView, @NonNull TextView nameLabel) {
        this.rootView = rootView;
        this.cornerView = cornerView;
        this.nameLabel = nameLabel;
    }

    @Override
    @NonNull
    public CornerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTypeCellBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_type_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTypeCellBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // The root itself fills cornerView without an id lookup. A root of another class
            // throws a ClassCastException here, before nameLabel is checked.
            CornerView cornerView = (CornerView) rootView;

            id = R.id.nameLabel;
            // nameLabel is the only required child, so this lookup is the one thing that can reach
            // the missing-view throw below.
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and cornerView end up
            // holding the same reference.
            return new MessageTypeCellBinding((CornerView) rootView, cornerView, nameLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
