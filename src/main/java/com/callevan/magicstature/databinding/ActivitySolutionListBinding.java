/*
 * Gives typed access to the views of the activity_solution_list layout: a LinearLayout root plus
 * seven required children, among them a NavigationBar, a TabLayout, a ViewPager and an EditText.
 * Inflation always ends in bind, which looks the children up in a fixed order and throws on the
 * first one that is absent. As a result, an instance only exists when every field holds a view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySolutionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySolutionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull ImageView filter,
      @NonNull NavigationBar navigationBar, @NonNull RelativeLayout rl1,
      @NonNull EditText searchContent, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.filter = filter;
    this.navigationBar = navigationBar;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own LinearLayout root comes back for bind;
    // when attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_solution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolutionListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first child that cannot be found, so lookups after it are
    // skipped. id keeps the last ID tried.
    missingId: {
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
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

      // Runs only when all seven children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySolutionListBinding((LinearLayout) rootView, clearSearchContent, filter,
          navigationBar, rl1, searchContent, tabView, viewPager);
    }
    // For example, if clear_search_content and filter are found but navigationBar is not, id still
    // holds R.id.navigationBar. The thrown message then ends with id/navigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
