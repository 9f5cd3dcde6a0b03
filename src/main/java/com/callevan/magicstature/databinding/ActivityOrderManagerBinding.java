/*
 * Binds the activity_order_manager layout, a ConstraintLayout root with arrowImage, the navigation
 * bar, the orderTitle text view, a Material TabLayout and a ViewPager. Both inflate overloads
 * produce the view tree and pass its root to bind, so every instance passes bind's checks. bind
 * resolves the five children in a fixed order. It either returns a holder whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not resolve.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderTitle, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.navigationBar = navigationBar;
    this.orderTitle = orderTitle;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so the return value is the layout root even when a
    // parent is given. The optional addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For a layout that lacks orderTitle, arrowImage and navigationBar resolve and the orderTitle
    // lookup returns null. The block then exits with id equal to R.id.orderTitle, and tabView and
    // viewPager are never searched.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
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

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityOrderManagerBinding((ConstraintLayout) rootView, arrowImage, navigationBar,
          orderTitle, tabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
