/*
 * Binds the six child views of the activity_order_pay_success layout, which has a ConstraintLayout
 * root, to final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up backToRoot, lookOrder, navigationBar, orderCode, payTime and payWay in that order. It
 * throws a NullPointerException naming the first of them that is missing.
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

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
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
   * Called only from bind, after each view has been checked as non-null.
   */
  private ActivityOrderPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToRoot, @NonNull TextView lookOrder,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderCode, @NonNull TextView payTime,
      @NonNull TextView payWay) {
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
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the root itself. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the reported id. If payTime and payWay are both absent, the
    // message names payTime.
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

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ActivityOrderPaySuccessBinding((ConstraintLayout) rootView, backToRoot, lookOrder,
          navigationBar, orderCode, payTime, payWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
