/*
 * Binds the customer_scheme_record_cell layout, whose root is the app's CornerView, to five
 * required TextViews. The inflate overloads create the tree and delegate to bind. bind checks each
 * id in turn, stops at the first missing one and reports its resource name. Otherwise it returns a
 * binding whose fields stay fixed for its lifetime.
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

/**
 * The private constructor means instances exist only after bind has found all five labels.
 */
public final class CustomerSchemeRecordCellBinding implements ViewBinding {
    /**
     * Holds the layout root as a CornerView; getRoot returns it with that type, so callers can use
     * CornerView members without casting.
     */
    @NonNull
    private final CornerView rootView;

    @NonNull
    public final TextView planNum;

    @NonNull
    public final TextView scheme;

    @NonNull
    public final TextView serverRemark;

    @NonNull
    public final TextView serverSituation;

    @NonNull
    public final TextView submitTime;

    /**
     * Assigns without checks; bind is the only caller and guarantees every argument is non-null.
     */
    private CustomerSchemeRecordCellBinding(@NonNull CornerView rootView, @NonNull TextView planNum,
            @NonNull TextView scheme, @NonNull TextView serverRemark,
            @NonNull TextView serverSituation, @NonNull TextView submitTime) {
        this.rootView = rootView;
        this.planNum = planNum;
        this.scheme = scheme;
        this.serverRemark = serverRemark;
        this.serverSituation = serverSituation;
        this.submitTime = submitTime;
    }

    @Override
    @NonNull
    public CornerView getRoot() {
        return rootView;
    }

    /**
     * The parentless path: the root's layout_* attributes are dropped, and the caller supplies
     * layout params when it attaches the view.
     */
    @NonNull
    public static CustomerSchemeRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerSchemeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached here, so the inflater returns the cell's own root rather than
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.customer_scheme_record_cell, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerSchemeRecordCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return, so reaching the lines after it always means
        // one lookup came back null.
        missingId: {
            // Order matters only for reporting: if both planNum and scheme were absent, only
            // planNum's id would appear in the exception.
            id = R.id.planNum;
            TextView planNum = ViewBindings.findChildViewById(rootView, id);
            if (planNum == null) {
                break missingId;
            }

            id = R.id.scheme;
            TextView scheme = ViewBindings.findChildViewById(rootView, id);
            if (scheme == null) {
                break missingId;
            }

            id = R.id.serverRemark;
            TextView serverRemark = ViewBindings.findChildViewById(rootView, id);
            if (serverRemark == null) {
                break missingId;
            }

            id = R.id.serverSituation;
            TextView serverSituation = ViewBindings.findChildViewById(rootView, id);
            if (serverSituation == null) {
                break missingId;
            }

            id = R.id.submitTime;
            TextView submitTime = ViewBindings.findChildViewById(rootView, id);
            if (submitTime == null) {
                break missingId;
            }

            // A root that is not a CornerView fails here with ClassCastException, after all five
            // labels were already found.
            return new CustomerSchemeRecordCellBinding((CornerView) rootView, planNum, scheme,
                    serverRemark, serverSituation, submitTime);
        }
        // Example: with submitTime absent and the other four present, id holds R.id.submitTime,
        // and getResourceName yields a package:type/entry string ending in id/submitTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
