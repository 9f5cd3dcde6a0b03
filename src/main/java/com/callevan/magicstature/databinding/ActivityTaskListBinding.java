/*
 * Binds the activity_task_list layout, whose root is a ConstraintLayout, to twelve child
 * references. These are four FrameLayouts, two ImageViews, two ConstraintLayout Group helpers, a
 * NavigationBar, a TextView, a TabLayout and a ViewPager. inflate delegates to bind, which looks
 * up each id in a fixed order and throws on the first absent one, so a returned instance never
 * carries a null reference.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityTaskListBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers get constraint-specific APIs
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advanceFilterBg;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * Group is a ConstraintLayout helper that sits in the hierarchy, so it is found by id like any
   * other child. Setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final Group maskGroup2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is its only caller, passing the twelve views in lookup order.
   */
  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advanceFilterBg, @NonNull ImageView filter,
      @NonNull FrameLayout filterContent, @NonNull FrameLayout maskBg,
      @NonNull FrameLayout maskBlack, @NonNull Group maskGroup, @NonNull Group maskGroup2,
      @NonNull NavigationBar navigationBar, @NonNull TextView searchType,
      @NonNull TabLayout tabView, @NonNull ImageView triangle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.advanceFilterBg = advanceFilterBg;
    this.filter = filter;
    this.filterContent = filterContent;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.searchType = searchType;
    this.tabView = tabView;
    this.triangle = triangle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout params while leaving
    // attachment to the addView call below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to the shared variable before its lookup so the throw below can name it.
    // With advanceFilterBg and filter present but filterContent absent, id ends as
    // R.id.filterContent, and maskBg onward are skipped.
    missingId: {
      id = R.id.advanceFilterBg;
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      // Group helpers are checked like ordinary views, so a layout lacking maskGroup or maskGroup2
      // fails binding.
      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.searchType;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; passing another view type to bind
      // throws ClassCastException here.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, advanceFilterBg, filter,
          filterContent, maskBg, maskBlack, maskGroup, maskGroup2, navigationBar, searchType,
          tabView, triangle, viewPager);
    }
    // getResourceName turns the saved id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
