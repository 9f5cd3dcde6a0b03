/*
 * Binds the views of the apply_select_goods_cell layout to final fields, following the same
 * inflate-then-bind path as ApplySelectGoods2CellBinding. The two differ only in that this layout
 * has no layout_content child, so bind checks sixteen IDs instead of seventeen. inflate creates
 * the tree and calls bind, bind finds every child before the private constructor runs, and getRoot
 * hands back the outer RelativeLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

/**
 * Created only through bind because the constructor is private; getRoot is the one method that
 * generic ViewBinding code can use.
 */
public final class ApplySelectGoodsCellBinding implements ViewBinding {
  /**
   * Holds the argument of bind after a cast to RelativeLayout; getRoot returns this object, not a
   * new view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecial;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUnit;

  /**
   * Follows goodsUnit directly in the field list and in bind, since this layout has no
   * layout_content container between them.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minButton;

  /**
   * Typed as EditText, so its text is editable on screen, not only set from code.
   */
  @NonNull
  public final EditText numLabel;

  @NonNull
  public final TextView skuCode;

  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Stores the sixteen children and the root; argument order matches the call at the end of bind,
   * and callers get the fields with no further checks.
   */
  private ApplySelectGoodsCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull TextView goodsSpecial,
      @NonNull TextView goodsStock, @NonNull TextView goodsUnit,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout main,
      @NonNull ImageView minButton, @NonNull EditText numLabel, @NonNull TextView skuCode,
      @NonNull LabelsView tagView, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecial = goodsSpecial;
    this.goodsStock = goodsStock;
    this.goodsUnit = goodsUnit;
    this.layoutFooter = layoutFooter;
    this.main = main;
    this.minButton = minButton;
    this.numLabel = numLabel;
    this.skuCode = skuCode;
    this.tagView = tagView;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ApplySelectGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params, with attachToRoot false. The view is
   * added by addView when attachToParent is true, which requires parent to be non-null or
   * NullPointerException is thrown.
   */
  @NonNull
  public static ApplySelectGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_select_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the children in declaration order and breaks from the labeled block at the first
   * null lookup, so at most one absent view is reported per call. A root that is not a
   * RelativeLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static ApplySelectGoodsCellBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it can read the last ID tried.
    int viewId;
    missingId: {
      viewId = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, viewId);
      if (addButton == null) {
        break missingId;
      }

      viewId = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsImage == null) {
        break missingId;
      }

      viewId = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsName == null) {
        break missingId;
      }

      viewId = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsNum == null) {
        break missingId;
      }

      viewId = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsPrice == null) {
        break missingId;
      }

      viewId = R.id.goodsSpecial;
      TextView goodsSpecial = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsSpecial == null) {
        break missingId;
      }

      viewId = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsStock == null) {
        break missingId;
      }

      viewId = R.id.goodsUnit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsUnit == null) {
        break missingId;
      }

      viewId = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutFooter == null) {
        break missingId;
      }

      viewId = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, viewId);
      if (main == null) {
        break missingId;
      }

      viewId = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, viewId);
      if (minButton == null) {
        break missingId;
      }

      viewId = R.id.numLabel;
      EditText numLabel = ViewBindings.findChildViewById(rootView, viewId);
      if (numLabel == null) {
        break missingId;
      }

      viewId = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, viewId);
      if (skuCode == null) {
        break missingId;
      }

      viewId = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, viewId);
      if (tagView == null) {
        break missingId;
      }

      viewId = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, viewId);
      if (view0 == null) {
        break missingId;
      }

      viewId = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, viewId);
      if (view1 == null) {
        break missingId;
      }

      return new ApplySelectGoodsCellBinding((RelativeLayout) rootView, addButton, goodsImage,
          goodsName, goodsNum, goodsPrice, goodsSpecial, goodsStock, goodsUnit, layoutFooter, main,
          minButton, numLabel, skuCode, tagView, view0, view1);
    }
    // Example: with view0 present but view1 absent, fifteen lookups pass and the message names
    // R.id.view1 by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
