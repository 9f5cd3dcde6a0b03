/*
 * Binds the twenty views of the activity_profit_loss_cell layout to public final fields: twelve
 * TextViews, six LinearLayouts and two ImageViews. The inflate overloads create the tree from that
 * layout and pass its root to bind. bind resolves each id in the order the fields are declared and
 * stops at the first one that is absent. Only when all resolve does it call the private
 * constructor, so a returned binding never holds a null view, and a failed lookup ends in a
 * NullPointerException that carries the missing resource name.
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
 * Holds references only; nothing here sets text, images or visibility on the views it exposes.
 */
public final class ActivityProfitLossCellBinding implements ViewBinding {
    /**
     * The same object bind received, after the LinearLayout cast; for callers of inflate it is the
     * inflated layout root, never the parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView auditName;

    @NonNull
    public final TextView auditTime;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView expandImg;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView importTime;

    /**
     * linAuditName through linWarehouseAuditTime are LinearLayouts bound by their own ids. They
     * are separate from the similarly named TextViews such as auditName, which are looked up by
     * different ids.
     */
    @NonNull
    public final LinearLayout linAuditName;

    @NonNull
    public final LinearLayout linAuditTime;

    @NonNull
    public final LinearLayout linExpand;

    @NonNull
    public final LinearLayout linImportTime;

    @NonNull
    public final LinearLayout linWarehouseAuditName;

    @NonNull
    public final LinearLayout linWarehouseAuditTime;

    @NonNull
    public final TextView pdManName;

    @NonNull
    public final TextView receiptCode;

    @NonNull
    public final TextView verificationStatus;

    @NonNull
    public final TextView warehouseAuditName;

    @NonNull
    public final TextView warehouseAuditTime;

    @NonNull
    public final TextView warehouseName;

