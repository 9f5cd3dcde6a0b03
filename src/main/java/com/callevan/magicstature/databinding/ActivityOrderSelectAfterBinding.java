/*
 * Binds the 12 required child views of the activity_order_select_after layout, whose root is a
 * LinearLayout, into typed final fields. Both inflate overloads build the tree unattached through
 * the inflater and then hand it to bind. bind looks up each id in a fixed order and creates the
 * object only when all of them are found. The first missing id ends the search with a
 * NullPointerException naming it.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderSelectAfterBinding implements ViewBinding {
  /**
   * Stores the view given to bind, cast to LinearLayout only after every child is found, so a root
   * of any other class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout linGoodsAfterType;

  @NonNull
  public final LinearLayout linGoodsList;

  @NonNull
  public final LinearLayout linSalesAfterNo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout relExchangeGoods;

  @NonNull
  public final RelativeLayout relReturnGoodsMoney;

  @NonNull
  public final RelativeLayout relReturnMoney;

  @NonNull
  public final TextView storeName;

  /**
   * Only bind calls this, after a null check on each argument, so no field is ever null.
   */
  private ActivityOrderSelectAfterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout linGoodsAfterType,
      @NonNull LinearLayout linGoodsList, @NonNull LinearLayout linSalesAfterNo,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout relExchangeGoods, @NonNull RelativeLayout relReturnGoodsMoney,
      @NonNull RelativeLayout relReturnMoney, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.linGoodsAfterType = linGoodsAfterType;
    this.linGoodsList = linGoodsList;
    this.linSalesAfterNo = linSalesAfterNo;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.relExchangeGoods = relExchangeGoods;
    this.relReturnGoodsMoney = relReturnGoodsMoney;
    this.relReturnMoney = relReturnMoney;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attachToRoot stays false so the returned
    // view is the layout root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_order_select_after, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectAfterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so an early exit leaves id naming the first failure. For
    // example, if img1 and img2 are found but img3 is not, id is R.id.img3 and the remaining nine
    // lookups are skipped.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lin_goods_after_type;
      LinearLayout linGoodsAfterType = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsAfterType == null) {
        break missingId;
      }

      id = R.id.lin_goods_list;
      LinearLayout linGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsList == null) {
        break missingId;
      }

      id = R.id.lin_sales_after_no;
      LinearLayout linSalesAfterNo = ViewBindings.findChildViewById(rootView, id);
      if (linSalesAfterNo == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Requires the app's NavigationBar class; a view of another type under this id throws
      // ClassCastException here instead of breaking out.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rel_exchange_goods;
      RelativeLayout relExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (relExchangeGoods == null) {
        break missingId;
      }

      id = R.id.rel_return_goods_money;
      RelativeLayout relReturnGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (relReturnGoodsMoney == null) {
        break missingId;
      }

      id = R.id.rel_return_money;
      RelativeLayout relReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (relReturnMoney == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded.
      return new ActivityOrderSelectAfterBinding((LinearLayout) rootView, img1, img2, img3,
          linGoodsAfterType, linGoodsList, linSalesAfterNo, listView, navigationBar,
          relExchangeGoods, relReturnGoodsMoney, relReturnMoney, storeName);
    }
    // Resolves the failing id to its full resource name, so the exception message names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
