/*
 * Wraps one inflated sales_after_goods_list_cell layout and holds typed references to its root
 * LinearLayout and eight child views, so callers read fields instead of looking views up. Both
 * inflate overloads build the view tree and hand it to bind, which looks up each child by id and
 * creates the instance only when every lookup succeeds. Callers that already hold an inflated view
 * can call bind directly. All references are final and set once in the private constructor, so an
 * instance always points at the tree it was bound to.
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

public final class SalesAfterGoodsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView goodsSpecs;

  /**
   * Looked up with the layout id goods_type, so renaming that id in the layout changes the lookup
   * in bind, not just this field.
   */
  @NonNull
  public final ImageView goodsType;

  private SalesAfterGoodsListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsGuige, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull LinearLayout goodsOne, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecs, @NonNull ImageView goodsType) {
    this.rootView = rootView;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOne = goodsOne;
    this.goodsPrice = goodsPrice;
    this.goodsSpecs = goodsSpecs;
    this.goodsType = goodsType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAfterGoodsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAfterGoodsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; parent only supplies layout params, and attaching is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sales_after_goods_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAfterGoodsListCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out to the single throw after this block, and id always holds the
    // last id tried. For example, if goodsGuige and goodsImage are found but goodsName is not, the
    // break leaves id equal to R.id.goodsName.
    missingId: {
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

      id = R.id.goodsSpecs;
      TextView goodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecs == null) {
        break missingId;
      }

      id = R.id.goods_type;
      ImageView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the bound view itself to
      // be a LinearLayout.
      return new SalesAfterGoodsListCellBinding((LinearLayout) rootView, goodsGuige, goodsImage,
          goodsName, goodsNum, goodsOne, goodsPrice, goodsSpecs, goodsType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so bind either returns a complete binding or throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
