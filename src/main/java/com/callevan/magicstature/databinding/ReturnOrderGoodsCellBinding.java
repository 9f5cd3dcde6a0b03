/*
 * Gives typed, non-null access to the views of the return_order_goods_cell layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and callers holding an already inflated
 * view can call bind directly. bind looks up fourteen child views by id and hands them, with the
 * root, to the private constructor. The instance keeps only final references, so it reflects
 * exactly the views found when bind ran.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ReturnOrderGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView goodsType;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inputMoney;

  @NonNull
  public final LinearLayout linReturnAmount;

  @NonNull
  public final TextView maxMoney;

  @NonNull
  public final TextView maxReturnNum;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final ImageView reduce;

  /**
   * This is the one editable field in this binding, so the return_num view in this layout must be
   * an EditText.
   */
  @NonNull
  public final EditText returnNum;

  @NonNull
  public final TextView tag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ReturnOrderGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CheckBox checkbox, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView goodsType, @NonNull ImageView img, @NonNull TextView inputMoney,
      @NonNull LinearLayout linReturnAmount, @NonNull TextView maxMoney,
      @NonNull TextView maxReturnNum, @NonNull TextView productNum, @NonNull ImageView reduce,
      @NonNull EditText returnNum, @NonNull TextView tag) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.img = img;
    this.inputMoney = inputMoney;
    this.linReturnAmount = linReturnAmount;
    this.maxMoney = maxMoney;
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
  public static ReturnOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but parent is still used to build
    // the root's layout parameters. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.return_order_goods_cell, parent, false);
    // A true attachToParent requires a non-null parent. With null, addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderGoodsCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that could
    // not be found.
    int id;
    // Lookups run in this fixed order, and the first null result breaks out and skips the rest.
    // Example: if goodsPrice is absent, id stays R.id.goodsPrice and the nine later ids are never
    // checked.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      ImageView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_money;
      TextView inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.lin_return_amount;
      LinearLayout linReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (linReturnAmount == null) {
        break missingId;
      }

      id = R.id.max_money;
      TextView maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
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
      // The lookup is generic and its cast unchecked, so a non-EditText view under this id fails
      // here with ClassCastException rather than with the missing-view error below.
      EditText returnNum = ViewBindings.findChildViewById(rootView, id);
      if (returnNum == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException, even after all children were found.
      return new ReturnOrderGoodsCellBinding((LinearLayout) rootView, add, checkbox, goodsName,
          goodsPrice, goodsType, img, inputMoney, linReturnAmount, maxMoney, maxReturnNum,
          productNum, reduce, returnNum, tag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
