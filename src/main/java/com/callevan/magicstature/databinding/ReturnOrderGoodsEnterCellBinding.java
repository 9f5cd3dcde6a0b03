/*
 * Binds the return_order_goods_enter_cell layout, whose root must be a LinearLayout, to ten typed,
 * non-null view fields. Both inflate overloads delegate to bind, which resolves every child by id
 * in a fixed order and either builds the instance through the private constructor or throws for
 * the first id it cannot find. The return_num id here must be a TextView, while the other
 * return-order cell binding expects an EditText under the same id. Here the editable field is
 * enterNum.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ReturnOrderGoodsEnterCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditText enterNum;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView maxReturnNum;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView returnNum;

  @NonNull
  public final TextView tag;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ReturnOrderGoodsEnterCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull EditText enterNum, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView img, @NonNull TextView maxReturnNum, @NonNull TextView productNum,
      @NonNull ImageView reduce, @NonNull TextView returnNum, @NonNull TextView tag) {
    this.rootView = rootView;
    this.add = add;
    this.enterNum = enterNum;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.img = img;
    this.maxReturnNum = maxReturnNum;
    this.productNum = productNum;
    this.reduce = reduce;
    this.returnNum = returnNum;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderGoodsEnterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderGoodsEnterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and attaching happens
    // through addView just below.
    View root = inflater.inflate(R.layout.return_order_goods_enter_cell, parent, false);
    // With attachToParent true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderGoodsEnterCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so an early break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.enter_num;
      // If this id resolves to something other than an EditText, the unchecked cast throws
      // ClassCastException here instead of reaching the missing-view message.
      EditText enterNum = ViewBindings.findChildViewById(rootView, id);
      if (enterNum == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.max_return_num;
      TextView maxReturnNum = ViewBindings.findChildViewById(rootView, id);
      if (maxReturnNum == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.return_num;
      TextView returnNum = ViewBindings.findChildViewById(rootView, id);
      if (returnNum == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ReturnOrderGoodsEnterCellBinding((LinearLayout) rootView, add, enterNum, goodsName,
          goodsPrice, img, maxReturnNum, productNum, reduce, returnNum, tag);
    }
    // Runs only after a break and converts the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
