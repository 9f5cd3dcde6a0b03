/*
 * Wraps one inflated deal_notification_cell view tree and exposes its 26 child views, plus the
 * RelativeLayout root, as typed final fields. Callers either go through inflate, which inflates
 * the layout and hands the tree to bind, or call bind directly on a tree they already have. bind
 * resolves each child by id and only then calls the private constructor. An instance is therefore
 * either fully populated or never created, because any absent id ends in an exception. Nothing is
 * cached between calls, so each inflate or bind produces a new, independent instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DealNotificationCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is typed as RelativeLayout. bind casts
   * the incoming view to that type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualMoneyLabel;

  @NonNull
  public final TextView actualMoneyTitleLabel;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final TextView goodsNameLabel;

  /**
   * These nine LinearLayout fields are looked up by snake_case ids such as lin_actual_money, while
   * the field names are camelCase. Renaming an id in the layout changes which R.id constant bind
   * needs, not just the field name.
   */
  @NonNull
  public final LinearLayout linActualMoney;

  @NonNull
  public final LinearLayout linCustomerName;

  @NonNull
  public final LinearLayout linExchangeGoods;

  @NonNull
  public final LinearLayout linLogisticsCompany;

  @NonNull
  public final LinearLayout linLogisticsNum;

  @NonNull
  public final LinearLayout linOrderCode;

  @NonNull
  public final LinearLayout linOrderGoods;

  @NonNull
  public final LinearLayout linPayMoney;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final TextView logisticsNum;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView orderCodeLabel;

  @NonNull
  public final TextView orderGoodsLabel;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkTitleLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameLabel;

  /**
   * Only stores references and validates nothing, so it must be reached only after bind has
   * confirmed every view exists. Parameter order must match the argument order in bind exactly,
   * since most neighbouring parameters share a type and a swap would still compile.
   */
  private DealNotificationCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualMoneyLabel, @NonNull TextView actualMoneyTitleLabel,
      @NonNull TextView contentLabel, @NonNull RelativeLayout go,
      @NonNull TextView goodsNameLabel, @NonNull LinearLayout linActualMoney,
      @NonNull LinearLayout linCustomerName, @NonNull LinearLayout linExchangeGoods,
      @NonNull LinearLayout linLogisticsCompany, @NonNull LinearLayout linLogisticsNum,
      @NonNull LinearLayout linOrderCode, @NonNull LinearLayout linOrderGoods,
      @NonNull LinearLayout linPayMoney, @NonNull LinearLayout linRemark,
      @NonNull TextView logisticsCompany, @NonNull TextView logisticsNum, @NonNull TextView nameLabel,
      @NonNull TextView orderCodeLabel, @NonNull TextView orderGoodsLabel,
      @NonNull TextView orderStatus, @NonNull TextView remarkLabel,
      @NonNull TextView remarkTitleLabel, @NonNull TextView timeLabel, @NonNull TextView totalLabel,
      @NonNull TextView userName, @NonNull TextView userNameLabel) {
    this.rootView = rootView;
    this.actualMoneyLabel = actualMoneyLabel;
    this.actualMoneyTitleLabel = actualMoneyTitleLabel;
    this.contentLabel = contentLabel;
    this.go = go;
    this.goodsNameLabel = goodsNameLabel;
    this.linActualMoney = linActualMoney;
    this.linCustomerName = linCustomerName;
    this.linExchangeGoods = linExchangeGoods;
    this.linLogisticsCompany = linLogisticsCompany;
    this.linLogisticsNum = linLogisticsNum;
    this.linOrderCode = linOrderCode;
    this.linOrderGoods = linOrderGoods;
    this.linPayMoney = linPayMoney;
    this.linRemark = linRemark;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
    this.nameLabel = nameLabel;
    this.orderCodeLabel = orderCodeLabel;
    this.orderGoodsLabel = orderGoodsLabel;
    this.orderStatus = orderStatus;
    this.remarkLabel = remarkLabel;
    this.remarkTitleLabel = remarkTitleLabel;
    this.timeLabel = timeLabel;
    this.totalLabel = totalLabel;
    this.userName = userName;
    this.userNameLabel = userNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_width and
    // layout_height against, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the inflater build layout params suited to
    // parent, while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.deal_notification_cell, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so a layout missing a required id is already in
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealNotificationCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left early by break as soon as one lookup fails. Falling out of it
    // means a required view is absent, while success leaves through the return inside it.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed. The 26 lookups run in this fixed order and only the first missing one is reported;
      // for example, if both lin_remark and timeLabel are absent, the message names lin_remark.
      id = R.id.actualMoneyLabel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return lets the result be assigned straight to
      // TextView without a cast here.
      TextView actualMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualMoneyLabel == null) {
        break missingId;
      }

      id = R.id.actualMoneyTitleLabel;
      TextView actualMoneyTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualMoneyTitleLabel == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.goodsNameLabel;
      TextView goodsNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLabel == null) {
        break missingId;
      }

      id = R.id.lin_actual_money;
      LinearLayout linActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (linActualMoney == null) {
        break missingId;
      }

      id = R.id.lin_customer_name;
      LinearLayout linCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerName == null) {
        break missingId;
      }

      id = R.id.lin_exchange_goods;
      LinearLayout linExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (linExchangeGoods == null) {
        break missingId;
      }

      id = R.id.lin_logisticsCompany;
      LinearLayout linLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (linLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.lin_logisticsNum;
      LinearLayout linLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (linLogisticsNum == null) {
        break missingId;
      }

      id = R.id.lin_order_code;
      LinearLayout linOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linOrderCode == null) {
        break missingId;
      }

      id = R.id.lin_order_goods;
      LinearLayout linOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (linOrderGoods == null) {
        break missingId;
      }

      id = R.id.lin_pay_money;
      LinearLayout linPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (linPayMoney == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.logisticsCompany;
      TextView logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logisticsNum;
      TextView logisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNum == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.orderCodeLabel;
      TextView orderCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeLabel == null) {
        break missingId;
      }

      id = R.id.orderGoodsLabel;
      TextView orderGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsLabel == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.remarkTitleLabel;
      TextView remarkTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitleLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      TextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // Reached only when all 26 references are non-null. The root cast happens here, after the
      // lookups, so a tree with every id but a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new DealNotificationCellBinding((RelativeLayout) rootView, actualMoneyLabel,
          actualMoneyTitleLabel, contentLabel, go, goodsNameLabel, linActualMoney, linCustomerName,
          linExchangeGoods, linLogisticsCompany, linLogisticsNum, linOrderCode, linOrderGoods,
          linPayMoney, linRemark, logisticsCompany, logisticsNum, nameLabel, orderCodeLabel,
          orderGoodsLabel, orderStatus, remarkLabel, remarkTitleLabel, timeLabel, totalLabel,
          userName, userNameLabel);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets the method and every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
