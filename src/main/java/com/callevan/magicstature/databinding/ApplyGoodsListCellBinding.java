/*
 * Holds typed references to the views of the apply_goods_list_cell layout, so callers reach them
 * without repeated id lookups. Both inflate methods build the layout from the resource and pass
 * its root to bind. bind looks up nineteen child views by id and wraps them, with the root, in one
 * instance whose fields are all final. A binding exists only if every listed view is found;
 * otherwise bind throws before anything is constructed.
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
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once construction succeeds.
 */
public final class ApplyGoodsListCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type instead
   * of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualNum;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linApply;

  @NonNull
  public final LinearLayout linDelivery;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linReady;

  @NonNull
  public final LinearLayout linReceive;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView prepareNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView readyTitle;

  @NonNull
  public final TextView receiveNum;

  @NonNull
  public final ImageView shade;

  /**
   * Stores views that bind has already resolved and does no lookup or checking itself. Most
   * parameters share the TextView type, so a swapped argument in bind would still compile but
   * would put the wrong view in a field; the order here and in bind must match.
   */
  private ApplyGoodsListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView actualNum,
      @NonNull TextView applyNum, @NonNull TextView applyTitle, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsType, @NonNull ImageView img,
      @NonNull LinearLayout linApply, @NonNull LinearLayout linDelivery,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linReady,
      @NonNull LinearLayout linReceive, @NonNull TextView orderCode, @NonNull TextView prepareNum,
      @NonNull TextView price, @NonNull TextView priceTitle, @NonNull TextView readyTitle,
      @NonNull TextView receiveNum, @NonNull ImageView shade) {
    this.rootView = rootView;
    this.actualNum = actualNum;
    this.applyNum = applyNum;
    this.applyTitle = applyTitle;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.img = img;
    this.linApply = linApply;
    this.linDelivery = linDelivery;
    this.linPrice = linPrice;
    this.linReady = linReady;
    this.linReceive = linReceive;
    this.orderCode = orderCode;
    this.prepareNum = prepareNum;
    this.price = price;
    this.priceTitle = priceTitle;
    this.readyTitle = readyTitle;
    this.receiveNum = receiveNum;
    this.shade = shade;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ApplyGoodsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false. That lets the inflater build
   * layout params from the parent while still returning the inflated root rather than the parent.
   * When attachToParent is true, the root is then added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ApplyGoodsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first absent one. For example, if lin_price
   * and shade were both missing, only lin_price is reported, because its check comes first.
   */
  @NonNull
  public static ApplyGoodsListCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the view that is missing.
    int id;
    // This labeled block is left early only by a break on a failed lookup; the success path
    // returns from inside it. Reaching the code after the block therefore always means id holds a
    // view that was not found.
    missingId: {
      id = R.id.actual_num;
      TextView actualNum = ViewBindings.findChildViewById(rootView, id);
      if (actualNum == null) {
        break missingId;
      }

      id = R.id.applyNum;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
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

      id = R.id.lin_apply;
      LinearLayout linApply = ViewBindings.findChildViewById(rootView, id);
      if (linApply == null) {
        break missingId;
      }

      id = R.id.lin_delivery;
      LinearLayout linDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linDelivery == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_ready;
      LinearLayout linReady = ViewBindings.findChildViewById(rootView, id);
      if (linReady == null) {
        break missingId;
      }

      id = R.id.lin_receive;
      LinearLayout linReceive = ViewBindings.findChildViewById(rootView, id);
      if (linReceive == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.prepare_num;
      TextView prepareNum = ViewBindings.findChildViewById(rootView, id);
      if (prepareNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.ready_title;
      TextView readyTitle = ViewBindings.findChildViewById(rootView, id);
      if (readyTitle == null) {
        break missingId;
      }

      id = R.id.receive_num;
      TextView receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.shade;
      ImageView shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ApplyGoodsListCellBinding((LinearLayout) rootView, actualNum, applyNum,
          applyTitle, goodsName, goodsPrice, goodsType, img, linApply, linDelivery, linPrice,
          linReady, linReceive, orderCode, prepareNum, price, priceTitle, readyTitle, receiveNum,
          shade);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
