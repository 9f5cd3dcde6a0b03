/*
 * Binds item_sale_goods_cell, whose root is a CornerView, to an ImageView, a LabelsView, a
 * RelativeLayout and three TextViews beneath it. inflate produces the tree and bind fills the
 * fields. Unlike the other children, layoutCorner is not looked up but is the root itself, so it
 * and getRoot() return one object. Any absent child id makes bind throw a NullPointerException
 * with that id's name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ItemSaleGoodsCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LabelsView label1;

  /**
   * Points at the root view, not a descendant; if the layout's root element stops being a
   * CornerView, bind fails with ClassCastException.
   */
  @NonNull
  public final CornerView layoutCorner;

  @NonNull
  public final RelativeLayout layoutMagicnum;

  @NonNull
  public final TextView textMagicNum;

  @NonNull
  public final TextView textMagicSalenum;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind supplies the root twice, once as rootView and once as layoutCorner.
   */
  private ItemSaleGoodsCellBinding(@NonNull CornerView rootView, @NonNull ImageView image,
      @NonNull LabelsView label1, @NonNull CornerView layoutCorner,
      @NonNull RelativeLayout layoutMagicnum, @NonNull TextView textMagicNum,
      @NonNull TextView textMagicSalenum, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.layoutCorner = layoutCorner;
    this.layoutMagicnum = layoutMagicnum;
    this.textMagicNum = textMagicNum;
    this.textMagicSalenum = textMagicSalenum;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the CornerView root rather than parent, which
    // bind relies on for its casts.
    View root = inflater.inflate(R.layout.item_sale_goods_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleGoodsCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is image, label1, then the root cast, then the remaining three lookups. If
    // text_magic_num is missing, id equals R.id.text_magic_num at the break and that name is
    // reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      LabelsView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast happens midway, so a root that is not a
      // CornerView fails at this point with ClassCastException, after image and label1 were
      // already found.
      CornerView layoutCorner = (CornerView) rootView;

      id = R.id.layout_magicnum;
      RelativeLayout layoutMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagicnum == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast rootView and layoutCorner are the same object, so getRoot() and layoutCorner
      // always agree.
      return new ItemSaleGoodsCellBinding((CornerView) rootView, image, label1, layoutCorner,
          layoutMagicnum, textMagicNum, textMagicSalenum, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
