/*
 * Binds the order_goods_list_cell layout, a LinearLayout root with ten required descendants: two
 * LinearLayouts, one ImageView and seven TextViews. inflate builds the tree and passes the root to
 * bind. bind resolves the ids in a fixed order, from activityPrice to priceTag, under that root.
 * It returns a binding only once all ten are found; the first absent id cuts the sequence short
 * and is reported through a NullPointerException.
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
 * A class that provides direct access to the views within the layout.
 * The binding class for the order_goods_list_cell layout.
 */
@SuppressWarnings("unused")
final public class OrderGoodsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final LinearLayout activityPriceTag;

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

  @NonNull
  public final TextView priceTag;

  /**
   * Parameters follow the order of the lookups in bind, the only place this private constructor is
   * called.
   */
  private OrderGoodsListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPrice, @NonNull LinearLayout activityPriceTag,
      @NonNull TextView goodsGuige, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull LinearLayout goodsOne, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecs, @NonNull TextView priceTag) {
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.activityPriceTag = activityPriceTag;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOne = goodsOne;
    this.goodsPrice = goodsPrice;
    this.goodsSpecs = goodsSpecs;
    this.priceTag = priceTag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGoodsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView, so a caller asking to attach
    // must supply a container.
    View root = inflater.inflate(R.layout.order_goods_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderGoodsListCellBinding.bind(root);
  }

  @NonNull
  public static OrderGoodsListCellBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both activityPrice and priceTag reports
      // activityPrice.
      id = R.id.activityPrice;
      TextView activityPrice = ViewBindings.findChildViewById(view, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activityPriceTag;
      // The result is assigned to LinearLayout, so if the view with this id has another class, the
      // inserted cast throws ClassCastException instead of taking the missing-view path.
      LinearLayout activityPriceTag = ViewBindings.findChildViewById(view, id);
      if (activityPriceTag == null) {
        break missingId;
      }

      id = R.id.goodsGuige;
      TextView goodsGuige = ViewBindings.findChildViewById(view, id);
      if (goodsGuige == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(view, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(view, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(view, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsOne;
      LinearLayout goodsOne = ViewBindings.findChildViewById(view, id);
      if (goodsOne == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(view, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsSpecs;
      TextView goodsSpecs = ViewBindings.findChildViewById(view, id);
      if (goodsSpecs == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(view, id);
      if (priceTag == null) {
        break missingId;
      }

      // The cast demands that the bound view be this layout's LinearLayout root; a child view
      // passed in throws ClassCastException.
      return new OrderGoodsListCellBinding((LinearLayout) view, activityPrice, activityPriceTag,
          goodsGuige, goodsImage, goodsName, goodsNum, goodsOne, goodsPrice, goodsSpecs, priceTag);
    }
    // Produces names such as com.callevan.magicstature:id/goodsGuige for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
