/*
 * Binds one inflated question_classify_cell layout, whose root is a LinearLayout, by looking up
 * its three required children in the order class_order, cover, name and keeping each as a public
 * field. inflate creates the tree and passes it to bind, which either throws naming the first
 * absent id or builds the binding through the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class QuestionClassifyCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the layout id class_order; a view there that is not a RelativeLayout makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final RelativeLayout classOrder;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView name;

    private QuestionClassifyCellBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout classOrder, @NonNull ImageView cover, @NonNull TextView name) {
        this.rootView = rootView;
        this.classOrder = classOrder;
        this.cover = cover;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionClassifyCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionClassifyCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding afterwards means bind receives the cell root
        // itself, not the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.question_classify_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionClassifyCellBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its id so the exception below can name it.
        int id;
        missingId: {
            id = R.id.class_order;
            RelativeLayout classOrder = ViewBindings.findChildViewById(rootView, id);
            if (classOrder == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded; the root cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new QuestionClassifyCellBinding((LinearLayout) rootView, classOrder, cover,
                name);
        }
        // E.g. a tree with cover missing and name present breaks at cover, so the message names
        // cover, and name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
