/*
 * Holds typed references to the views of the activity_modou_goods_detail layout so callers reach
 * them without their own lookups. Callers either inflate the layout, which then binds it, or bind
 * a view tree they already have. bind looks up all twenty-six child views by ID in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the first ID
 * it could not find. Once built, the fields never change, and getRoot returns the top-level
 * RelativeLayout that the views sit under.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityModouGoodsDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot; bind casts the view it receives
   * to RelativeLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailSaleGoodsnum;

  @NonNull
  public final TextView goodsDealLabel;

  @NonNull
  public final TextView goodsDetailType;

  @NonNull
  public final TextView goodsMagicnum;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView imgChangeMagic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LinearLayout layoutMagicnum;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView magicNum;

  @NonNull
  public final ImageButton modouDetailBack;

  @NonNull
  public final TextView modouDetailMagicnum;

  @NonNull
  public final TextView modouDetailMagicnums;

  @NonNull
  public final TextView mymagicnum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pageCurrentPosition;

  @NonNull
  public final TextView pageNum;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final LinearLayout relaActiveprice;

  @NonNull
  public final RelativeLayout relaViewpager;

  @NonNull
  public final CornerView relchangeMagic;

  @NonNull
  public final ImageView saleGoodsTop;

  @NonNull
  public final TextView textMagicnum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found. Many parameters
   * share the type TextView, so two of them swapped in the call at the end of bind would still
   * compile but wire the wrong views to the fields.
   */
  private ActivityModouGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailSaleGoodsnum, @NonNull TextView goodsDealLabel,
      @NonNull TextView goodsDetailType, @NonNull TextView goodsMagicnum,
      @NonNull TextView goodsTitle, @NonNull ImageView imgChangeMagic, @NonNull ImageView ivBack,
      @NonNull LabelsView label1, @NonNull LinearLayout layoutMagicnum,
      @NonNull LinearLayout layoutTitle, @NonNull TextView magicNum,
      @NonNull ImageButton modouDetailBack, @NonNull TextView modouDetailMagicnum,
      @NonNull TextView modouDetailMagicnums, @NonNull TextView mymagicnum,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pageCurrentPosition,
      @NonNull TextView pageNum, @NonNull ViewPager photoViewPager,
      @NonNull LinearLayout relaActiveprice, @NonNull RelativeLayout relaViewpager,
      @NonNull CornerView relchangeMagic, @NonNull ImageView saleGoodsTop,
      @NonNull TextView textMagicnum, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.detailSaleGoodsnum = detailSaleGoodsnum;
    this.goodsDealLabel = goodsDealLabel;
    this.goodsDetailType = goodsDetailType;
    this.goodsMagicnum = goodsMagicnum;
    this.goodsTitle = goodsTitle;
    this.imgChangeMagic = imgChangeMagic;
    this.ivBack = ivBack;
    this.label1 = label1;
    this.layoutMagicnum = layoutMagicnum;
    this.layoutTitle = layoutTitle;
    this.magicNum = magicNum;
    this.modouDetailBack = modouDetailBack;
    this.modouDetailMagicnum = modouDetailMagicnum;
    this.modouDetailMagicnums = modouDetailMagicnums;
    this.mymagicnum = mymagicnum;
    this.nestedScrollView = nestedScrollView;
    this.pageCurrentPosition = pageCurrentPosition;
    this.pageNum = pageNum;
    this.photoViewPager = photoViewPager;
    this.relaActiveprice = relaActiveprice;
    this.relaViewpager = relaViewpager;
    this.relchangeMagic = relchangeMagic;
    this.saleGoodsTop = saleGoodsTop;
    this.textMagicnum = textMagicnum;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, with a narrower return type than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent the inflater builds no LayoutParams from the
   * root's layout_ attributes, so the root has none until it is added to a container.
   */
  @NonNull
  public static ActivityModouGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModouGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; passing true would return the parent instead. A non-null parent still lets the
    // inflater build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_modou_goods_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the root is
    // added before bind runs, so a missing view throws with the root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sits inside the labeled block missingId: a null result breaks out and falls
   * through to the throw, while full success returns from inside the block, so the throw is
   * reached only on failure. Lookups stop at the first missing view; later IDs are not checked.
   */
  @NonNull
  public static ActivityModouGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // This label and the String declared after the block share a name; Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.detail_sale_goodsnum;
      // findChildViewById is generic, so a view that exists under this ID but is not a TextView
      // fails at this assignment with ClassCastException instead of yielding null.
      TextView detailSaleGoodsnum = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleGoodsnum == null) {
        break missingId;
      }

      id = R.id.goodsDealLabel;
      TextView goodsDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDealLabel == null) {
        break missingId;
      }

      id = R.id.goods_detail_type;
      TextView goodsDetailType = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailType == null) {
        break missingId;
      }

      id = R.id.goods_magicnum;
      TextView goodsMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (goodsMagicnum == null) {
        break missingId;
      }

      // Example: if goods_title is absent, the four lookups above succeed, id is left at
      // R.id.goods_title, the break skips the remaining twenty-one lookups, and the message names
      // goods_title.
      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_change_magic;
      ImageView imgChangeMagic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeMagic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label1;
      LabelsView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.layout_magicnum;
      LinearLayout layoutMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagicnum == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.magic_num;
      TextView magicNum = ViewBindings.findChildViewById(rootView, id);
      if (magicNum == null) {
        break missingId;
      }

      id = R.id.modou_detail_back;
      ImageButton modouDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (modouDetailBack == null) {
        break missingId;
      }

      id = R.id.modou_detail_magicnum;
      TextView modouDetailMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (modouDetailMagicnum == null) {
        break missingId;
      }

      id = R.id.modou_detail_magicnums;
      TextView modouDetailMagicnums = ViewBindings.findChildViewById(rootView, id);
      if (modouDetailMagicnums == null) {
        break missingId;
      }

      id = R.id.mymagicnum;
      TextView mymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (mymagicnum == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_current_position;
      TextView pageCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (pageCurrentPosition == null) {
        break missingId;
      }

      id = R.id.page_num;
      TextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.rela_activeprice;
      LinearLayout relaActiveprice = ViewBindings.findChildViewById(rootView, id);
      if (relaActiveprice == null) {
        break missingId;
      }

      id = R.id.rela_viewpager;
      RelativeLayout relaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (relaViewpager == null) {
        break missingId;
      }

      id = R.id.relchange_magic;
      CornerView relchangeMagic = ViewBindings.findChildViewById(rootView, id);
      if (relchangeMagic == null) {
        break missingId;
      }

      id = R.id.sale_goods_top;
      ImageView saleGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsTop == null) {
        break missingId;
      }

      id = R.id.text_magicnum;
      TextView textMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (textMagicnum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty-six lookups returned views, so a
      // root of another class fails here with ClassCastException rather than in a lookup.
      return new ActivityModouGoodsDetailBinding((RelativeLayout) rootView, detailSaleGoodsnum,
          goodsDealLabel, goodsDetailType, goodsMagicnum, goodsTitle, imgChangeMagic, ivBack,
          label1, layoutMagicnum, layoutTitle, magicNum, modouDetailBack, modouDetailMagicnum,
          modouDetailMagicnums, mymagicnum, nestedScrollView, pageCurrentPosition, pageNum,
          photoViewPager, relaActiveprice, relaViewpager, relchangeMagic, saleGoodsTop, textMagicnum,
          toolbar, toolbarTitle);
    }
    // id still holds the ID of the failed lookup, since each break comes right after its
    // assignment; getResourceName turns it into the full package:type/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
