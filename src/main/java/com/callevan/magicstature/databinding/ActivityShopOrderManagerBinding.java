/*
 * Binds the shop order manager layout to typed fields for its navigation bar, its TabLayout and
 * its ViewPager. inflate loads R.layout.activity_shop_order_manager and hands the root to bind.
 * bind looks up the three children in order and builds the binding only when all of them exist, so
 * callers can wire the tabs to the pager without null checks.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityShopOrderManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShopOrderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; the parent, when given, only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to that view's id. For example, a layout missing tabView fails on R.id.tabView, and
    // viewPager is never looked up.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityShopOrderManagerBinding((ConstraintLayout) rootView, navigationBar, tabView,
          viewPager);
    }
    // Reached only through a break, so id always names the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
