/*
 * Binds the activity_date_screen layout, whose ConstraintLayout root holds a close image, a
 * NavigationBar, a TabLayout and a ViewPager. Either inflate method builds the tree and passes it
 * to bind. bind finds these four views by id in that order and throws a NullPointerException
 * naming the first one that is absent. Nothing here connects tabView to viewPager; the binding
 * only exposes them as separate fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityDateScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDateScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull NavigationBar navigationBar, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static ActivityDateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams, because the inflater is told not to attach.
    // Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with tabView missing, ivClose and navigationBar are found, id holds R.id.tabView
    // when the block is left, and viewPager is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException only after all four lookups succeed.
      return new ActivityDateScreenBinding((ConstraintLayout) rootView, ivClose, navigationBar,
          tabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
