/*
 * Gives typed access to the stock_inventory_goods_cell layout: a LinearLayout root and sixteen
 * children, thirteen TextViews, one EditText and two ImageViews. inflate produces the tree and
 * passes its root to bind, which finds the children in alphabetical order of field name and fails
 * on the first absent one. Otherwise it constructs the object with all of them. Every field is
 * final and set once, so the binding stays tied to the same views for its lifetime.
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

public final class StockInventoryGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualInventory;

  @NonNull
  public final TextView differencesReasons;

  /**
   * The only editable child. It is a separate view from remark, which is a TextView found under
   * its own ID.
   */
  @NonNull
  public final EditText edtextRemark;

  @NonNull
  public final TextView fianceStatus;

  @NonNull
  public final TextView financeRemark;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView onTheWayInventory;

  /**
   * R.id.realInventory also appears in stock_detail_cell; each binding searches only its own root,
   * so the two never pick up each other's view.
   */
  @NonNull
  public final TextView realInventory;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView skuCode;

  @NonNull
  public final TextView warehouseRemark;

  /**
   * Thirteen of the parameters are TextView, so the order here and in the call at the end of bind
   * must match; a swap compiles but misroutes fields.
   */
  private StockInventoryGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualInventory, @NonNull TextView differencesReasons,
      @NonNull EditText edtextRemark, @NonNull TextView fianceStatus,
      @NonNull TextView financeRemark, @NonNull ImageView goodsCover,
      @NonNull TextView goodsMoney, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView imgIcon, @NonNull TextView inventory, @NonNull TextView onTheWayInventory,
      @NonNull TextView realInventory, @NonNull TextView remark, @NonNull TextView skuCode,
      @NonNull TextView warehouseRemark) {
    this.rootView = rootView;
    this.actualInventory = actualInventory;
    this.differencesReasons = differencesReasons;
    this.edtextRemark = edtextRemark;
    this.fianceStatus = fianceStatus;
    this.financeRemark = financeRemark;
    this.goodsCover = goodsCover;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.imgIcon = imgIcon;
    this.inventory = inventory;
    this.onTheWayInventory = onTheWayInventory;
    this.realInventory = realInventory;
    this.remark = remark;
    this.skuCode = skuCode;
    this.warehouseRemark = warehouseRemark;
  }

  /**
   * Typed as LinearLayout to save callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static StockInventoryGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockInventoryGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // new root, and bind must receive the root. A true attachToParent is honoured by addView just
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_inventory_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockInventoryGoodsCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A missing child breaks to the code after this block, so each later lookup and the
    // constructor run only when all earlier children exist.
    missingId: {
      id = R.id.actualInventory;
      TextView actualInventory = ViewBindings.findChildViewById(rootView, id);
      if (actualInventory == null) {
        break missingId;
      }

      id = R.id.differencesReasons;
      TextView differencesReasons = ViewBindings.findChildViewById(rootView, id);
      if (differencesReasons == null) {
        break missingId;
      }

      // The ID has an underscore while the field is camel case. The same holds for goods_money,
      // goods_price and img_icon, so renaming any of these IDs means editing the constant here.
      id = R.id.edtext_remark;
      // findChildViewById is generic, so if the view under this ID is not an EditText, the
      // implicit cast on assignment throws ClassCastException rather than returning null.
      EditText edtextRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtextRemark == null) {
        break missingId;
      }

      id = R.id.fianceStatus;
      TextView fianceStatus = ViewBindings.findChildViewById(rootView, id);
      if (fianceStatus == null) {
        break missingId;
      }

      id = R.id.financeRemark;
      TextView financeRemark = ViewBindings.findChildViewById(rootView, id);
      if (financeRemark == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goods_money;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.inventory;
      TextView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.onTheWayInventory;
      TextView onTheWayInventory = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayInventory == null) {
        break missingId;
      }

      id = R.id.realInventory;
      TextView realInventory = ViewBindings.findChildViewById(rootView, id);
      if (realInventory == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, id);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.warehouseRemark;
      TextView warehouseRemark = ViewBindings.findChildViewById(rootView, id);
      if (warehouseRemark == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups returned a view; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new StockInventoryGoodsCellBinding((LinearLayout) rootView, actualInventory,
          differencesReasons, edtextRemark, fianceStatus, financeRemark, goodsCover, goodsMoney,
          goodsName, goodsPrice, imgIcon, inventory, onTheWayInventory, realInventory, remark,
          skuCode, warehouseRemark);
    }
    // For example, if goodsCover were absent, id equals R.id.goodsCover and the message ends with
    // :id/goodsCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
