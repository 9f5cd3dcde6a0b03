/*
 * Binds the views of the activity_welfare_order_detail layout to typed fields, so callers reach
 * each child through a final field instead of repeating an id lookup. Both inflate overloads end
 * in bind, which looks up each required child under the root in field order, stops at the first
 * one missing and throws with that id's resource name. Only when every lookup succeeds does bind
 * build the object through the private constructor. The root must be a ConstraintLayout and each
 * child must match its field's declared type. Once built, an instance holds fixed references and
 * keeps no other state.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Objects come only from inflate or bind, because the constructor is private; each field is set
 * once there and never reassigned, so a binding always points at one inflated view tree.
 */
public final class ActivityWelfareOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout
   * before it reaches here, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final TextView expressPrice;

  /**
   * Typed as ImageView, so the view with id goodsImage must be an ImageView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final ImageView iconSelectSkiller;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linCancelTime;

  /**
   * Declared as RelativeLayout although its neighbours with the same prefix are LinearLayout; the
   * layout's view with id lin_customer_belong must really be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout linCustomerBelong;

  @NonNull
  public final RelativeLayout linDelivery;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final LinearLayout linSingleGoods;

  /**
   * The id listView is also used by the follow binding; each binding searches only under its own
   * root, so the shared id does not make them pick up each other's views.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView modou;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * Typed as the app's own CornerView rather than a platform widget, so the layout must use that
   * class for pay1Button.
   */
  @NonNull
  public final CornerView pay1Button;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final ImageView receiveArrow;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final RelativeLayout receiveSuper;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final LinearLayout statusBg;

  @NonNull
  public final TextView storeName;

  /**
   * The field name follows the id toobar exactly; renaming the id renames this field and breaks
   * every caller that uses it.
   */
  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters appear in the same order as the fields, and bind passes its locals positionally;
   * most are TextView, so swapping two of them still compiles but wires each field to the other's
   * view, which means any added view must keep field, parameter and argument order in step.
   */
  private ActivityWelfareOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView cancelButton, @NonNull TextView cancelTime,
      @NonNull TextView deleteButton, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTitle, @NonNull TextView discountPrice,
      @NonNull TextView expressButton, @NonNull TextView expressPrice,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTotalPrice,
      @NonNull ImageView iconSelectSkiller, @NonNull ImageView ivBack,
      @NonNull LinearLayout linCancelTime, @NonNull RelativeLayout linCustomerBelong,
      @NonNull RelativeLayout linDelivery, @NonNull LinearLayout linPayTime,
      @NonNull LinearLayout linPayType, @NonNull LinearLayout linSingleGoods,
      @NonNull RecyclerView listView, @NonNull TextView mark, @NonNull TextView modou,
      @NonNull TextView orderCode, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull CornerView pay1Button, @NonNull TextView payButton, @NonNull TextView payLabel,
      @NonNull TextView payTime, @NonNull TextView payTitle, @NonNull TextView payWay,
      @NonNull TextView realPrice, @NonNull TextView receiveAddress,
      @NonNull ImageView receiveArrow, @NonNull TextView receiveButton,
      @NonNull TextView receiveName, @NonNull RelativeLayout receiveSuper,
      @NonNull TextView skiller1, @NonNull TextView skiller2, @NonNull TextView stateLabel,
      @NonNull LinearLayout statusBg, @NonNull TextView storeName,
      @NonNull RelativeLayout toobar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.cancelTime = cancelTime;
    this.deleteButton = deleteButton;
    this.deliveryTime = deliveryTime;
    this.deliveryTitle = deliveryTitle;
    this.discountPrice = discountPrice;
    this.expressButton = expressButton;
    this.expressPrice = expressPrice;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.iconSelectSkiller = iconSelectSkiller;
    this.ivBack = ivBack;
    this.linCancelTime = linCancelTime;
    this.linCustomerBelong = linCustomerBelong;
    this.linDelivery = linDelivery;
    this.linPayTime = linPayTime;
    this.linPayType = linPayType;
    this.linSingleGoods = linSingleGoods;
    this.listView = listView;
    this.mark = mark;
    this.modou = modou;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.pay1Button = pay1Button;
    this.payButton = payButton;
    this.payLabel = payLabel;
    this.payTime = payTime;
    this.payTitle = payTitle;
    this.payWay = payWay;
    this.realPrice = realPrice;
    this.receiveAddress = receiveAddress;
    this.receiveArrow = receiveArrow;
    this.receiveButton = receiveButton;
    this.receiveName = receiveName;
    this.receiveSuper = receiveSuper;
    this.skiller1 = skiller1;
    this.skiller2 = skiller2;
    this.stateLabel = stateLabel;
    this.statusBg = statusBg;
    this.storeName = storeName;
    this.toobar = toobar;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the inflated layout root with its real type, so callers that place the layout
   * themselves can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment; with no parent, LayoutInflater has nothing to build
   * layout params from, so the root's layout_ attributes in the XML are dropped.
   */
  @NonNull
  public static ActivityWelfareOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: it supplies layout params for the root during inflation even when
   * attachToParent is false, and it receives the root when attachToParent is true.
   */
  @NonNull
  public static ActivityWelfareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than parent;
    // attaching with true here would return parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_welfare_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it is a ConstraintLayout holding
   * every required id with the declared type; it throws NullPointerException naming the first
   * absent id, or ClassCastException on a type mismatch.
   */
  @NonNull
  public static ActivityWelfareOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves the block and skips the return, landing on the error code below; id still
    // holds the last id tried, which is the missing one. Example: if only store_name is absent,
    // every lookup through statusBg succeeds, id becomes R.id.store_name, the null check breaks,
    // and the message names store_name.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it names the view that
      // failed.
      id = R.id.buyButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns a
      // generic type, so the assignment casts the found view to the declared class.
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTime;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // An id written in snake_case becomes a camelCase field, e.g. delivery_time becomes
      // deliveryTime. Renaming the id in the layout renames both the R.id constant and the
      // field that callers use.
      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = ViewBindings.findChildViewById(rootView, id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.expressPrice;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsTotalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      // The same snake_case to camelCase naming applies here: the field is iconSelectSkiller.
      id = R.id.icon_select_skiller;
      ImageView iconSelectSkiller = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectSkiller == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_cancel_time;
      LinearLayout linCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (linCancelTime == null) {
        break missingId;
      }

      id = R.id.lin_customer_belong;
      RelativeLayout linCustomerBelong = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerBelong == null) {
        break missingId;
      }

      id = R.id.lin_delivery;
      RelativeLayout linDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linDelivery == null) {
        break missingId;
      }

      id = R.id.lin_pay_time;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.lin_pay_type;
      LinearLayout linPayType = ViewBindings.findChildViewById(rootView, id);
      if (linPayType == null) {
        break missingId;
      }

      id = R.id.lin_single_goods;
      LinearLayout linSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoods == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is reported; here that would be listView before mark or any view after it.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.modou;
      TextView modou = ViewBindings.findChildViewById(rootView, id);
      if (modou == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // A view with this id that is not a CornerView fails the assignment with ClassCastException,
      // before the null check is reached.
      id = R.id.pay1Button;
      CornerView pay1Button = ViewBindings.findChildViewById(rootView, id);
      if (pay1Button == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receiveArrow;
      ImageView receiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiveArrow == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receiveSuper;
      RelativeLayout receiveSuper = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuper == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.statusBg;
      LinearLayout statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toobar;
      RelativeLayout toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      // Last required lookup; getting past its check means every child was found and the block
      // ends in the return below.
      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a wrong root type
      // is reported only when no child is missing.
      return new ActivityWelfareOrderDetailBinding((ConstraintLayout) rootView, buyButton,
          cancelButton, cancelTime, deleteButton, deliveryTime, deliveryTitle, discountPrice,
          expressButton, expressPrice, goodsImage, goodsName, goodsNum, goodsPrice, goodsTotalPrice,
          iconSelectSkiller, ivBack, linCancelTime, linCustomerBelong, linDelivery, linPayTime,
          linPayType, linSingleGoods, listView, mark, modou, orderCode, orderTime, orderType,
          pay1Button, payButton, payLabel, payTime, payTitle, payWay, realPrice, receiveAddress,
          receiveArrow, receiveButton, receiveName, receiveSuper, skiller1, skiller2, stateLabel,
          statusBg, storeName, toobar, totalPrice);
    }
    // getResourceName gives the full package:type/entry name, such as a name ending in
    // ":id/store_name", which is more readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
