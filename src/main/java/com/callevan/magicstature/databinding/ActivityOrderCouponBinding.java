/*
 * Holds direct references to the seven views of the order coupon layout. Its inflate methods build
 * R.layout.activity_order_coupon and pass the root to bind. bind looks up each child by id in a
 * fixed order, builds the object through the private constructor when all are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Only bind creates instances, and every view field is final and non-null once the object exists.
 */
public final class ActivityOrderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches the argument order in bind; login and shuoming are both TextView, so
   * swapping them would compile and bind the wrong views.
   */
  private ActivityOrderCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView login, @NonNull RelativeLayout mask, @NonNull NavigationBar navigationBar,
      @NonNull TextView shuoming, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.login = login;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.shuoming = shuoming;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other inflate, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all seven ids; lookups run from close to
   * viewPager, and the first absent one is reported.
   */
  @NonNull
  public static ActivityOrderCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Last lookup; a view with this id of another type fails with ClassCastException instead.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOrderCouponBinding((ConstraintLayout) rootView, close, login, mask,
          navigationBar, shuoming, tabView, viewPager);
    }
    // If tabView is missing, id holds R.id.tabView here and the message ends in id/tabView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
