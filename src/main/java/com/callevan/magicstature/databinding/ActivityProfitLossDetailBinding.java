/*
 * Binds the activity_profit_loss_detail layout, whose root is a ConstraintLayout, to sixteen typed
 * fields. Besides text, image and plain views, these include a CoordinatorLayout, a
 * NestedScrollView, a TabLayout, a ViewPager and the app's NavigationBar. inflate builds the tree
 * and hands the root to bind, which resolves every id in sequence. bind leaves through a labelled
 * break on the first absent id and otherwise calls the private constructor. A missing id produces
 * a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * All views are held by final references fixed at construction; the class keeps no other state.
 */
public final class ActivityProfitLossDetailBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout so getRoot can return it without a cast; the cast in bind enforces
     * that the layout's top element is one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView imgStep;

    @NonNull
    public final LinearLayout linData;

    /**
     * line and line1 are declared as plain View, so any view class carrying those ids binds with
     * no type check beyond View.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    /**
     * NavigationBar comes from the app's own view package; binding only needs it to be found by id
     * and castable to that class.
     */
    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final TextView pdManName;

    @NonNull
    public final TextView pdReceiptCode;

    @NonNull
    public final TextView receiptCode;

    @NonNull
    public final TextView remark;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabView;

    @NonNull
    public final TextView verificationStatus;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView warehouseName;

    private ActivityProfitLossDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView createTime,
            @NonNull ImageView imgStep, @NonNull LinearLayout linData, @NonNull View line,
            @NonNull View line1, @NonNull NavigationBar navigationBar, @NonNull TextView pdManName,
            @NonNull TextView pdReceiptCode, @NonNull TextView receiptCode,
            @NonNull TextView remark, @NonNull NestedScrollView scrollView,
            @NonNull TabLayout tabView, @NonNull TextView verificationStatus,
            @NonNull ViewPager viewPager, @NonNull TextView warehouseName) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.createTime = createTime;
        this.imgStep = imgStep;
        this.linData = linData;
        this.line = line;
        this.line1 = line1;
        this.navigationBar = navigationBar;
        this.pdManName = pdManName;
        this.pdReceiptCode = pdReceiptCode;
        this.receiptCode = receiptCode;
        this.remark = remark;
        this.scrollView = scrollView;
        this.tabView = tabView;
        this.verificationStatus = verificationStatus;
        this.viewPager = viewPager;
        this.warehouseName = warehouseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitLossDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitLossDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than passed to the inflater, so the
        // value given to bind is always this layout's ConstraintLayout, even when it also joins
        // parent.
        View root = inflater.inflate(R.layout.activity_profit_loss_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitLossDetailBinding bind(@NonNull View rootView) {
        // Every failure path leaves this variable at the id just tried, which is what the resource
        // lookup after the block reports.
        int id;
        missingId: {
            id = R.id.coordinatorLayout;
            // A lookup can fail in two ways. No descendant with the id gives null and the labelled
            // break, while a descendant of another class fails here with ClassCastException from
            // the generic return.
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.createTime;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.img_step;
            ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
            if (imgStep == null) {
                break missingId;
            }

            id = R.id.lin_data;
            LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
            if (linData == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.pdManName;
            TextView pdManName = ViewBindings.findChildViewById(rootView, id);
            if (pdManName == null) {
                break missingId;
            }

            id = R.id.pdReceiptCode;
            TextView pdReceiptCode = ViewBindings.findChildViewById(rootView, id);
            if (pdReceiptCode == null) {
                break missingId;
            }

            id = R.id.receiptCode;
            TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
            if (receiptCode == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Example: if scrollView were absent, the eleven earlier lookups would succeed and the
            // break here would leave id at R.id.scrollView, so the message ends in id/scrollView.
            // tabView, viewPager and the rest are never looked up.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabView;
            TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.verificationStatus;
            TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (verificationStatus == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.warehouseName;
            TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
            if (warehouseName == null) {
                break missingId;
            }

            // Constructed only after all sixteen lookups return non-null; rootView is cast to
            // ConstraintLayout here, which throws ClassCastException for any other root type.
            return new ActivityProfitLossDetailBinding((ConstraintLayout) rootView,
                    coordinatorLayout, createTime, imgStep, linData, line, line1, navigationBar,
                    pdManName, pdReceiptCode, receiptCode, remark, scrollView, tabView,
                    verificationStatus, viewPager, warehouseName);
        }
        // Converting the id to its resource name makes the message show the entry name rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
