/*
 * Keeps typed handles to the LinearLayout root of item_search_goods and its five children: a
 * TextView, an ImageView, a LabelsView and two more TextViews. bind looks each one up by id in
 * declaration order and constructs the binding only once all are present. inflate builds the
 * layout and defers to bind.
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

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class ItemSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final ImageView imageGoods;

  /**
   * Uses the id label1, which item_sale_goods_cell also uses; each binding searches only under its
   * own root, so the two lookups do not interfere.
   */
  @NonNull
  public final LabelsView label1;

  @NonNull
  public final TextView textMagicNum;

  @NonNull
  public final TextView textMagicSalenum;

  /**
   * Private; only bind creates instances, and only with all five views found.
   */
  private ItemSearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsText,
      @NonNull ImageView imageGoods, @NonNull LabelsView label1, @NonNull TextView textMagicNum,
      @NonNull TextView textMagicSalenum) {
    this.rootView = rootView;
    this.goodsText = goodsText;
    this.imageGoods = imageGoods;
    this.label1 = label1;
    this.textMagicNum = textMagicNum;
    this.textMagicSalenum = textMagicSalenum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If goods_text is absent, the block exits on the first check, no other lookup runs, and the
    // message names goods_text.
    missingId: {
      id = R.id.goods_text;
      TextView goodsText = ViewBindings.findChildViewById(rootView, id);
      if (goodsText == null) {
        break missingId;
      }

      id = R.id.image_goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.label1;
      LabelsView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.text_magic_num;
      TextView textMagicNum = ViewBindings.findChildViewById(rootView, id);
      if (textMagicNum == null) {
        break missingId;
      }

      id = R.id.text_magic_salenum;
      TextView textMagicSalenum = ViewBindings.findChildViewById(rootView, id);
      if (textMagicSalenum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemSearchGoodsBinding((LinearLayout) rootView, goodsText, imageGoods, label1,
          textMagicNum, textMagicSalenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
