/*
 * Wraps one inflated employee_order_mananger_cell layout and keeps typed references to its eleven
 * child views, so a list cell can be filled in without repeated lookups. Callers either use
 * inflate, which creates the layout and hands its new root to bind, or pass a root inflated
 * elsewhere straight to bind. bind looks up every child by ID in a fixed order and builds the
 * object only once all of them are found, so every public field is non-null for the life of an
 * instance.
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

import com.callevan.magicstature.R;

/**
 * 员工订单列表中cell布局
 */
public final class EmployeeOrderManangerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final TextView changeMore;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final ImageView finishLabel;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView magicNum;

  @NonNull
  public final TextView magicPrice;

  @NonNull
  public final TextView orderFlag;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView waitLabel;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private EmployeeOrderManangerCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelLabel, @NonNull TextView changeMore,
      @NonNull TextView expressButton, @NonNull ImageView finishLabel,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView magicNum,
      @NonNull TextView magicPrice, @NonNull TextView orderFlag, @NonNull TextView receiveButton,
      @NonNull TextView waitLabel) {
    this.rootView = rootView;
    this.cancelLabel = cancelLabel;
    this.changeMore = changeMore;
    this.expressButton = expressButton;
    this.finishLabel = finishLabel;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.magicNum = magicNum;
    this.magicPrice = magicPrice;
    this.orderFlag = orderFlag;
    this.receiveButton = receiveButton;
    this.waitLabel = waitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater.inflate with
    // attaching returns the parent rather than the new root, and bind needs the layout's own root;
    // passing parent still builds layout params for that container.
    View root = inflater.inflate(R.layout.employee_order_mananger_cell, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeOrderManangerCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Each lookup stores its ID in id first, so after a break id names the view that failed and
    // later views are not searched. For example, if cancelLabel and changeMore are found but
    // expressButton is not, the message names expressButton even when waitLabel is also absent.
    missingId: {
      id = R.id.cancelLabel;
      // findViewById searches rootView and all its descendants, and gives null when no view
      // carries the ID.
      TextView cancelLabel = rootView.findViewById(id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.changeMore;
      TextView changeMore = rootView.findViewById(id);
      if (changeMore == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = rootView.findViewById(id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.finishLabel;
      ImageView finishLabel = rootView.findViewById(id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.magic_num;
      TextView magicNum = rootView.findViewById(id);
      if (magicNum == null) {
        break missingId;
      }

      id = R.id.magic_price;
      TextView magicPrice = rootView.findViewById(id);
      if (magicPrice == null) {
        break missingId;
      }

      id = R.id.order_flag;
      TextView orderFlag = rootView.findViewById(id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.waitLabel;
      TextView waitLabel = rootView.findViewById(id);
      if (waitLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EmployeeOrderManangerCellBinding((LinearLayout) rootView, cancelLabel, changeMore,
          expressButton, finishLabel, goodsImage, goodsName, magicNum, magicPrice, orderFlag,
          receiveButton, waitLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
