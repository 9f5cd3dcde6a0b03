/*
 * Wraps the views of the order-detail layout so callers reach each widget through a typed final
 * field instead of looking it up by id. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind resolves all
 * thirty-five child views in a fixed order and only then calls the private constructor. If any id
 * is absent, no binding is built and a NullPointerException names the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Every field is final and set once, so a binding is tied to the one view hierarchy it was built
 * from. Working with a newly inflated layout means calling bind or inflate again.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout;
   * bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final TextView expressPrice;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView modou;

  @NonNull
  public final TextView nameLbel;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * Unlike its TextView neighbours this field is typed as CornerView, so the view carrying
   * pay1Button in the layout must be of that class for bind to succeed.
   */
  @NonNull
  public final CornerView pay1Button;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final ImageView receiveArrow;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final RelativeLayout receiveSuper;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final LinearLayout statusBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so a binding can only come from bind, which has already found every argument and
   * checked that it is not null.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView discountPrice,
      @NonNull TextView expressButton, @NonNull TextView expressPrice,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTotalPrice, @NonNull ImageView ivBack,
      @NonNull TextView mark, @NonNull TextView modou, @NonNull TextView nameLbel,
      @NonNull TextView orderCode, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull CornerView pay1Button, @NonNull TextView payButton, @NonNull TextView payLabel,
      @NonNull TextView payTime, @NonNull TextView payWay, @NonNull TextView realPrice,
      @NonNull TextView receiveAddress, @NonNull ImageView receiveArrow,
      @NonNull TextView receiveButton, @NonNull TextView receiveName,
      @NonNull RelativeLayout receiveSuper, @NonNull TextView shopName,
      @NonNull TextView stateLabel, @NonNull LinearLayout statusBg, @NonNull TextView storeName,
      @NonNull RelativeLayout toobar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.discountPrice = discountPrice;
    this.expressButton = expressButton;
    this.expressPrice = expressPrice;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.ivBack = ivBack;
    this.mark = mark;
    this.modou = modou;
    this.nameLbel = nameLbel;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.pay1Button = pay1Button;
    this.payButton = payButton;
    this.payLabel = payLabel;
    this.payTime = payTime;
    this.payWay = payWay;
    this.realPrice = realPrice;
    this.receiveAddress = receiveAddress;
    this.receiveArrow = receiveArrow;
    this.receiveButton = receiveButton;
    this.receiveName = receiveName;
    this.receiveSuper = receiveSuper;
    this.shopName = shopName;
    this.stateLabel = stateLabel;
    this.statusBg = statusBg;
    this.storeName = storeName;
    this.toobar = toobar;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout, so this is the view to
   * place on screen or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root's XML layout params are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the inflater returns the inflated root itself rather than
    // the parent, while still building layout params from the parent's type. Attaching is done
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty-five ids from this layout, not only on a
   * freshly inflated one. The root itself must be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every lookup follows the same pattern: assign id, search the subtree, and break out on null.
    // The first absent view therefore stops the sequence. For example, if cancelButton is found
    // but customerName is not, id equals R.id.customerName when control reaches the throw.
    missingId: {
      id = R.id.cancelButton;
      // The result is assigned to the declared widget type. A view that has the right id but a
      // different class raises ClassCastException here instead of producing null.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = ViewBindings.findChildViewById(rootView, id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.expressPrice;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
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

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsTotalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.modou;
      TextView modou = ViewBindings.findChildViewById(rootView, id);
      if (modou == null) {
        break missingId;
      }

      id = R.id.nameLbel;
      TextView nameLbel = ViewBindings.findChildViewById(rootView, id);
      if (nameLbel == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The resource id is order_type while the field is orderType; store_name and storeName
      // further down follow the same snake case to camelCase mapping.
      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.pay1Button;
      CornerView pay1Button = ViewBindings.findChildViewById(rootView, id);
      if (pay1Button == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receiveArrow;
      ImageView receiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiveArrow == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receiveSuper;
      RelativeLayout receiveSuper = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuper == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.statusBg;
      LinearLayout statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toobar;
      RelativeLayout toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. Nothing earlier checks the root's own
      // class, so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, cancelButton, customerName,
          customerPhone, discountPrice, expressButton, expressPrice, goodsImage, goodsName, goodsNum,
          goodsPrice, goodsTotalPrice, ivBack, mark, modou, nameLbel, orderCode, orderTime,
          orderType, pay1Button, payButton, payLabel, payTime, payWay, realPrice, receiveAddress,
          receiveArrow, receiveButton, receiveName, receiveSuper, shopName, stateLabel, statusBg,
          storeName, toobar, totalPrice);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message identifies the absent view. getResourceName throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the message reports the first missing id in lookup order,
    // even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
