/*
 * Wraps the activity_income layout, whose root is a ConstraintLayout, and gives callers typed
 * access to its four required children. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id in a fixed order and then either returns a holder with all four or
 * throws, naming the first id it could not find. Nothing is looked up again after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
 * The only constructor call is in bind, after all four lookups have succeeded, so every public
 * field is non-null.
 */
public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull EditText searchContent,
      @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.searchContent = searchContent;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root; if the inflater attached
    // the view itself, it would return the parent instead, and bind would then look for children
    // in the wrong place.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order navigationBar, searchContent, tabView, viewPager. If several views
    // are absent, only the first in that order is reported.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      // The cast throws ClassCastException unless the view passed in is the ConstraintLayout root
      // of this layout.
      return new ActivityIncomeBinding((ConstraintLayout) rootView, navigationBar, searchContent,
          tabView, viewPager);
    }
    // If searchContent is the missing view, id still holds R.id.searchContent here, so the message
    // ends with ":id/searchContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
