/*
 * Holds typed references to the eight named child views of one inflated
 * apply_goods_change_shop2_cell layout. Both inflate methods end in bind, and so does a caller
 * that already has an inflated root. bind looks up every child by id, in a fixed order, and only
 * calls the private constructor once all of them are found. A single missing view stops the lookup
 * and throws with that view's resource name. All fields are final and set once, so an instance
 * never changes after bind returns it.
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

public final class ApplyGoodsChangeShop2CellBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so a layout with any other root class fails with ClassCastException.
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
  public final RelativeLayout linWarehouse;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView shopName;

  /**
   * Private, so bind is the only way to build an instance, and every view passed in has already
   * been checked for null.
   */
  private ApplyGoodsChangeShop2CellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badWarehouse, @NonNull TextView badWarehouseName,
      @NonNull ImageView goodWarehouse, @NonNull TextView goodWarehouseName,
      @NonNull ImageView iconChecked, @NonNull RelativeLayout linWarehouse,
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
   * Returns the stored root typed as LinearLayout, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from the root's layout_ attributes, so
   * the root has none until a container adds it.
   */
  @NonNull
  public static ApplyGoodsChangeShop2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyGoodsChangeShop2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.apply_goods_change_shop2_cell, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsChangeShop2CellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only that id is reported: if both iconChecked and
      // shopName are absent, the message names iconChecked.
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
      // The declared RelativeLayout type fixes the cast on the generic result, so a view of an
      // unrelated class under lin_warehouse throws ClassCastException here instead of yielding
      // null.
      RelativeLayout linWarehouse = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eight lookups succeeded, so each constructor argument is non-null.
      return new ApplyGoodsChangeShop2CellBinding((LinearLayout) rootView, badWarehouse,
          badWarehouseName, goodWarehouse, goodWarehouseName, iconChecked, linWarehouse,
          parentLayout, shopName);
    }
    // id still holds the failed lookup's id; getResourceName turns it into package:type/entry
    // form, so a missing shopName ends the message with id/shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
