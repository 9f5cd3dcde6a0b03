/*
 * Holds typed references to the fourteen named child views of one inflated
 * apply_goods_confirm_cell layout. One of those views is an EditText and one is typed only as
 * View. Either inflate method produces a root and hands it to bind, which callers may also call
 * directly with a root they inflated themselves. bind checks each id in a fixed order and either
 * builds the binding with every view present or throws, naming the first missing id. All fields
 * are final and assigned once in the private constructor, so a binding never changes after
 * creation.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ApplyGoodsConfirmCellBinding implements ViewBinding {
  /**
   * Private root view exposed through getRoot; bind casts the incoming view to LinearLayout, so
   * any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView deliveryNum;

  @NonNull
  public final TextView deliveryNum2;

  @NonNull
  public final TextView deliveryNums;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpecial;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linDelivery;

  @NonNull
  public final LinearLayout linGoodsType;

  @NonNull
  public final LinearLayout linReceive;

  /**
   * Declared as EditText, so only an EditText or subclass under receive_num passes bind.
   */
  @NonNull
  public final EditText receiveNum;

  @NonNull
  public final ImageView reduce;

  /**
   * Declared as plain View, so the view0 lookup accepts a view of any class.
   */
  @NonNull
  public final View view0;

  /**
   * Private so that bind, after confirming every lookup is non-null, is the only creator of
   * instances.
   */
  private ApplyGoodsConfirmCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView deliveryNum, @NonNull TextView deliveryNum2, @NonNull TextView deliveryNums,
      @NonNull TextView goodsName, @NonNull TextView goodsSpecial, @NonNull TextView goodsType,
      @NonNull ImageView img, @NonNull LinearLayout linDelivery, @NonNull LinearLayout linGoodsType,
      @NonNull LinearLayout linReceive, @NonNull EditText receiveNum, @NonNull ImageView reduce,
      @NonNull View view0) {
    this.rootView = rootView;
    this.add = add;
    this.deliveryNum = deliveryNum;
    this.deliveryNum2 = deliveryNum2;
    this.deliveryNums = deliveryNums;
    this.goodsName = goodsName;
    this.goodsSpecial = goodsSpecial;
    this.goodsType = goodsType;
    this.img = img;
    this.linDelivery = linDelivery;
    this.linGoodsType = linGoodsType;
    this.linReceive = linReceive;
    this.receiveNum = receiveNum;
    this.reduce = reduce;
    this.view0 = view0;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the stored LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater builds no layout params from the root's layout_ attributes; they
   * arrive only when a container adds the view.
   */
  @NonNull
  public static ApplyGoodsConfirmCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyGoodsConfirmCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent,
    // while the add is left to the check below.
    View root = inflater.inflate(R.layout.apply_goods_confirm_cell, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsConfirmCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in order, stopping at the first miss: if goodsName and img are both absent, the
      // reported id is goodsName.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delivery_num;
      TextView deliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNum == null) {
        break missingId;
      }

      id = R.id.delivery_num2;
      TextView deliveryNum2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNum2 == null) {
        break missingId;
      }

      id = R.id.delivery_nums;
      TextView deliveryNums = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNums == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_special;
      TextView goodsSpecial = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecial == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_delivery;
      LinearLayout linDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linDelivery == null) {
        break missingId;
      }

      id = R.id.lin_goods_type;
      LinearLayout linGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsType == null) {
        break missingId;
      }

      id = R.id.lin_receive;
      LinearLayout linReceive = ViewBindings.findChildViewById(rootView, id);
      if (linReceive == null) {
        break missingId;
      }

      id = R.id.receive_num;
      // The EditText declaration fixes the cast on the generic result, so a TextView that is not
      // an EditText under receive_num throws ClassCastException here.
      EditText receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.view0;
      // Typed as View, so no narrowing cast can fail; only an absent id makes this lookup break
      // out.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all fourteen arguments are present.
      return new ApplyGoodsConfirmCellBinding((LinearLayout) rootView, add, deliveryNum,
          deliveryNum2, deliveryNums, goodsName, goodsSpecial, goodsType, img, linDelivery,
          linGoodsType, linReceive, receiveNum, reduce, view0);
    }
    // Turns the failed lookup's id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
