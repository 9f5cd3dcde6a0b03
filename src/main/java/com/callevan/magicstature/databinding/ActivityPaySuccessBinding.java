/*
 * Binds the activity_pay_success layout, whose root is a ConstraintLayout, to six typed child
 * views: five TextViews and a NavigationBar. The inflate overloads produce the root and defer to
 * bind. bind checks the children in a fixed order and builds the binding only when all six are
 * found. The first absent view ends the lookup with a NullPointerException naming its ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * 支付成功
 */

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToRoot;

  @NonNull
  public final TextView lookOrder;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  /**
   * Only bind calls this private constructor, so none of these fields is ever null.
   */
  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToRoot, @NonNull TextView lookOrder,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderCode,
      @NonNull TextView payTime, @NonNull TextView payWay) {
    this.rootView = rootView;
    this.backToRoot = backToRoot;
    this.lookOrder = lookOrder;
    this.navigationBar = navigationBar;
    this.orderCode = orderCode;
    this.payTime = payTime;
    this.payWay = payWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root, not parent; attaching
    // happens afterwards when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its ID.
    int id;
    // For example, if backToRoot and lookOrder exist but navigationBar does not, the break leaves
    // id as R.id.navigationBar and the later orderCode, payTime and payWay lookups are skipped.
    missingId: {
      id = R.id.backToRoot;
      TextView backToRoot = ViewBindings.findChildViewById(rootView, id);
      if (backToRoot == null) {
        break missingId;
      }

      id = R.id.lookOrder;
      TextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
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

      // Casting requires the bound view itself to be a ConstraintLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, backToRoot, lookOrder,
          navigationBar, orderCode, payTime, payWay);
    }
    // The resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
