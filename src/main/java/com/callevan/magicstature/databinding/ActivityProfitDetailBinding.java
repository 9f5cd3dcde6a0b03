/*
 * Binds the views of the activity_profit_detail layout to typed fields so callers can use them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twelve child ids in a fixed order and calls the private
 * constructor only if every one resolves. The first id that resolves to nothing aborts binding
 * with a NullPointerException naming that resource, so a returned instance never holds a null
 * field.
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
 * Every field is final and set once by the private constructor, which only bind calls, so the view
 * references never change after binding.
 */
public final class ActivityProfitDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beautyEmployeeName;

    @NonNull
    public final TextView careEmployeeName;

    @NonNull
    public final TextView customerName;

    /**
     * iconParnter, iconParnterBeauty and ivBack are the only ImageViews here; the other nine
     * fields are TextViews.
     */
    @NonNull
    public final ImageView iconParnter;

    @NonNull
    public final ImageView iconParnterBeauty;

    @NonNull
    public final TextView incomeMoney;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView payResult;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final TextView payType;

    @NonNull
    public final TextView payableFee;

    @NonNull
    public final TextView productName;

    private ActivityProfitDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beautyEmployeeName, @NonNull TextView careEmployeeName,
            @NonNull TextView customerName, @NonNull ImageView iconParnter,
            @NonNull ImageView iconParnterBeauty, @NonNull TextView incomeMoney,
            @NonNull ImageView ivBack, @NonNull TextView payResult, @NonNull TextView payTime,
            @NonNull TextView payType, @NonNull TextView payableFee, @NonNull TextView productName) {
        this.rootView = rootView;
        this.beautyEmployeeName = beautyEmployeeName;
        this.careEmployeeName = careEmployeeName;
        this.customerName = customerName;
        this.iconParnter = iconParnter;
        this.iconParnterBeauty = iconParnterBeauty;
        this.incomeMoney = incomeMoney;
        this.ivBack = ivBack;
        this.payResult = payResult;
        this.payTime = payTime;
        this.payType = payType;
        this.payableFee = payableFee;
        this.productName = productName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets LayoutInflater derive LayoutParams from
        // parent. With attach true it would return parent instead of the layout root, so attaching
        // is done by hand below and bind always gets the root.
        View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitDetailBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so a break out of the labelled block leaves it at the id
        // that failed.
        int id;
        missingId: {
            id = R.id.beautyEmployeeName;
            // The generic result is cast to TextView at this assignment, so a view of another
            // class with this id throws ClassCastException instead of taking the missing-id path.
            TextView beautyEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (beautyEmployeeName == null) {
                break missingId;
            }

            id = R.id.careEmployeeName;
            TextView careEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (careEmployeeName == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.icon_parnter;
            ImageView iconParnter = ViewBindings.findChildViewById(rootView, id);
            if (iconParnter == null) {
                break missingId;
            }

            id = R.id.icon_parnter_beauty;
            ImageView iconParnterBeauty = ViewBindings.findChildViewById(rootView, id);
            if (iconParnterBeauty == null) {
                break missingId;
            }

            id = R.id.income_money;
            TextView incomeMoney = ViewBindings.findChildViewById(rootView, id);
            if (incomeMoney == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pay_result;
            TextView payResult = ViewBindings.findChildViewById(rootView, id);
            if (payResult == null) {
                break missingId;
            }

            id = R.id.pay_time;
            TextView payTime = ViewBindings.findChildViewById(rootView, id);
            if (payTime == null) {
                break missingId;
            }

            id = R.id.pay_type;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.payableFee;
            TextView payableFee = ViewBindings.findChildViewById(rootView, id);
            if (payableFee == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so the layout's top element must be a
            // LinearLayout.
            return new ActivityProfitDetailBinding((LinearLayout) rootView, beautyEmployeeName,
                    careEmployeeName, customerName, iconParnter, iconParnterBeauty, incomeMoney,
                    ivBack, payResult, payTime, payType, payableFee, productName);
        }
        // Example: if both pay_time and product_name are absent, pay_time is checked first, so id
        // is R.id.pay_time and the message ends with the resource name whose entry is pay_time.
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
