/*
 * Binds the LinearLayout root and the eleven TextView children of
 * R.layout.activity_apply_goods_cell to typed fields. Both inflate overloads end in bind, which
 * resolves each required id in order and constructs the binding only when all of them resolve.
 * Every field then points into the tree returned by getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityApplyGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView deliveryNum;

  @NonNull
  public final TextView express;

  @NonNull
  public final TextView flagGive;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView prepareNum;

  @NonNull
  public final TextView receiveNum;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView state;

  private ActivityApplyGoodsCellBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView applyNum, @NonNull TextView applyTime,
                                        @NonNull TextView deliveryNum, @NonNull TextView express,
                                        @NonNull TextView flagGive,
                                        @NonNull TextView orderMoney,
                                        @NonNull TextView prepareNum,
                                        @NonNull TextView receiveNum, @NonNull TextView remark,
                                        @NonNull TextView shopName, @NonNull TextView state) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.applyTime = applyTime;
    this.deliveryNum = deliveryNum;
    this.express = express;
    this.flagGive = flagGive;
    this.orderMoney = orderMoney;
    this.prepareNum = prepareNum;
    this.receiveNum = receiveNum;
    this.remark = remark;
    this.shopName = shopName;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and no parent layout params are built for the root.
   */
  @NonNull
  public static ActivityApplyGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the layout's own root. With a non-null
    // parent and attachToParent true, addView adds the root; a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below and must be a LinearLayout, since it is cast after the
   * lookups. The first missing id stops the lookups and is reported by name.
   */
  @NonNull
  public static ActivityApplyGoodsCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can report which one
    // failed. Example: if applyNum, applyTime and delivery_num resolve but express does not, the
    // message names R.id.express.
    int id;
    missingId: {
      id = R.id.applyNum;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.delivery_num;
      TextView deliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNum == null) {
        break missingId;
      }

      id = R.id.express;
      TextView express = ViewBindings.findChildViewById(rootView, id);
      if (express == null) {
        break missingId;
      }

      id = R.id.flag_give;
      TextView flagGive = ViewBindings.findChildViewById(rootView, id);
      if (flagGive == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.prepare_num;
      TextView prepareNum = ViewBindings.findChildViewById(rootView, id);
      if (prepareNum == null) {
        break missingId;
      }

      id = R.id.receive_num;
      TextView receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // All eleven views share the type TextView, so the compiler cannot catch a swapped argument;
      // the order must follow the constructor's parameters.
      return new ActivityApplyGoodsCellBinding((LinearLayout) rootView, applyNum, applyTime,
          deliveryNum, express, flagGive, orderMoney, prepareNum, receiveNum, remark, shopName,
          state);
    }
    // Runs only after a break from the labeled block, because a successful bind returns before
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
