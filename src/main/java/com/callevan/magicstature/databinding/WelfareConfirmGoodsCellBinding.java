/*
 * Holds typed references to six child views of welfare_confirm_goods_cell, under a LinearLayout
 * root. Either inflate overload builds the tree and calls bind. bind fetches goodsCover,
 * goodsName, goodsNum, goodsPrice, goodsSpecs and lin_num in that order and throws on the first
 * one missing. Only when all six are found does it cast the root and build the binding, whose
 * fields then never change.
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

public final class WelfareConfirmGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as an ImageView; a different view type under goodsCover throws ClassCastException in
   * bind instead of the missing-view exception.
   */
  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecs;

  @NonNull
  public final LinearLayout linNum;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private WelfareConfirmGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsCover, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpecs, @NonNull LinearLayout linNum) {
    this.rootView = rootView;
    this.goodsCover = goodsCover;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecs = goodsSpecs;
    this.linNum = linNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareConfirmGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareConfirmGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; false makes inflate return the LinearLayout
    // root, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welfare_confirm_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareConfirmGoodsCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so whichever one breaks out leaves that id for
      // the message below.
      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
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

      id = R.id.goodsSpecs;
      TextView goodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecs == null) {
        break missingId;
      }

      // Example: if the five goods views are found but lin_num is absent, id is R.id.lin_num and
      // the message ends in id/lin_num.
      id = R.id.lin_num;
      LinearLayout linNum = ViewBindings.findChildViewById(rootView, id);
      if (linNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException after all
      // six lookups succeed.
      return new WelfareConfirmGoodsCellBinding((LinearLayout) rootView, goodsCover, goodsName,
          goodsNum, goodsPrice, goodsSpecs, linNum);
    }
    // The name comes from the view's own Resources, so the message shows the full
    // package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