    @NonNull
    public final TextView ykReceiptCode;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * checked for null before it arrives here.
     */
    private ActivityProfitLossCellBinding(@NonNull LinearLayout rootView,
            @NonNull TextView auditName, @NonNull TextView auditTime, @NonNull TextView createTime,
            @NonNull ImageView expandImg, @NonNull TextView expandText,
            @NonNull ImageView imgStatus, @NonNull TextView importTime,
            @NonNull LinearLayout linAuditName, @NonNull LinearLayout linAuditTime,
            @NonNull LinearLayout linExpand, @NonNull LinearLayout linImportTime,
            @NonNull LinearLayout linWarehouseAuditName,
            @NonNull LinearLayout linWarehouseAuditTime, @NonNull TextView pdManName,
            @NonNull TextView receiptCode, @NonNull TextView verificationStatus,
            @NonNull TextView warehouseAuditName, @NonNull TextView warehouseAuditTime,
            @NonNull TextView warehouseName, @NonNull TextView ykReceiptCode) {
        this.rootView = rootView;
        this.auditName = auditName;
        this.auditTime = auditTime;
        this.createTime = createTime;
        this.expandImg = expandImg;
        this.expandText = expandText;
        this.imgStatus = imgStatus;
        this.importTime = importTime;
        this.linAuditName = linAuditName;
        this.linAuditTime = linAuditTime;
        this.linExpand = linExpand;
        this.linImportTime = linImportTime;
        this.linWarehouseAuditName = linWarehouseAuditName;
        this.linWarehouseAuditTime = linWarehouseAuditTime;
        this.pdManName = pdManName;
        this.receiptCode = receiptCode;
        this.verificationStatus = verificationStatus;
        this.warehouseAuditName = warehouseAuditName;
        this.warehouseAuditTime = warehouseAuditTime;
        this.warehouseName = warehouseName;
        this.ykReceiptCode = ykReceiptCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitLossCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitLossCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated LinearLayout
        // rather than parent. Attaching is done separately below, which keeps the value handed to
        // bind the layout's own root.
        View root = inflater.inflate(R.layout.activity_profit_loss_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitLossCellBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so whichever lookup breaks out of the block, the
        // code after it reads the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.auditName;
            // The twenty checks run strictly in declaration order, so when several views are
            // absent only the earliest one in this sequence is reported.
            TextView auditName = ViewBindings.findChildViewById(rootView, id);
            if (auditName == null) {
                break missingId;
            }

            id = R.id.auditTime;
            TextView auditTime = ViewBindings.findChildViewById(rootView, id);
            if (auditTime == null) {
                break missingId;
            }

            id = R.id.createTime;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.expand_img;
            ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
            if (expandImg == null) {
                break missingId;
            }

            id = R.id.expand_text;
            TextView expandText = ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.importTime;
            TextView importTime = ViewBindings.findChildViewById(rootView, id);
            if (importTime == null) {
                break missingId;
            }

            id = R.id.lin_auditName;
            // A view with id lin_auditName that is not a LinearLayout fails here with
            // ClassCastException rather than through the missing-id path, because the generic
            // lookup's result is checked against the declared type at this assignment.
            LinearLayout linAuditName = ViewBindings.findChildViewById(rootView, id);
            if (linAuditName == null) {
                break missingId;
            }

            id = R.id.lin_auditTime;
            LinearLayout linAuditTime = ViewBindings.findChildViewById(rootView, id);
            if (linAuditTime == null) {
                break missingId;
            }

            id = R.id.lin_expand;
            LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
            if (linExpand == null) {
                break missingId;
            }

            id = R.id.lin_importTime;
            LinearLayout linImportTime = ViewBindings.findChildViewById(rootView, id);
            if (linImportTime == null) {
                break missingId;
            }

            id = R.id.lin_warehouseAuditName;
            LinearLayout linWarehouseAuditName = ViewBindings.findChildViewById(rootView, id);
            if (linWarehouseAuditName == null) {
                break missingId;
            }

            id = R.id.lin_warehouseAuditTime;
            LinearLayout linWarehouseAuditTime = ViewBindings.findChildViewById(rootView, id);
            if (linWarehouseAuditTime == null) {
                break missingId;
            }

            id = R.id.pdManName;
            TextView pdManName = ViewBindings.findChildViewById(rootView, id);
            if (pdManName == null) {
                break missingId;
            }

            id = R.id.receiptCode;
            TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
            if (receiptCode == null) {
                break missingId;
            }

            id = R.id.verificationStatus;
            TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (verificationStatus == null) {
                break missingId;
            }

            id = R.id.warehouseAuditName;
            TextView warehouseAuditName = ViewBindings.findChildViewById(rootView, id);
            if (warehouseAuditName == null) {
                break missingId;
            }

            id = R.id.warehouseAuditTime;
            TextView warehouseAuditTime = ViewBindings.findChildViewById(rootView, id);
            if (warehouseAuditTime == null) {
                break missingId;
            }

            id = R.id.warehouseName;
            TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
            if (warehouseName == null) {
                break missingId;
            }

            id = R.id.ykReceiptCode;
            TextView ykReceiptCode = ViewBindings.findChildViewById(rootView, id);
            if (ykReceiptCode == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast of rootView to LinearLayout
            // requires the layout's top element to be one, otherwise ClassCastException is thrown.
            return new ActivityProfitLossCellBinding((LinearLayout) rootView, auditName, auditTime,
                    createTime, expandImg, expandText, imgStatus, importTime, linAuditName,
                    linAuditTime, linExpand, linImportTime, linWarehouseAuditName,
                    linWarehouseAuditTime, pdManName, receiptCode, verificationStatus,
                    warehouseAuditName, warehouseAuditTime, warehouseName, ykReceiptCode);
        }
        // Worked case: a cell layout lacking only ykReceiptCode passes nineteen checks and breaks
        // on the last one, so the message reports the resource name ending in id/ykReceiptCode.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract declared on bind and on
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
