/*
 * Binds the views of one list-cell layout so callers reach its labels, buttons, expandable section
 * and nested goods list through typed fields instead of repeated lookups. A caller either uses one
 * of the inflate overloads, which create the layout and hand the new view to bind, or passes an
 * already inflated view straight to bind. bind looks up each required child by resource ID in a
 * fixed order and calls the constructor only after every lookup has succeeded. Every field of a
 * returned instance therefore refers to a real view. The instance holds no other state and is
 * built only through these static factories.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ShopOrderAfterManangerCellBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind fills it by casting the view it was given to LinearLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is set once in the constructor and is non-null for any instance,
   * because bind throws before construction if any of them cannot be found.
   */
  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView customerNameAndPhone;

  @NonNull
  public final TextView exchangeEnterButton;

  @NonNull
  public final TextView exchangeExitButton;

  @NonNull
  public final TextView exchangeReason;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final TextView expandText;

  /**
   * Nested list inside the cell. This binding only locates it; nothing here sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linCancelTime;

  @NonNull
  public final LinearLayout linExchangeReason;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final LinearLayout linOrderCode;

  @NonNull
  public final LinearLayout linRejectReason;

  @NonNull
  public final LinearLayout linReturnMoney;

  @NonNull
  public final LinearLayout linReturnWay;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final TextView orderReasonTitle;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderWay;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView returnEnterButton;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Private, so instances come only from bind, which has already checked that all 27 child views
   * exist.
   */
  private ShopOrderAfterManangerCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTime, @NonNull TextView customerNameAndPhone,
      @NonNull TextView exchangeEnterButton, @NonNull TextView exchangeExitButton,
      @NonNull TextView exchangeReason, @NonNull ImageView expandImg,
      @NonNull TextView expandText, @NonNull RecyclerView goodsList, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linCancelTime, @NonNull LinearLayout linExchangeReason,
      @NonNull LinearLayout linExpand, @NonNull LinearLayout linOrderCode,
      @NonNull LinearLayout linRejectReason, @NonNull LinearLayout linReturnMoney,
      @NonNull LinearLayout linReturnWay, @NonNull TextView orderCode,
      @NonNull TextView orderMoney, @NonNull TextView orderReason,
      @NonNull TextView orderReasonTitle, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull TextView orderWay, @NonNull TextView rejectReason,
      @NonNull TextView returnEnterButton, @NonNull TextView sourceLabel,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.cancelTime = cancelTime;
    this.customerNameAndPhone = customerNameAndPhone;
    this.exchangeEnterButton = exchangeEnterButton;
    this.exchangeExitButton = exchangeExitButton;
    this.exchangeReason = exchangeReason;
    this.expandImg = expandImg;
    this.expandText = expandText;
    this.goodsList = goodsList;
    this.linBtn = linBtn;
    this.linCancelTime = linCancelTime;
    this.linExchangeReason = linExchangeReason;
    this.linExpand = linExpand;
    this.linOrderCode = linOrderCode;
    this.linRejectReason = linRejectReason;
    this.linReturnMoney = linReturnMoney;
    this.linReturnWay = linReturnWay;
    this.orderCode = orderCode;
    this.orderMoney = orderMoney;
    this.orderReason = orderReason;
    this.orderReasonTitle = orderReasonTitle;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.orderWay = orderWay;
    this.rejectReason = rejectReason;
    this.returnEnterButton = returnEnterButton;
    this.sourceLabel = sourceLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ShopOrderAfterManangerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderAfterManangerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent only supplies layout params, and the
    // inflater returns the layout's own root rather than the parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.shop_order_after_mananger_cell, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a LinearLayout, or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static ShopOrderAfterManangerCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below. Reaching the return means every lookup found a view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is reported.
      id = R.id.cancel_time;
      // findChildViewById searches below rootView and returns null when no child with this ID
      // exists.
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.customer_name_and_phone;
      TextView customerNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerNameAndPhone == null) {
        break missingId;
      }

      id = R.id.exchangeEnterButton;
      TextView exchangeEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEnterButton == null) {
        break missingId;
      }

      id = R.id.exchangeExitButton;
      TextView exchangeExitButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeExitButton == null) {
        break missingId;
      }

      id = R.id.exchange_reason;
      TextView exchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReason == null) {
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

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_cancel_time;
      LinearLayout linCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (linCancelTime == null) {
        break missingId;
      }

      id = R.id.lin_exchange_reason;
      LinearLayout linExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (linExchangeReason == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.lin_order_code;
      LinearLayout linOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linOrderCode == null) {
        break missingId;
      }

      id = R.id.lin_reject_reason;
      LinearLayout linRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (linRejectReason == null) {
        break missingId;
      }

      id = R.id.lin_return_money;
      LinearLayout linReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (linReturnMoney == null) {
        break missingId;
      }

      id = R.id.lin_return_way;
      LinearLayout linReturnWay = ViewBindings.findChildViewById(rootView, id);
      if (linReturnWay == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_reason;
      TextView orderReason = ViewBindings.findChildViewById(rootView, id);
      if (orderReason == null) {
        break missingId;
      }

      id = R.id.order_reason_title;
      TextView orderReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderReasonTitle == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_way;
      TextView orderWay = ViewBindings.findChildViewById(rootView, id);
      if (orderWay == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.returnEnterButton;
      TextView returnEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (returnEnterButton == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull fields. The cast is
      // where a root that is not a LinearLayout would fail.
      return new ShopOrderAfterManangerCellBinding((LinearLayout) rootView, cancelTime,
          customerNameAndPhone, exchangeEnterButton, exchangeExitButton, exchangeReason, expandImg,
          expandText, goodsList, linBtn, linCancelTime, linExchangeReason, linExpand, linOrderCode,
          linRejectReason, linReturnMoney, linReturnWay, orderCode, orderMoney, orderReason,
          orderReasonTitle, orderTime, orderType, orderWay, rejectReason, returnEnterButton,
          sourceLabel, statusLabel);
    }
    // Example: if cancel_time and customer_name_and_phone resolve but exchangeEnterButton does
    // not, id still holds R.id.exchangeEnterButton. getResourceName turns it into a full name of
    // the form package:id/exchangeEnterButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
