/*
 * Binds the views of the activity_stock_inventory_cell layout to typed fields, with a LinearLayout
 * root and 24 required child views. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view to bind. Both paths end in bind, which looks up every
 * child by id and only then calls the private constructor. An instance therefore exists only when
 * all 24 lookups succeeded, and its fields never change after that.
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
 * Meets the ViewBinding contract only through getRoot; everything else a caller needs is read
 * straight from the public fields.
 */
public final class ActivityStockInventoryCellBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and set once by the constructor. Because bind refuses
   * to construct when any lookup returns null, callers can read these fields without null checks.
   */
  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView confirmTime;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView diffTime;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linCancelTime;

  @NonNull
  public final LinearLayout linConfirmTime;

  @NonNull
  public final LinearLayout linDiffTime;

  @NonNull
  public final LinearLayout linFinishTime;

  @NonNull
  public final LinearLayout linRejectTime;

  @NonNull
  public final TextView pdManName;

  @NonNull
  public final TextView reasonmButton;

  @NonNull
  public final TextView receiptCode;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView rejectTime;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given and
   * checks nothing itself.
   */
  private ActivityStockInventoryCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTime, @NonNull TextView confirmButton, @NonNull TextView confirmTime,
      @NonNull TextView createTime, @NonNull TextView deleteButton, @NonNull TextView diffTime,
      @NonNull TextView editButton, @NonNull TextView finishTime, @NonNull TextView goButton,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linCancelTime,
      @NonNull LinearLayout linConfirmTime, @NonNull LinearLayout linDiffTime,
      @NonNull LinearLayout linFinishTime, @NonNull LinearLayout linRejectTime,
      @NonNull TextView pdManName, @NonNull TextView reasonmButton, @NonNull TextView receiptCode,
      @NonNull TextView rejectButton, @NonNull TextView rejectTime,
      @NonNull TextView verificationStatus, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.cancelTime = cancelTime;
    this.confirmButton = confirmButton;
    this.confirmTime = confirmTime;
    this.createTime = createTime;
    this.deleteButton = deleteButton;
    this.diffTime = diffTime;
    this.editButton = editButton;
    this.finishTime = finishTime;
    this.goButton = goButton;
    this.imgStatus = imgStatus;
    this.layoutStatus = layoutStatus;
    this.linButton = linButton;
    this.linCancelTime = linCancelTime;
    this.linConfirmTime = linConfirmTime;
    this.linDiffTime = linDiffTime;
    this.linFinishTime = linFinishTime;
    this.linRejectTime = linRejectTime;
    this.pdManName = pdManName;
    this.reasonmButton = reasonmButton;
    this.receiptCode = receiptCode;
    this.rejectButton = rejectButton;
    this.rejectTime = rejectTime;
    this.verificationStatus = verificationStatus;
    this.warehouseName = warehouseName;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityStockInventoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true would return
    // the parent rather than the new root, and bind needs the root. The parent is still passed so
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_stock_inventory_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the one-argument inflate never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInventoryCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing lookup's id after a break.
    // Every break follows an assignment, so Java treats id as definitely assigned below the block.
    int id;
    // Lookups run in this fixed order and stop at the first null. When several views are missing,
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.cancelTime;
      // The result is cast to the declared type on assignment. A view with this id that is not a
      // TextView therefore fails with ClassCastException instead of taking the break.
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmTime;
      TextView confirmTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.diffTime;
      TextView diffTime = ViewBindings.findChildViewById(rootView, id);
      if (diffTime == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.finishTime;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      // The field is the camelCase form of the resource id, so img_status lands in imgStatus; the
      // lin_ and layout_ ids below follow the same pattern.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_cancelTime;
      LinearLayout linCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (linCancelTime == null) {
        break missingId;
      }

      id = R.id.lin_confirmTime;
      LinearLayout linConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (linConfirmTime == null) {
        break missingId;
      }

      id = R.id.lin_diffTime;
      LinearLayout linDiffTime = ViewBindings.findChildViewById(rootView, id);
      if (linDiffTime == null) {
        break missingId;
      }

      id = R.id.lin_finishTime;
      LinearLayout linFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (linFinishTime == null) {
        break missingId;
      }

      id = R.id.lin_rejectTime;
      LinearLayout linRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (linRejectTime == null) {
        break missingId;
      }

      id = R.id.pdManName;
      TextView pdManName = ViewBindings.findChildViewById(rootView, id);
      if (pdManName == null) {
        break missingId;
      }

      id = R.id.reasonmButton;
      TextView reasonmButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonmButton == null) {
        break missingId;
      }

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rejectTime;
      TextView rejectTime = ViewBindings.findChildViewById(rootView, id);
      if (rejectTime == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout, even after all
      // 24 lookups have passed.
      return new ActivityStockInventoryCellBinding((LinearLayout) rootView, cancelTime,
          confirmButton, confirmTime, createTime, deleteButton, diffTime, editButton, finishTime,
          goButton, imgStatus, layoutStatus, linButton, linCancelTime, linConfirmTime, linDiffTime,
          linFinishTime, linRejectTime, pdManName, reasonmButton, receiptCode, rejectButton,
          rejectTime, verificationStatus, warehouseName);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // com.callevan.magicstature:id/cancelTime when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, in line with its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
