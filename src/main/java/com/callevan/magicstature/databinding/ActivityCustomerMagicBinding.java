/*
 * Binds the activity_customer_magic layout to one object holding eight typed, non-null views plus
 * the ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each id under it in alphabetical order of field name and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityCustomerMagicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableMagic;

  @NonNull
  public final TextView freezeMagic;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and a view of any
   * class with this id satisfies the lookup.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout magicInfo;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView usedMagic;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCustomerMagicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableMagic, @NonNull TextView freezeMagic, @NonNull View lin,
      @NonNull LinearLayout magicInfo, @NonNull NavigationBar navigationBar,
      @NonNull TabLayout tabView, @NonNull TextView usedMagic, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.availableMagic = availableMagic;
    this.freezeMagic = freezeMagic;
    this.lin = lin;
    this.magicInfo = magicInfo;
    this.navigationBar = navigationBar;
    this.tabView = tabView;
    this.usedMagic = usedMagic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, only supplies layout params. The
    // view is added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerMagicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup leaves id at that view and skips to the throw. For example, a layout without
    // tabView passes the five lookups before it, and the exception names R.id.tabView.
    missingId: {
      id = R.id.availableMagic;
      TextView availableMagic = ViewBindings.findChildViewById(rootView, id);
      if (availableMagic == null) {
        break missingId;
      }

      id = R.id.freezeMagic;
      TextView freezeMagic = ViewBindings.findChildViewById(rootView, id);
      if (freezeMagic == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.magicInfo;
      LinearLayout magicInfo = ViewBindings.findChildViewById(rootView, id);
      if (magicInfo == null) {
        break missingId;
      }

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

      id = R.id.usedMagic;
      TextView usedMagic = ViewBindings.findChildViewById(rootView, id);
      if (usedMagic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout. Arguments must stay in constructor order, since three
      // of them are TextViews and a swap would still compile.
      return new ActivityCustomerMagicBinding((ConstraintLayout) rootView, availableMagic,
          freezeMagic, lin, magicInfo, navigationBar, tabView, usedMagic, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
