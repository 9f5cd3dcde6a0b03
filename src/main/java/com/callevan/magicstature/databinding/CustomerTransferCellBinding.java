/*
 * Binds the customer_transfer_cell layout, nine required child views under a LinearLayout root, to
 * typed fields. The two inflate overloads create the views and delegate to bind. bind finds each
 * child by id, throws with the missing id's resource name at the first gap, and otherwise builds
 * the binding. Once built, each field keeps pointing at the same view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Only bind creates instances, so a binding never holds a partly resolved set of views.
 */
public final class CustomerTransferCellBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind's cast enforces that the layout root has this
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buyTime;

    @NonNull
    public final TextView customerAge;

    /**
     * customerHead, customerSex and goodsImage are ImageViews; a view with one of these ids but
     * another class fails with ClassCastException during lookup, not with the missing-view
     * message.
     */
    @NonNull
    public final ImageView customerHead;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView customerPhone;

    @NonNull
    public final ImageView customerSex;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    /**
     * Arguments are matched by position; five of them are TextViews and three are ImageViews, so
     * reordering within a type still compiles but cross-wires fields.
     */
    private CustomerTransferCellBinding(@NonNull LinearLayout rootView, @NonNull TextView buyTime,
            @NonNull TextView customerAge, @NonNull ImageView customerHead,
            @NonNull TextView customerName, @NonNull TextView customerPhone,
            @NonNull ImageView customerSex, @NonNull ImageView goodsImage,
            @NonNull TextView goodsName, @NonNull TextView goodsPrice) {
        this.rootView = rootView;
        this.buyTime = buyTime;
        this.customerAge = customerAge;
        this.customerHead = customerHead;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerSex = customerSex;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
    }

    /**
     * Covariant return, so callers get the LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are not applied; the caller
     * sets layout params when adding the view.
     */
    @NonNull
    public static CustomerTransferCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerTransferCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the cell root, while
        // parent still shapes its layout params; attachment, if requested, happens next.
        View root = inflater.inflate(R.layout.customer_transfer_cell, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerTransferCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Control leaves this block either through the return at its end or through a break to the
        // throw below it.
        missingId: {
            // Each child is searched for among rootView's descendants; the first null ends the
            // sequence, so a layout missing several ids reports the earliest one checked.
            id = R.id.buyTime;
            TextView buyTime = ViewBindings.findChildViewById(rootView, id);
            if (buyTime == null) {
                break missingId;
            }

            id = R.id.customerAge;
            TextView customerAge = ViewBindings.findChildViewById(rootView, id);
            if (customerAge == null) {
                break missingId;
            }

            id = R.id.customerHead;
            ImageView customerHead = ViewBindings.findChildViewById(rootView, id);
            if (customerHead == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.customerPhone;
            TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
            if (customerPhone == null) {
                break missingId;
            }

            id = R.id.customerSex;
            ImageView customerSex = ViewBindings.findChildViewById(rootView, id);
            if (customerSex == null) {
                break missingId;
            }

            id = R.id.goodsImage;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.goodsName;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goodsPrice;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            // rootView must be the LinearLayout root; bind fails with ClassCastException if handed
            // any other view type.
            return new CustomerTransferCellBinding((LinearLayout) rootView, buyTime, customerAge,
                    customerHead, customerName, customerPhone, customerSex, goodsImage, goodsName,
                    goodsPrice);
        }
        // Example: if buyTime through customerPhone resolve but customerSex is absent, id is
        // R.id.customerSex, and the message ends in id/customerSex.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
