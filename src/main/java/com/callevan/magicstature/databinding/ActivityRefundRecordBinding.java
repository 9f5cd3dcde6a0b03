/*
 * Binds the activity_refund_record layout's nine required views to final fields. bind looks them
 * up beneath the root in the order they are declared, stops at the first one not found, and throws
 * a NullPointerException naming its id. Otherwise it casts the root to LinearLayout and calls the
 * private constructor. Both inflate overloads inflate the layout without attaching and then pass
 * its root to bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityRefundRecordBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts it to LinearLayout, so a different root element fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final LinearLayout layoutRefundlist;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView receiveRefundlist;

  /**
   * The only CornerView here; its lookup in bind requires that class or a subclass at
   * refund_record_layout.
   */
  @NonNull
  public final CornerView refundRecordLayout;

  /**
   * Only bind calls this, after checking each view for null, so the fields it sets are never null.
   */
  private ActivityRefundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull LinearLayout layoutRefundlist, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderMessage, @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull TextView receiveRefundlist, @NonNull CornerView refundRecordLayout) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.layoutRefundlist = layoutRefundlist;
    this.navigationBar = navigationBar;
    this.orderMessage = orderMessage;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.receiveRefundlist = receiveRefundlist;
    this.refundRecordLayout = refundRecordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the root but is never attached through the inflater,
   * since that call would return parent. addView does the attaching instead, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed, skipping
    // the return. For example, a layout lacking layout_refundlist is reported under that name even
    // if later ids are also absent.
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

      id = R.id.layout_refundlist;
      LinearLayout layoutRefundlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundlist == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.receive_refundlist;
      TextView receiveRefundlist = ViewBindings.findChildViewById(rootView, id);
      if (receiveRefundlist == null) {
        break missingId;
      }

      id = R.id.refund_record_layout;
      CornerView refundRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundRecordLayout == null) {
        break missingId;
      }

      return new ActivityRefundRecordBinding((LinearLayout) rootView, customerName, customerPhone,
          layoutRefundlist, navigationBar, orderMessage, orderNumber, orderTime, receiveRefundlist,
          refundRecordLayout);
    }
    // getResourceName converts the stored id into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
