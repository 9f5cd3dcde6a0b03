/*
 * Gives typed access to the views of the welfare_goods_car_cell layout. Either inflate overload
 * builds the layout and passes its root to bind, which looks up each required child by id and
 * hands them all to the private constructor; code that already holds an inflated view calls bind
 * directly. Fields are final and set once, and bind either returns a complete instance or throws,
 * so no reference on a returned binding is null.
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

public final class WelfareGoodsCarCellBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; a layout whose
   * outermost view is another class fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final ImageView goodsDownCover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecs;

  @NonNull
  public final LinearLayout linNum;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final EditText returnNum;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private WelfareGoodsCarCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CheckBox checkbox, @NonNull ImageView goodsCover,
      @NonNull ImageView goodsDownCover, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpecs,
      @NonNull LinearLayout linNum, @NonNull ImageView reduce,
      @NonNull EditText returnNum) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.goodsCover = goodsCover;
    this.goodsDownCover = goodsDownCover;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSpecs = goodsSpecs;
    this.linNum = linNum;
    this.reduce = reduce;
    this.returnNum = returnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareGoodsCarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareGoodsCarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new cell rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.welfare_goods_car_cell, parent, false);
    if (attachToParent) {
      // Attachment happens only here, so passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareGoodsCarCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. For
    // example, if add and checkbox resolve but goodsCover does not, id is R.id.goodsCover on exit.
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported at a time.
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

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goodsDownCover;
      ImageView goodsDownCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsDownCover == null) {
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

      id = R.id.goodsSpecs;
      TextView goodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecs == null) {
        break missingId;
      }

      id = R.id.lin_num;
      LinearLayout linNum = ViewBindings.findChildViewById(rootView, id);
      if (linNum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.returnNum;
      EditText returnNum = ViewBindings.findChildViewById(rootView, id);
      if (returnNum == null) {
        break missingId;
      }

      return new WelfareGoodsCarCellBinding((LinearLayout) rootView, add, checkbox, goodsCover,
          goodsDownCover, goodsName, goodsPrice, goodsSpecs, linNum, reduce, returnNum);
    }
    // Reached only through a break; turns the failing id into its full resource name, ending in
    // id/goodsCover in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
