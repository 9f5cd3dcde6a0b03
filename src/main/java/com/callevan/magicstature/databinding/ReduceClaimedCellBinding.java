/*
 * Binds the children of the reduce_claimed_cell layout to typed fields, so code holding a cell can
 * reach each one without looking it up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the private constructor. The first lookup that comes back null stops the search and
 * throws a NullPointerException naming that id. Every field is final and set once, so a binding
 * points at the same views for as long as it lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Meets the ViewBinding contract with a narrower return type for getRoot, so callers get the root
 * as a CornerView without a cast.
 */
public final class ReduceClaimedCellBinding implements ViewBinding {
  /**
   * The cell's outermost view; it is the view handed to bind, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind builds a binding
   * only after every lookup has succeeded.
   */
  @NonNull
  public final TextView afterSaleButton;

  @NonNull
  public final RelativeLayout beconfirmLayout;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * These two CornerView fields are children found by id; the root, though also a CornerView, is
   * kept separately in rootView.
   */
  @NonNull
  public final CornerView cornerViewExpressInfo;

  @NonNull
  public final CornerView cornerViewLeftTime;

  @NonNull
  public final TextView customNum;

  @NonNull
  public final TextView customReceiveperson;

  @NonNull
  public final TextView customReceivetime;

  @NonNull
  public final TextView customReducenum;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView editRemarkButton;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linSingleGoodsNumPrice;

  /**
   * A RecyclerView nested inside the cell; this binding only holds the reference and does not set
   * anything on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final LinearLayout moreGoods;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final TextView reduceProductButton;

  @NonNull
  public final LinearLayout reducenumLayout;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleMoneyLabel;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so bind is the only way to get an instance, and every instance has therefore passed
   * all the lookups.
   */
  private ReduceClaimedCellBinding(@NonNull CornerView rootView,
      @NonNull TextView afterSaleButton, @NonNull RelativeLayout beconfirmLayout,
      @NonNull TextView buyButton, @NonNull TextView cancelButton,
      @NonNull CornerView cornerViewExpressInfo, @NonNull CornerView cornerViewLeftTime,
      @NonNull TextView customNum, @NonNull TextView customReceiveperson,
      @NonNull TextView customReceivetime, @NonNull TextView customReducenum,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView deleteButton, @NonNull TextView divider1, @NonNull TextView divider2,
      @NonNull TextView editRemarkButton, @NonNull TextView expressButton,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView hourLabel,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linSingleGoodsNumPrice,
      @NonNull RecyclerView listView, @NonNull TextView minutesLabel, @NonNull TextView moneyLabel,
      @NonNull LinearLayout moreGoods, @NonNull TextView numLabel, @NonNull TextView payButton,
      @NonNull ImageView reduceImage, @NonNull TextView reduceProductButton,
      @NonNull LinearLayout reducenumLayout, @NonNull TextView secondsLabel,
      @NonNull LinearLayout singleGoods, @NonNull TextView singleMoneyLabel,
      @NonNull TextView singleNumLabel, @NonNull TextView sourceLabel, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.afterSaleButton = afterSaleButton;
    this.beconfirmLayout = beconfirmLayout;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.cornerViewExpressInfo = cornerViewExpressInfo;
    this.cornerViewLeftTime = cornerViewLeftTime;
    this.customNum = customNum;
    this.customReceiveperson = customReceiveperson;
    this.customReceivetime = customReceivetime;
    this.customReducenum = customReducenum;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editRemarkButton = editRemarkButton;
    this.expressButton = expressButton;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.hourLabel = hourLabel;
    this.linBtn = linBtn;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.listView = listView;
    this.minutesLabel = minutesLabel;
    this.moneyLabel = moneyLabel;
    this.moreGoods = moreGoods;
    this.numLabel = numLabel;
    this.payButton = payButton;
    this.reduceImage = reduceImage;
    this.reduceProductButton = reduceProductButton;
    this.reducenumLayout = reducenumLayout;
    this.secondsLabel = secondsLabel;
    this.singleGoods = singleGoods;
    this.singleMoneyLabel = singleMoneyLabel;
    this.singleNumLabel = singleNumLabel;
    this.sourceLabel = sourceLabel;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    // Returns the same view bind received, now typed as CornerView.
    return rootView;
  }

  @NonNull
  public static ReduceClaimedCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReduceClaimedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater uses it only to build the
    // root's LayoutParams and returns the cell root itself rather than the parent.
    View root = inflater.inflate(R.layout.reduce_claimed_cell, parent, false);
    // Attaching is done by hand after inflation, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example a recycled item view. The root must
   * be a CornerView, or the cast at the end throws ClassCastException once all lookups have
   * passed.
   */
  @NonNull
  public static ReduceClaimedCellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control leaves it early only through a break, and the code
    // after the block runs only when a lookup fails.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both divider1 and
      // store_name are absent, only divider1 is reported and nothing after it is searched.
      id = R.id.afterSaleButton;
      // findChildViewById searches below the root rather than the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      TextView afterSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleButton == null) {
        break missingId;
      }

      id = R.id.beconfirm_layout;
      RelativeLayout beconfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (beconfirmLayout == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cornerView_express_info;
      CornerView cornerViewExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewExpressInfo == null) {
        break missingId;
      }

      id = R.id.cornerView_left_time;
      CornerView cornerViewLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewLeftTime == null) {
        break missingId;
      }

      id = R.id.custom_num;
      TextView customNum = ViewBindings.findChildViewById(rootView, id);
      if (customNum == null) {
        break missingId;
      }

      id = R.id.custom_receiveperson;
      TextView customReceiveperson = ViewBindings.findChildViewById(rootView, id);
      if (customReceiveperson == null) {
        break missingId;
      }

      id = R.id.custom_receivetime;
      TextView customReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (customReceivetime == null) {
        break missingId;
      }

      id = R.id.custom_reducenum;
      TextView customReducenum = ViewBindings.findChildViewById(rootView, id);
      if (customReducenum == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editRemarkButton;
      TextView editRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (editRemarkButton == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = ViewBindings.findChildViewById(rootView, id);
      if (expressButton == null) {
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

      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_single_goods_num_price;
      LinearLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoodsNumPrice == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.more_goods;
      LinearLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.reduceImage;
      ImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.reduceProductButton;
      TextView reduceProductButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceProductButton == null) {
        break missingId;
      }

      id = R.id.reducenum_layout;
      LinearLayout reducenumLayout = ViewBindings.findChildViewById(rootView, id);
      if (reducenumLayout == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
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

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; most are TextView, so
      // swapping two of them would still compile but would bind fields to the wrong views.
      return new ReduceClaimedCellBinding((CornerView) rootView, afterSaleButton, beconfirmLayout,
          buyButton, cancelButton, cornerViewExpressInfo, cornerViewLeftTime, customNum,
          customReceiveperson, customReceivetime, customReducenum, customerName, customerPhone,
          deleteButton, divider1, divider2, editRemarkButton, expressButton, goodsName, goodsPrice,
          hourLabel, linBtn, linSingleGoodsNumPrice, listView, minutesLabel, moneyLabel, moreGoods,
          numLabel, payButton, reduceImage, reduceProductButton, reducenumLayout, secondsLabel,
          singleGoods, singleMoneyLabel, singleNumLabel, sourceLabel, storeName);
    }
    // The name has the form package:type/entry. For example, if store_name is the first missing
    // view, the message ends in "com.callevan.magicstature:id/store_name".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's id, because each id is assigned just before its lookup
    // and a break leaves it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
