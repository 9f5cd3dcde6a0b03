/*
 * Binds the order_coupon_cell layout, whose root is a FrameLayout holding eleven required views.
 * Among them is a CornerView from the app's own view package. inflate creates the view tree and
 * passes its root to bind. bind finds the children one by one in a fixed order: arrow, bgImage,
 * couponNameLabel, introButton, intrucation, money_flag, nameLabel, priceLabel, selectedButton,
 * timeLabel, tips. It builds the binding only after all eleven are found; the first missing one
 * aborts the rest and is named in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A class that provides direct access to the views within the layout.
 * The binding class for the order_coupon_cell layout.
 */
@SuppressWarnings("unused")
final public class OrderCouponCellBinding implements ViewBinding {
  /**
   * Unlike most cells here, the root is a FrameLayout, so bind casts to FrameLayout and getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView couponNameLabel;

  @NonNull
  public final LinearLayout introButton;

  @NonNull
  public final TextView intrucation;

  @NonNull
  public final TextView moneyFlag;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView selectedButton;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as the app's CornerView, so the tips view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CornerView tips;

  /**
   * The argument order matches the lookup order in bind, which is the only caller.
   */
  private OrderCouponCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bgImage, @NonNull TextView couponNameLabel,
      @NonNull LinearLayout introButton, @NonNull TextView intrucation,
      @NonNull TextView moneyFlag, @NonNull TextView nameLabel, @NonNull TextView priceLabel,
      @NonNull ImageView selectedButton, @NonNull TextView timeLabel, @NonNull CornerView tips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bgImage = bgImage;
    this.couponNameLabel = couponNameLabel;
    this.introButton = introButton;
    this.intrucation = intrucation;
    this.moneyFlag = moneyFlag;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.selectedButton = selectedButton;
    this.timeLabel = timeLabel;
    this.tips = tips;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yourself gives the same end
    // result as letting the inflater attach, while keeping the root in hand for bind. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_coupon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderCouponCellBinding.bind(root);
  }

  @NonNull
  public static OrderCouponCellBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; if arrow is missing, none of the
      // other ten are looked up.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(view, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(view, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.couponNameLabel;
      TextView couponNameLabel = ViewBindings.findChildViewById(view, id);
      if (couponNameLabel == null) {
        break missingId;
      }

      id = R.id.introButton;
      LinearLayout introButton = ViewBindings.findChildViewById(view, id);
      if (introButton == null) {
        break missingId;
      }

      id = R.id.intrucation;
      TextView intrucation = ViewBindings.findChildViewById(view, id);
      if (intrucation == null) {
        break missingId;
      }

      id = R.id.money_flag;
      TextView moneyFlag = ViewBindings.findChildViewById(view, id);
      if (moneyFlag == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(view, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(view, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageView selectedButton = ViewBindings.findChildViewById(view, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(view, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      // findChildViewById is generic, so assigning its result to CornerView inserts a cast: a view
      // with id tips of a different class throws ClassCastException here rather than returning
      // null.
      CornerView tips = ViewBindings.findChildViewById(view, id);
      if (tips == null) {
        break missingId;
      }

      // Needs the bound view to be the FrameLayout root; passing a LinearLayout or a child view
      // fails at this cast.
      return new OrderCouponCellBinding((FrameLayout) view, arrow, bgImage, couponNameLabel,
          introButton, intrucation, moneyFlag, nameLabel, priceLabel, selectedButton, timeLabel,
          tips);
    }
    // e.g. com.callevan.magicstature:id/money_flag when that is the first view not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
