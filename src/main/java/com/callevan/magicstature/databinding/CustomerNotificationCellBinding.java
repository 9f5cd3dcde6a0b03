/*
 * Wraps the customer_notification_cell layout so callers reach its eight required child views
 * through typed fields instead of looking them up by hand. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and throws at
 * the first one that is absent. If every child is found, bind wraps them with the RelativeLayout
 * root in an instance whose fields never change afterwards.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Instances come only from bind, because the constructor is private, so every binding has already
 * passed the missing-view checks.
 */
public final class CustomerNotificationCellBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to RelativeLayout to
     * fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentLabel;

    @NonNull
    public final TextView customerNameLabel;

    @NonNull
    public final TextView customerPhoneLabel;

    @NonNull
    public final RelativeLayout go;

    @NonNull
    public final LinearLayout linName;

    @NonNull
    public final LinearLayout linPhone;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView timeLabel;

    private CustomerNotificationCellBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentLabel, @NonNull TextView customerNameLabel,
            @NonNull TextView customerPhoneLabel, @NonNull RelativeLayout go,
            @NonNull LinearLayout linName, @NonNull LinearLayout linPhone,
            @NonNull TextView nameLabel, @NonNull TextView timeLabel) {
        this.rootView = rootView;
        this.contentLabel = contentLabel;
        this.customerNameLabel = customerNameLabel;
        this.customerPhoneLabel = customerPhoneLabel;
        this.go = go;
        this.linName = linName;
        this.linPhone = linPhone;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout_* attributes, so the caller
     * must supply layout params when it adds the view somewhere.
     */
    @NonNull
    public static CustomerNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; with true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search the wrong tree.
        View root = inflater.inflate(R.layout.customer_notification_cell, parent, false);
        // When attachToParent is true a non-null parent is required, since parent.addView on null
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerNotificationCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the error path, so the
        // code after the block runs only when a view is missing.
        missingId: {
            // ViewBindings.findChildViewById searches rootView's children and their descendants,
            // not rootView itself; lookups stop at the first miss, so only one absent id is ever
            // reported.
            id = R.id.contentLabel;
            TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentLabel == null) {
                break missingId;
            }

            id = R.id.customerNameLabel;
            TextView customerNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (customerNameLabel == null) {
                break missingId;
            }

            id = R.id.customerPhoneLabel;
            TextView customerPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (customerPhoneLabel == null) {
                break missingId;
            }

            id = R.id.go;
            RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.lin_name;
            LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
            if (linName == null) {
                break missingId;
            }

            id = R.id.lin_phone;
            LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
            if (linPhone == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, for example when a
            // child view is passed instead of the layout root.
            return new CustomerNotificationCellBinding((RelativeLayout) rootView, contentLabel,
                    customerNameLabel, customerPhoneLabel, go, linName, linPhone, nameLabel,
                    timeLabel);
        }
        // Example: if contentLabel and customerNameLabel resolve but customerPhoneLabel does not,
        // id still holds R.id.customerPhoneLabel, and getResourceName returns it in
        // package:type/entry form, ending in id/customerPhoneLabel. The local name does not clash
        // with the label, because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, which keeps bind's @NonNull return
        // contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
