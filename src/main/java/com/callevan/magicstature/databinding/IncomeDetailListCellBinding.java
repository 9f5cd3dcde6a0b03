/*
 * Wraps the income_detail_list_cell layout, exposing ten children: text views for customer info,
 * group, money, name, return-money flag, time and type, a head image, and the LinearLayouts with
 * IDs left and right. inflate builds the view tree and hands it to bind, which resolves each child
 * in a fixed order under the LinearLayout root. The holder is created only when all ten are found;
 * otherwise bind throws, naming the first missing ID.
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

public final class IncomeDetailListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerInfo;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ImageView headImage;

  /**
   * left and right are the LinearLayouts with IDs left and right, held as fields so they can be
   * reached without another lookup.
   */
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * This field is bound from the ID return_money_flag, renamed to camel case.
   */
  @NonNull
  public final TextView returnMoneyFlag;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeLabel;

  /**
   * The constructor is private. bind is its only caller, and it passes the arguments in the same
   * order as the field declarations.
   */
  private IncomeDetailListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerInfo, @NonNull TextView groupLabel, @NonNull ImageView headImage,
      @NonNull LinearLayout left, @NonNull TextView moneyLabel, @NonNull TextView nameLabel,
      @NonNull TextView returnMoneyFlag, @NonNull LinearLayout right, @NonNull TextView timeLabel,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.customerInfo = customerInfo;
    this.groupLabel = groupLabel;
    this.headImage = headImage;
    this.left = left;
    this.moneyLabel = moneyLabel;
    this.nameLabel = nameLabel;
    this.returnMoneyFlag = returnMoneyFlag;
    this.right = right;
    this.timeLabel = timeLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not created, and the cell is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this cell's root rather than the parent; bind
    // needs the cell root to cast and search.
    View root = inflater.inflate(R.layout.income_detail_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailListCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the ten lookups, so a break leaves it naming the failed one.
    // For example, with customerInfo through headImage present and left absent, the message names
    // R.id.left.
    missingId: {
      id = R.id.customerInfo;
      TextView customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.left;
      // The assignment is typed, so a view with ID left that is not a LinearLayout throws
      // ClassCastException here instead of breaking out.
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.return_money_flag;
      TextView returnMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (returnMoneyFlag == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new IncomeDetailListCellBinding((LinearLayout) rootView, customerInfo, groupLabel,
          headImage, left, moneyLabel, nameLabel, returnMoneyFlag, right, timeLabel, typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
