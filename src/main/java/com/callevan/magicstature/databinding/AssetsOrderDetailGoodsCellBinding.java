/*
 * Wraps one inflated assets_order_detail_goods_cell layout and holds direct references to its nine
 * required child views, so callers can read and set them without their own lookups. Callers get an
 * instance from one of the two inflate overloads, which build the view tree and hand it to bind,
 * or they call bind on a tree they already have. The constructor is private and is called only
 * from bind. bind checks every child id in a fixed order and either returns a complete instance or
 * throws, naming the first id it could not find, so no field is ever null.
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

public final class AssetsOrderDetailGoodsCellBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divideMoney;

  @NonNull
  public final TextView goodsGuige;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final LinearLayout goodsOne;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Bound from the id icon_tips, the only field here whose id is spelled differently from the
   * field name.
   */
  @NonNull
  public final ImageView iconTips;

  @NonNull
  public final TextView splitRatio;

  private AssetsOrderDetailGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView divideMoney, @NonNull TextView goodsGuige, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull LinearLayout goodsOne,
      @NonNull TextView goodsPrice, @NonNull ImageView iconTips, @NonNull TextView splitRatio) {
    this.rootView = rootView;
    this.divideMoney = divideMoney;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOne = goodsOne;
    this.goodsPrice = goodsPrice;
    this.iconTips = iconTips;
    this.splitRatio = splitRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsOrderDetailGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsOrderDetailGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params; the manual
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.assets_order_detail_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsOrderDetailGoodsCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order; for example, if goodsName is absent, the three lookups before it
    // succeed, the break leaves id equal to R.id.goodsName, and the thrown message carries that
    // id's full resource name.
    missingId: {
      id = R.id.divideMoney;
      TextView divideMoney = ViewBindings.findChildViewById(rootView, id);
      if (divideMoney == null) {
        break missingId;
      }

      id = R.id.goodsGuige;
      TextView goodsGuige = ViewBindings.findChildViewById(rootView, id);
      if (goodsGuige == null) {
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

      id = R.id.goodsOne;
      LinearLayout goodsOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsOne == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.icon_tips;
      ImageView iconTips = ViewBindings.findChildViewById(rootView, id);
      if (iconTips == null) {
        break missingId;
      }

      id = R.id.splitRatio;
      TextView splitRatio = ViewBindings.findChildViewById(rootView, id);
      if (splitRatio == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new AssetsOrderDetailGoodsCellBinding((LinearLayout) rootView, divideMoney, goodsGuige,
          goodsImage, goodsName, goodsNum, goodsOne, goodsPrice, iconTips, splitRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
