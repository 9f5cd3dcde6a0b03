/*
 * Gives typed access to the views of the apply_goods_selected_cell layout: a LinearLayout root, a
 * cover ImageView, an inner goods_layout container and five TextViews. Either inflate method
 * builds the layout and passes the root to bind. bind resolves the seven children by id in a fixed
 * order and constructs the binding only if all are found, throwing with the missing view's
 * resource name otherwise.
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

/**
 * Created only by bind through the private constructor, so every public field is non-null on any
 * instance.
 */
public final class ApplyGoodsSelectedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsChangeSpecs;

  @NonNull
  public final ImageView goodsCover;

  /**
   * A LinearLayout distinct from rootView, looked up under its own goods_layout id.
   */
  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView textSpecial;

  /**
   * Stores views already resolved by bind. Five parameters are TextViews, so the call in bind must
   * keep this exact order, or fields would point at the wrong views without any compile error.
   */
  private ApplyGoodsSelectedCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsChangeSpecs, @NonNull ImageView goodsCover,
      @NonNull LinearLayout goodsLayout, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView textSpecial) {
    this.rootView = rootView;
    this.goodsChangeSpecs = goodsChangeSpecs;
    this.goodsCover = goodsCover;
    this.goodsLayout = goodsLayout;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.textSpecial = textSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyGoodsSelectedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can derive layout params and still return the inflated
   * root. Attachment is done afterwards with addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ApplyGoodsSelectedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_selected_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order goodsChangeSpecs, goodsCover, goods_layout, goodsName, goodsNum,
   * goodsPrice, text_special. For example, a layout missing goodsNum and text_special reports
   * goodsNum.
   */
  @NonNull
  public static ApplyGoodsSelectedCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.goodsChangeSpecs;
      TextView goodsChangeSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodsChangeSpecs == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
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

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.text_special;
      TextView textSpecial = ViewBindings.findChildViewById(rootView, id);
      if (textSpecial == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ApplyGoodsSelectedCellBinding((LinearLayout) rootView, goodsChangeSpecs,
          goodsCover, goodsLayout, goodsName, goodsNum, goodsPrice, textSpecial);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
