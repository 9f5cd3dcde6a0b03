/*
 * Binds the activity_choosetime layout's navigation bar, two TabLayouts and a ViewPager to typed
 * fields under a LinearLayout root. Both inflate overloads end in bind, which looks up the four
 * ids in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. How the tabs and pager are tied together is
 * left to the code that uses this binding.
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

public final class ActivityChoosetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  /**
   * Filled from the id tabView_indictor; the field name is that id in camel case, spelled as it
   * stands.
   */
  @NonNull
  public final TabLayout tabViewIndictor;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChoosetimeBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull TabLayout tabView,
      @NonNull TabLayout tabViewIndictor, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tabView = tabView;
    this.tabViewIndictor = tabViewIndictor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, because an attaching inflate returns parent and
    // bind must get the new root; parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_choosetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosetimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported; with both tabView and viewPager
      // absent, only tabView appears in the message.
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

      // tabView and this view both have to be TabLayouts, or the assignment throws
      // ClassCastException before the null check is reached.
      id = R.id.tabView_indictor;
      TabLayout tabViewIndictor = ViewBindings.findChildViewById(rootView, id);
      if (tabViewIndictor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every field of the binding
      // is set.
      return new ActivityChoosetimeBinding((LinearLayout) rootView, navigationBar, tabView,
          tabViewIndictor, viewPager);
    }
    // getResourceName rebuilds the readable id, e.g. a name ending in id/viewPager, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
