/*
 * Holds typed references to the eight named child views of one inflated
 * apply_goods_change_shop_cell layout. Inflation through either inflate method, or a root the
 * caller already has, always goes through bind. bind finds each child by id in a fixed order and
 * builds the binding only when none is missing. Otherwise it throws, naming the first id it could
 * not find. Every field is final and assigned once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ApplyGoodsChangeShopCellBinding implements ViewBinding {
  /**
   * Private root view returned by getRoot; bind casts the incoming view to LinearLayout, so any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badWarehouse;

  @NonNull
  public final TextView badWarehouseName;

  @NonNull
  public final ImageView goodWarehouse;

  @NonNull
  public final TextView goodWarehouseName;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final LinearLayout linWarehouse;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView shopName;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view.
   */
  private ApplyGoodsChangeShopCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badWarehouse, @NonNull TextView badWarehouseName,
      @NonNull ImageView goodWarehouse, @NonNull TextView goodWarehouseName,
      @NonNull ImageView iconChecked, @NonNull LinearLayout linWarehouse,
      @NonNull RelativeLayout parentLayout, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.badWarehouse = badWarehouse;
    this.badWarehouseName = badWarehouseName;
    this.goodWarehouse = goodWarehouse;
    this.goodWarehouseName = goodWarehouseName;
    this.iconChecked = iconChecked;
    this.linWarehouse = linWarehouse;
    this.parentLayout = parentLayout;
    this.shopName = shopName;
  }

  /**
   * Overrides the View-typed ViewBinding method with the narrower LinearLayout type of the stored
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_ attributes produce no layout params
   * until a container adds the view.
   */
  @NonNull
  public static ApplyGoodsChangeShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyGoodsChangeShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach stays
    // false here and the add happens separately below.
    View root = inflater.inflate(R.layout.apply_goods_change_shop_cell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsChangeShopCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with bad_warehouse and
      // parentLayout both missing, the message names bad_warehouse because it is checked first.
      id = R.id.bad_warehouse;
      ImageView badWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (badWarehouse == null) {
        break missingId;
      }

      id = R.id.bad_warehouse_name;
      TextView badWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (badWarehouseName == null) {
        break missingId;
      }

      id = R.id.good_warehouse;
      ImageView goodWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (goodWarehouse == null) {
        break missingId;
      }

      id = R.id.good_warehouse_name;
      TextView goodWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (goodWarehouseName == null) {
        break missingId;
      }

      id = R.id.iconChecked;
      ImageView iconChecked = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked == null) {
        break missingId;
      }

      id = R.id.lin_warehouse;
      // Declared as LinearLayout, so the generic lookup result is cast to it; a view of another
      // class under lin_warehouse throws ClassCastException rather than counting as missing.
      LinearLayout linWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linWarehouse == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Only reachable when no lookup broke out of the block, so all eight views are present.
      return new ApplyGoodsChangeShopCellBinding((LinearLayout) rootView, badWarehouse,
          badWarehouseName, goodWarehouse, goodWarehouseName, iconChecked, linWarehouse,
          parentLayout, shopName);
    }
    // getResourceName expands the id of the failed lookup to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
