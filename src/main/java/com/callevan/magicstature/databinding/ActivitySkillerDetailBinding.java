/*
 * Binds the activity_skiller_detail layout under a ConstraintLayout root, exposing ten children as
 * typed final fields. These include a TabLayout from the Material Components library and two
 * CornerView instances. Both inflate overloads inflate detached, attach to a parent only on
 * request, and finish in bind. bind looks up each child in a fixed order and builds the binding
 * only when all are present. A missing child ends binding with a NullPointerException that names
 * the first absent id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivitySkillerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final CornerView btnMore;

  /**
   * One of two ViewPager fields; this one is bound by the photoViewPager id, while viewPager is
   * found by its own id.
   */
  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopImagesNum;

  @NonNull
  public final CornerView shopImagesNumSuper;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySkillerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agaLabel, @NonNull CornerView btnMore, @NonNull ViewPager photoViewPager,
      @NonNull ImageView sexImage, @NonNull TextView shopImagesNum,
      @NonNull CornerView shopImagesNumSuper, @NonNull TabLayout tabView,
      @NonNull RelativeLayout topView, @NonNull TextView userName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.btnMore = btnMore;
    this.photoViewPager = photoViewPager;
    this.sexImage = sexImage;
    this.shopImagesNum = shopImagesNum;
    this.shopImagesNumSuper = shopImagesNumSuper;
    this.tabView = tabView;
    this.topView = topView;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back directly; parent, when passed, only feeds
    // layout params.
    View root = inflater.inflate(R.layout.activity_skiller_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still set.
    int id;
    missingId: {
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      // The id btn_more maps to the field btnMore; the underscore form is what the lookup and the
      // error message use.
      id = R.id.btn_more;
      CornerView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shopImagesNum;
      TextView shopImagesNum = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNum == null) {
        break missingId;
      }

      id = R.id.shopImagesNumSuper;
      CornerView shopImagesNumSuper = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNumSuper == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Checked last; viewPager is a different view from photoViewPager, found by its own id.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten children were found; the root must be a ConstraintLayout for this cast, and the
      // arguments follow the constructor's order.
      return new ActivitySkillerDetailBinding((ConstraintLayout) rootView, agaLabel, btnMore,
          photoViewPager, sexImage, shopImagesNum, shopImagesNumSuper, tabView, topView, userName,
          viewPager);
    }
    // Example: with tabView absent, the six lookups before it have passed, id holds tabView's id,
    // and topView, userName and viewPager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
