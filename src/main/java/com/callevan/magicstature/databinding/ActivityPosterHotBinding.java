/*
 * Gives typed access to the two children of the activity_poster_hot layout, a TabLayout and a
 * ViewPager, under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind looks up the tab bar first and then the pager. If either is absent, it throws a
 * NullPointerException with that view's resource name.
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

/**
 * 海报-热
 */

public final class ActivityPosterHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ActivityPosterHotBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; when attachToParent is true the
    // root is added to parent, which then cannot be null.
    View root = inflater.inflate(R.layout.activity_poster_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterHotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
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

      // The view passed to bind must itself be a LinearLayout, or this cast fails.
      return new ActivityPosterHotBinding((LinearLayout) rootView, tabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
