/*
 * Binds the activity_pay layout, rooted in a ConstraintLayout, to typed fields for its nine child
 * views. inflate creates the layout and passes the root to bind. bind finds the children by ID and
 * constructs the instance only when none is missing; otherwise it throws a NullPointerException
 * carrying the missing view's resource name. Fields are final and set once, so a binding keeps
 * pointing at the views of the hierarchy it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * 支付
 */

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final CornerView payAlipay;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final CornerView payPayMore;

  @NonNull
  public final CornerView payWeixin;

  /**
   * Reached only from bind, which has already rejected null for every view passed in.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull LinearLayout ll1, @NonNull NavigationBar navigationBar,
      @NonNull CornerView payAlipay, @NonNull TextView payButton, @NonNull TextView payMoney,
      @NonNull CornerView payPayMore, @NonNull CornerView payWeixin) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.ll1 = ll1;
    this.navigationBar = navigationBar;
    this.payAlipay = payAlipay;
    this.payButton = payButton;
    this.payMoney = payMoney;
    this.payPayMore = payPayMore;
    this.payWeixin = payWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; a non-null parent is used only to
    // build its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The view with ID check1 is searched first; if it is absent, id stays R.id.check1 and the
      // break skips the other eight lookups.
      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pay_alipay;
      CornerView payAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_pay_more;
      CornerView payPayMore = ViewBindings.findChildViewById(rootView, id);
      if (payPayMore == null) {
        break missingId;
      }

      id = R.id.pay_weixin;
      CornerView payWeixin = ViewBindings.findChildViewById(rootView, id);
      if (payWeixin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; having all the children
      // present is not enough.
      return new ActivityPayBinding((ConstraintLayout) rootView, check1, check2, ll1, navigationBar,
          payAlipay, payButton, payMoney, payPayMore, payWeixin);
    }
    // Reached only by a break, so id holds the ID that was not found; its full resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
