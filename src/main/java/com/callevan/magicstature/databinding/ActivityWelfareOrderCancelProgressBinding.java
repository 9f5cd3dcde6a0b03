/*
 * Binds the thirteen child views of the activity_welfare_order_cancel_progress layout to typed
 * final fields under a ConstraintLayout root. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds each id in a fixed order and builds the binding only when
 * all are present. Otherwise the first id with no view is named in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityWelfareOrderCancelProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * All of these fields are non-null after bind. Pairs such as linPayTime and textPayTime are
     * distinct ids and distinct views, and both must exist in the layout.
     */
    public final TextView cancelReason;

    public final TextView cancelTime;

    public final TextView cancelTime2;

    public final TextView createTime;

    public final RelativeLayout headerBg;

    public final ImageView ivBack;

    public final LinearLayout linPayTime;

    public final LinearLayout linPayType;

    public final LinearLayout linReturnMoney;

    public final TextView orderCode;

    public final TextView textPayTime;

    public final TextView textPayType;

    public final TextView textReturnMoney;

    /**
     * Private, so instances come only from bind. It stores the references it is handed without
     * checking them.
     */
    private ActivityWelfareOrderCancelProgressBinding(ConstraintLayout rootView, TextView cancelReason,
            TextView cancelTime, TextView cancelTime2, TextView createTime, RelativeLayout headerBg, ImageView ivBack,
            LinearLayout linPayTime, LinearLayout linPayType, LinearLayout linReturnMoney, TextView orderCode,
            TextView textPayTime, TextView textPayType, TextView textReturnMoney) {
        this.rootView = rootView;
        this.cancelReason = cancelReason;
        this.cancelTime = cancelTime;
        this.cancelTime2 = cancelTime2;
        this.createTime = createTime;
        this.headerBg = headerBg;
        this.ivBack = ivBack;
        this.linPayTime = linPayTime;
        this.linPayType = linPayType;
        this.linReturnMoney = linReturnMoney;
        this.orderCode = orderCode;
        this.textPayTime = textPayTime;
        this.textPayType = textPayType;
        this.textReturnMoney = textReturnMoney;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container takes part in inflating the root.
     */
    public static ActivityWelfareOrderCancelProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelfareOrderCancelProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only during inflation here; attaching happens below and only on
        // request. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_welfare_order_cancel_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the nested ifs, and id always holds the last id searched. For
     * example, if cancelReason, cancelTime and cancelTime2 are found but createTime is not, the
     * nesting unwinds with id set to R.id.createTime, and headerBg onward is never searched.
     */
    public static ActivityWelfareOrderCancelProgressBinding bind(View rootView) {
        int id;
        id = R.id.cancelReason;
        TextView cancelReason = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelReason != null) {
            id = R.id.cancelTime;
            TextView cancelTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelTime != null) {
                id = R.id.cancelTime2;
                TextView cancelTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cancelTime2 != null) {
                    id = R.id.createTime;
                    TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (createTime != null) {
                        id = R.id.headerBg;
                        RelativeLayout headerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (headerBg != null) {
                            id = R.id.ivBack;
                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivBack != null) {
                                id = R.id.lin_pay_time;
                                LinearLayout linPayTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linPayTime != null) {
                                    id = R.id.lin_pay_type;
                                    LinearLayout linPayType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linPayType != null) {
                                        id = R.id.lin_return_money;
                                        LinearLayout linReturnMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linReturnMoney != null) {
                                            id = R.id.order_code;
                                            TextView orderCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (orderCode != null) {
                                                id = R.id.text_pay_time;
                                                TextView textPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textPayTime != null) {
                                                    id = R.id.text_pay_type;
                                                    TextView textPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textPayType != null) {
                                                        id = R.id.text_return_money;
                                                        TextView textReturnMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textReturnMoney != null) {
                                                            // Even after every child was found, the cast of
                                                            // rootView throws a ClassCastException if the layout
                                                            // root is not a ConstraintLayout.
                                                            return new ActivityWelfareOrderCancelProgressBinding((ConstraintLayout) rootView, cancelReason, cancelTime, cancelTime2, createTime, headerBg, ivBack, linPayTime, linPayType, linReturnMoney, orderCode, textPayTime, textPayType, textReturnMoney);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The missing id becomes a readable package:type/entry name for the exception message. If
        // several views are absent, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
