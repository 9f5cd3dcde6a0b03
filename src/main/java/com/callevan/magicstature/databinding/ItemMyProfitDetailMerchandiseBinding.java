/*
 * Binds one merchandise row of the item_my_profit_detail_merchandise layout: eight child views (a
 * nested LinearLayoutCompat, five AppCompatTextViews and two AppCompatImageViews) are found under
 * a LinearLayoutCompat root and kept in public final fields. An instance comes only from bind,
 * called directly on an existing view or through either inflate overload, and bind either sets
 * every field or throws. The lookups follow declaration order, so a layout lacking several ids
 * reports only the earliest of them.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemMyProfitDetailMerchandiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as LinearLayoutCompat, so the generic lookup in bind casts to it on assignment; a
   * view of another class under this id throws ClassCastException there instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat itemMerchandiseListBottomLayout;

  @NonNull
  public final AppCompatTextView itemMerchandiseListCommodityName;

  @NonNull
  public final AppCompatTextView itemMerchandiseListCommodityNumber;

  /**
   * This is one of two image fields; the other is itemMerchandiseListTip, and both are typed
   * AppCompatImageView, so their ids must resolve to that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView itemMerchandiseListCommodityPicture;

  @NonNull
  public final AppCompatTextView itemMerchandiseListCommodityPrice;

  @NonNull
  public final AppCompatTextView itemMerchandiseListMoney;

  @NonNull
  public final AppCompatTextView itemMerchandiseListProportion;

  @NonNull
  public final AppCompatImageView itemMerchandiseListTip;

  private ItemMyProfitDetailMerchandiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemMerchandiseListBottomLayout,
      @NonNull AppCompatTextView itemMerchandiseListCommodityName,
      @NonNull AppCompatTextView itemMerchandiseListCommodityNumber,
      @NonNull AppCompatImageView itemMerchandiseListCommodityPicture,
      @NonNull AppCompatTextView itemMerchandiseListCommodityPrice,
      @NonNull AppCompatTextView itemMerchandiseListMoney,
      @NonNull AppCompatTextView itemMerchandiseListProportion,
      @NonNull AppCompatImageView itemMerchandiseListTip) {
    this.rootView = rootView;
    this.itemMerchandiseListBottomLayout = itemMerchandiseListBottomLayout;
    this.itemMerchandiseListCommodityName = itemMerchandiseListCommodityName;
    this.itemMerchandiseListCommodityNumber = itemMerchandiseListCommodityNumber;
    this.itemMerchandiseListCommodityPicture = itemMerchandiseListCommodityPicture;
    this.itemMerchandiseListCommodityPrice = itemMerchandiseListCommodityPrice;
    this.itemMerchandiseListMoney = itemMerchandiseListMoney;
    this.itemMerchandiseListProportion = itemMerchandiseListProportion;
    this.itemMerchandiseListTip = itemMerchandiseListTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfitDetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container that later adds it decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfitDetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams of the parent's
    // type, so its layout_ width and height take effect once added.
    View root = inflater.inflate(R.layout.item_my_profit_detail_merchandise, parent, false);
    // addView on a null parent would throw, so attachToParent true is only valid with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfitDetailMerchandiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks start with the nested layout. For example, with bottomLayout, commodityName and
      // commodityNumber present but commodityPicture absent, id is left at commodityPicture and
      // the price, money, proportion and tip lookups never run.
      id = R.id.item_merchandiseList_bottomLayout;
      LinearLayoutCompat itemMerchandiseListBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_commodityName;
      AppCompatTextView itemMerchandiseListCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListCommodityName == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_commodityNumber;
      AppCompatTextView itemMerchandiseListCommodityNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListCommodityNumber == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_commodityPicture;
      AppCompatImageView itemMerchandiseListCommodityPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListCommodityPicture == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_commodityPrice;
      AppCompatTextView itemMerchandiseListCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListCommodityPrice == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_money;
      AppCompatTextView itemMerchandiseListMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListMoney == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_proportion;
      AppCompatTextView itemMerchandiseListProportion = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListProportion == null) {
        break missingId;
      }

      id = R.id.item_merchandiseList_tip;
      AppCompatImageView itemMerchandiseListTip = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchandiseListTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of rootView itself is
      // unchecked, so a root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemMyProfitDetailMerchandiseBinding((LinearLayoutCompat) rootView,
          itemMerchandiseListBottomLayout, itemMerchandiseListCommodityName,
          itemMerchandiseListCommodityNumber, itemMerchandiseListCommodityPicture,
          itemMerchandiseListCommodityPrice, itemMerchandiseListMoney,
          itemMerchandiseListProportion, itemMerchandiseListTip);
    }
    // The id still holds the failed lookup. getResourceName turns it into package:type/name form,
    // for example "com.callevan.magicstature:id/item_merchandiseList_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
