/*
 * Connects the views of the coupon_customer_cell layout to typed fields, with the project's
 * CornerView as the top view rather than a standard layout class. A caller inflates the layout or
 * passes an existing tree to bind, which resolves twelve child ids in a fixed order and builds the
 * instance only when every one is found. Any missing id ends the lookup and raises an exception
 * naming that id; ids after it are not checked. getRoot hands back the CornerView so the caller
 * can place the whole cell.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class CouponCustomerCellBinding implements ViewBinding {
  /**
   * Typed as CornerView, so getRoot returns that type and bind casts the incoming view to it; a
   * layout whose top view is another class fails that cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView customerSourceType;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView remarkLabel;

  /**
   * Held like the other fields; this class attaches no click listener or selection state to it.
   */
  @NonNull
  public final ImageView selectedButton;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textYear;

  /**
   * A second CornerView, nested below the root; it is found by id like the other children,
   * separate from rootView.
   */
  @NonNull
  public final CornerView vipTypeBg;

  @NonNull
  public final TextView vipTypeLabel;

  private CouponCustomerCellBinding(@NonNull CornerView rootView, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView customerSourceType,
      @NonNull TextView groupLabel, @NonNull ImageView headImage, @NonNull ImageView imgSex,
      @NonNull TextView remarkLabel, @NonNull ImageView selectedButton, @NonNull TextView storeName,
      @NonNull TextView textYear, @NonNull CornerView vipTypeBg, @NonNull TextView vipTypeLabel) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.customerSourceType = customerSourceType;
    this.groupLabel = groupLabel;
    this.headImage = headImage;
    this.imgSex = imgSex;
    this.remarkLabel = remarkLabel;
    this.selectedButton = selectedButton;
    this.storeName = storeName;
    this.textYear = textYear;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeLabel = vipTypeLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams; attachToRoot false makes
    // inflate return the cell's own CornerView, which bind casts. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve ids from customerName through vipTypeLabel in order; a null result breaks
   * out of the block with id still set, so for example a missing img_sex is reported even if
   * vipTypeLabel is also missing.
   */
  @NonNull
  public static CouponCustomerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.customerSourceType;
      TextView customerSourceType = ViewBindings.findChildViewById(rootView, id);
      if (customerSourceType == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.vipTypeBg;
      CornerView vipTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.vipTypeLabel;
      TextView vipTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeLabel == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast to CornerView throws ClassCastException
      // if the passed view is of another class.
      return new CouponCustomerCellBinding((CornerView) rootView, customerName, customerPhone,
          customerSourceType, groupLabel, headImage, imgSex, remarkLabel, selectedButton, storeName,
          textYear, vipTypeBg, vipTypeLabel);
    }
    // Converts the failing numeric id to its package:id/entry name for the message;
    // Resources.NotFoundException is thrown instead if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
