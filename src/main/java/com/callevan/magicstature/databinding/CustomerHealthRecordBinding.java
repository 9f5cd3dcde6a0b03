/*
 * Binds the customer_health_record layout: a LinearLayout root holding a NavigationBar, a
 * TabLayout and a ViewPager. inflate creates the tree and hands it to bind, which finds all three
 * by id and builds the binding, or throws naming the first id it could not find.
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

public final class CustomerHealthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only path to an instance and each field is non-null when set.
   */
  private CustomerHealthRecordBinding(@NonNull LinearLayout rootView,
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
  public static CustomerHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.customer_health_record, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHealthRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // If tabView is missing, for example, the break leaves id as R.id.tabView and viewPager is
    // never looked up.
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

      return new CustomerHealthRecordBinding((LinearLayout) rootView, navigationBar, tabView,
          viewPager);
    }
    // Reached only after a break; resolves id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
