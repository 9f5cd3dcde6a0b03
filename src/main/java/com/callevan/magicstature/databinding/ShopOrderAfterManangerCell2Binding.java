/*
 * Wraps one inflated shop_order_after_mananger_cell2 layout and exposes twenty-five child views
 * plus a LinearLayout root as final, typed fields. Callers use one of the inflate overloads or
 * hand an existing view to bind. bind searches for all twenty-five views in a fixed order, and
 * only when every lookup succeeds does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id that failed. The holder only keeps references; it sets
 * no text, visibility, listeners or adapters on them.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ShopOrderAfterManangerCell2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a root of another type fails with a
   * ClassCastException only after all twenty-five lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeEnterButton;

  @NonNull
  public final TextView exchangeExitButton;

  /**
   * Looked up as an ImageView despite the Label suffix, so the layout must declare finishLabel on
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView finishLabel;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  /**
   * linBtn, linReturnMoney and linReturnWay come from the ids lin_btn, lin_return_money and
   * lin_return_way; each field name is the camelCase form of its underscore id.
   */
  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linReturnMoney;

  @NonNull
  public final LinearLayout linReturnWay;

  /**
   * Only found here; no adapter or layout manager is attached to this RecyclerView by the binding.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  /**
   * Found as a FrameLayout under more_goods, while singleGoods is a LinearLayout under
   * single_goods; the layout must keep those view types for the assignments in bind to hold.
   */
  @NonNull
  public final FrameLayout moreGoods;

  @NonNull
  public final TextView numLabel;

  /**
   * orderCode through orderWay map to ids order_code through order_way, including
   * order_reason_title for orderReasonTitle.
   */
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
  public final TextView returnEnterButton;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleMoneyLabel;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView waitLabel;

  /**
   * Private so that holders come only from bind, after all twenty-five views are found; the
   * argument order matches the field order, so adding a view means changing the fields, the
   * parameters and the call in bind together.
   */
  private ShopOrderAfterManangerCell2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeEnterButton, @NonNull TextView exchangeExitButton,
      @NonNull ImageView finishLabel, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linReturnMoney,
      @NonNull LinearLayout linReturnWay, @NonNull RecyclerView listView,
      @NonNull TextView moneyLabel, @NonNull FrameLayout moreGoods, @NonNull TextView numLabel,
      @NonNull TextView orderCode, @NonNull TextView orderMoney, @NonNull TextView orderReason,
      @NonNull TextView orderReasonTitle, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull TextView orderWay, @NonNull TextView returnEnterButton,
      @NonNull LinearLayout singleGoods, @NonNull TextView singleMoneyLabel,
      @NonNull TextView singleNumLabel, @NonNull TextView statusLabel,
      @NonNull TextView waitLabel) {
    this.rootView = rootView;
    this.exchangeEnterButton = exchangeEnterButton;
    this.exchangeExitButton = exchangeExitButton;
    this.finishLabel = finishLabel;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.linBtn = linBtn;
    this.linReturnMoney = linReturnMoney;
    this.linReturnWay = linReturnWay;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.moreGoods = moreGoods;
    this.numLabel = numLabel;
    this.orderCode = orderCode;
    this.orderMoney = orderMoney;
    this.orderReason = orderReason;
    this.orderReasonTitle = orderReasonTitle;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.orderWay = orderWay;
    this.returnEnterButton = returnEnterButton;
    this.singleGoods = singleGoods;
    this.singleMoneyLabel = singleMoneyLabel;
    this.singleNumLabel = singleNumLabel;
    this.statusLabel = statusLabel;
    this.waitLabel = waitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderAfterManangerCell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderAfterManangerCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching during inflation, so the call returns the cell
    // root rather than parent; addView attaches it only when asked. parent is dereferenced when
    // attachToParent is true, so it must be non-null then.
    View root = inflater.inflate(R.layout.shop_order_after_mananger_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderAfterManangerCell2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order and each writes its id first, so a break leaves id holding the
    // one view that was missing; for example, if the first seven are found but lin_return_way is
    // not, the message names lin_return_way and the remaining seventeen are never searched.
    missingId: {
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

      id = R.id.finishLabel;
      ImageView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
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

      // The ids switch between underscore and camelCase spellings; each lookup must use the
      // layout's own spelling, not the field name.
      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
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

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.more_goods;
      FrameLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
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

      id = R.id.returnEnterButton;
      TextView returnEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (returnEnterButton == null) {
        break missingId;
      }

      id = R.id.single_goods;
      LinearLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.singleMoneyLabel;
      TextView singleMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleMoneyLabel == null) {
        break missingId;
      }

      id = R.id.singleNumLabel;
      TextView singleNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleNumLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.waitLabel;
      TextView waitLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitLabel == null) {
        break missingId;
      }

      // Reached only when every one of the twenty-five lookups returned a non-null view.
      return new ShopOrderAfterManangerCell2Binding((LinearLayout) rootView, exchangeEnterButton,
          exchangeExitButton, finishLabel, goodsImage, goodsName, linBtn, linReturnMoney,
          linReturnWay, listView, moneyLabel, moreGoods, numLabel, orderCode, orderMoney,
          orderReason, orderReasonTitle, orderTime, orderType, orderWay, returnEnterButton,
          singleGoods, singleMoneyLabel, singleNumLabel, statusLabel, waitLabel);
    }
    // Turns the numeric id left by the break into its full resource name; if several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
