/*
 * Gives typed access to the seven child views of the apply_goods_list_cell_give layout, plus its
 * LinearLayout root. inflate builds the layout and hands the root to bind, which resolves each
 * view by id. The binding is constructed only when all seven are present, and bind throws
 * otherwise.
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

public final class ApplyGoodsListCellGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagGive;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView shade;

  /**
   * Only bind calls this. Five of the seven views are TextViews, so the argument order in bind is
   * the only thing that keeps each field on the right view.
   */
  private ApplyGoodsListCellGiveBinding(@NonNull LinearLayout rootView, @NonNull TextView flagGive,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsType,
      @NonNull ImageView img, @NonNull TextView orderCode, @NonNull ImageView shade) {
    this.rootView = rootView;
    this.flagGive = flagGive;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.img = img;
    this.orderCode = orderCode;
    this.shade = shade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyGoodsListCellGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the returned view is the
   * layout root and not the parent; the root is then added to parent by hand. A true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ApplyGoodsListCellGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_list_cell_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id missing in the order flag_give, goodsName, goodsPrice, goodsType, img, orderCode,
   * shade is the one named in the exception.
   */
  @NonNull
  public static ApplyGoodsListCellGiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.flag_give;
      TextView flagGive = ViewBindings.findChildViewById(rootView, id);
      if (flagGive == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.shade;
      ImageView shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ApplyGoodsListCellGiveBinding((LinearLayout) rootView, flagGive, goodsName,
          goodsPrice, goodsType, img, orderCode, shade);
    }
    // Converts the failing id to its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
