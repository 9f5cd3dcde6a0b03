/*
 * Binds the apply_goods_list_cell_new layout, whose root is a CornerView, to twenty-one typed
 * child-view fields. It carries every view that ApplyGoodsListCellBinding has, plus
 * favourablePrice and flagGive, and resolves them the same way. inflate builds the layout, and
 * bind looks each view up by id in a fixed order. The binding is constructed only when none is
 * missing, and getRoot hands back the CornerView without a cast.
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
import com.callevan.magicstature.view.CornerView;

/**
 * Instances come only from bind, so a caller holding one knows all twenty-one fields refer to
 * views that were found under the root.
 */
public final class ApplyGoodsListCellNewBinding implements ViewBinding {
  /**
   * Typed as the custom CornerView rather than a platform layout, so bind's cast fails unless the
   * layout's top element is that class.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView actualNum;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final TextView favourablePrice;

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
  public final LinearLayout linApply;

  @NonNull
  public final LinearLayout linDelivery;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linReady;

  @NonNull
  public final LinearLayout linReceive;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView prepareNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView readyTitle;

  @NonNull
  public final TextView receiveNum;

  @NonNull
  public final ImageView shade;

  /**
   * Assigns the resolved views in the order bind supplies them and does no checks. With this many
   * TextView parameters in a row, a reordering in either place would compile and silently
   * cross-wire fields.
   */
  private ApplyGoodsListCellNewBinding(@NonNull CornerView rootView, @NonNull TextView actualNum,
      @NonNull TextView applyNum, @NonNull TextView applyTitle, @NonNull TextView favourablePrice,
      @NonNull TextView flagGive, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull ImageView img, @NonNull LinearLayout linApply,
      @NonNull LinearLayout linDelivery, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linReady, @NonNull LinearLayout linReceive,
      @NonNull TextView orderCode, @NonNull TextView prepareNum, @NonNull TextView price,
      @NonNull TextView priceTitle, @NonNull TextView readyTitle, @NonNull TextView receiveNum,
      @NonNull ImageView shade) {
    this.rootView = rootView;
    this.actualNum = actualNum;
    this.applyNum = applyNum;
    this.applyTitle = applyTitle;
    this.favourablePrice = favourablePrice;
    this.flagGive = flagGive;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.img = img;
    this.linApply = linApply;
    this.linDelivery = linDelivery;
    this.linPrice = linPrice;
    this.linReady = linReady;
    this.linReceive = linReceive;
    this.orderCode = orderCode;
    this.prepareNum = prepareNum;
    this.price = price;
    this.priceTitle = priceTitle;
    this.readyTitle = readyTitle;
    this.receiveNum = receiveNum;
    this.shade = shade;
  }

  /**
   * Returns the CornerView itself, so code that needs its own type can use it directly.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without a container's layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ApplyGoodsListCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so the inflated root comes back even when
   * parent is given. Attaching, when asked, is done afterwards with addView, which needs parent to
   * be non-null.
   */
  @NonNull
  public static ApplyGoodsListCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_list_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attachment, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * favourablePrice and flag_give are checked between apply_title and goodsName. A layout lacking
   * both of them therefore fails on favourablePrice, and the message names only that one.
   */
  @NonNull
  public static ApplyGoodsListCellNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the view that is missing.
    int id;
    // A break from any failed check skips the return at the end of the block and lands on the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.actual_num;
      TextView actualNum = ViewBindings.findChildViewById(rootView, id);
      if (actualNum == null) {
        break missingId;
      }

      id = R.id.applyNum;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.favourablePrice;
      TextView favourablePrice = ViewBindings.findChildViewById(rootView, id);
      if (favourablePrice == null) {
        break missingId;
      }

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

      id = R.id.lin_apply;
      LinearLayout linApply = ViewBindings.findChildViewById(rootView, id);
      if (linApply == null) {
        break missingId;
      }

      id = R.id.lin_delivery;
      LinearLayout linDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linDelivery == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_ready;
      LinearLayout linReady = ViewBindings.findChildViewById(rootView, id);
      if (linReady == null) {
        break missingId;
      }

      id = R.id.lin_receive;
      LinearLayout linReceive = ViewBindings.findChildViewById(rootView, id);
      if (linReceive == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.prepare_num;
      TextView prepareNum = ViewBindings.findChildViewById(rootView, id);
      if (prepareNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.ready_title;
      TextView readyTitle = ViewBindings.findChildViewById(rootView, id);
      if (readyTitle == null) {
        break missingId;
      }

      id = R.id.receive_num;
      TextView receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.shade;
      ImageView shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      // Casting to CornerView throws ClassCastException if the inflated root is any other view
      // type, even though every child was found.
      return new ApplyGoodsListCellNewBinding((CornerView) rootView, actualNum, applyNum,
          applyTitle, favourablePrice, flagGive, goodsName, goodsPrice, goodsType, img, linApply,
          linDelivery, linPrice, linReady, linReceive, orderCode, prepareNum, price, priceTitle,
          readyTitle, receiveNum, shade);
    }
    // getResourceName gives the package-qualified name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
