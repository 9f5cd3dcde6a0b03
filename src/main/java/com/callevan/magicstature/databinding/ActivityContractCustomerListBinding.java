/*
 * Holds the three required children of the activity_contract_customer_list layout, a
 * NavigationBar, a TabLayout and a ViewPager, under a LinearLayout root. It follows the same path
 * as the other bindings: inflate hands the inflated root to bind, and bind checks that each view
 * exists before building the immutable instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityContractCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, after all three lookups have succeeded.
   */
  private ActivityContractCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater, so a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still naming that view, and later
    // views are not looked up.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityContractCustomerListBinding((LinearLayout) rootView, navigationBar, tabView,
          viewPager);
    }
    // Reports the missing view by resource name, e.g. a name ending in id/tabView when the
    // TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
