/*
 * Binds the customer_weight_cell layout, a LinearLayout root holding four TextViews and a nested
 * RecyclerView, to typed fields. inflate creates the tree and calls bind. bind resolves the five
 * ids in order, throwing with the first missing id's resource name. Otherwise it stores them once
 * in an immutable binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * The constructor is private, so every instance comes out of bind with all five views present.
 */
public final class CustomerWeightCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bodyFat;

    /**
     * A nested list that bind only finds; its adapter and layout manager must be set by the code
     * that uses this binding.
     */
    @NonNull
    public final RecyclerView child;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView weight;

    /**
     * Arguments are trusted to be non-null because bind rejects any missing view before calling
     * this.
     */
    private CustomerWeightCellBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyFat,
            @NonNull RecyclerView child, @NonNull TextView month, @NonNull TextView time,
            @NonNull TextView weight) {
        this.rootView = rootView;
        this.bodyFat = bodyFat;
        this.child = child;
        this.month = month;
        this.time = time;
        this.weight = weight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are dropped until the caller adds the view
     * with its own params.
     */
    @NonNull
    public static CustomerWeightCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerWeightCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the cell root itself, which
        // bind needs. Attaching would return parent instead.
        View root = inflater.inflate(R.layout.customer_weight_cell, parent, false);
        // A true attachToParent requires a non-null parent; addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerWeightCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A null lookup breaks to the error path after this block; a full pass returns from inside
        // it.
        missingId: {
            id = R.id.bodyFat;
            TextView bodyFat = ViewBindings.findChildViewById(rootView, id);
            if (bodyFat == null) {
                break missingId;
            }

            id = R.id.child;
            // A view with id child that is not a RecyclerView throws ClassCastException at this
            // assignment rather than being reported as missing.
            RecyclerView child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise
            // ClassCastException.
            return new CustomerWeightCellBinding((LinearLayout) rootView, bodyFat, child, month,
                    time, weight);
        }
        // Example: with bodyFat, child and month found but time absent, id is R.id.time, and the
        // message ends in id/time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
