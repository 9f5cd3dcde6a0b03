/*
 * Binds the inflated fragment_mine_partner layout, whose root is a CoordinatorLayout, to eleven
 * typed fields: an app bar, a toolbar, a tab layout, a view pager and several text and image
 * views. Either inflate overload creates the tree and delegates to bind. bind looks up each view
 * by id in a fixed sequence and stops with a NullPointerException at the first id it cannot find;
 * otherwise it builds the binding through the private constructor. Only bind creates instances and
 * every field is final, so a binding always holds non-null views from a single tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMinePartnerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout minePartnerFragmentAppBarLayout;

  @NonNull
  public final AppCompatTextView minePartnerFragmentChangeIdentity;

  @NonNull
  public final CornerView minePartnerFragmentSetting;

  @NonNull
  public final TabLayout minePartnerFragmentTabLayout;

  @NonNull
  public final Toolbar minePartnerFragmentToolbar;

  @NonNull
  public final AppCompatTextView minePartnerFragmentToolbarTitle;

  @NonNull
  public final CircleImageView minePartnerFragmentUserAvatar;

  @NonNull
  public final AppCompatImageView minePartnerFragmentUserBackgroundImg;

  @NonNull
  public final AppCompatTextView minePartnerFragmentUserName;

  @NonNull
  public final AppCompatTextView minePartnerFragmentUserRoleName;

  @NonNull
  public final ViewPager minePartnerFragmentViewPager;

  /**
   * Private, so the only route to an instance is bind, which has already null-checked every
   * argument.
   */
  private FragmentMinePartnerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout minePartnerFragmentAppBarLayout,
      @NonNull AppCompatTextView minePartnerFragmentChangeIdentity,
      @NonNull CornerView minePartnerFragmentSetting,
      @NonNull TabLayout minePartnerFragmentTabLayout, @NonNull Toolbar minePartnerFragmentToolbar,
      @NonNull AppCompatTextView minePartnerFragmentToolbarTitle,
      @NonNull CircleImageView minePartnerFragmentUserAvatar,
      @NonNull AppCompatImageView minePartnerFragmentUserBackgroundImg,
      @NonNull AppCompatTextView minePartnerFragmentUserName,
      @NonNull AppCompatTextView minePartnerFragmentUserRoleName,
      @NonNull ViewPager minePartnerFragmentViewPager) {
    this.rootView = rootView;
    this.minePartnerFragmentAppBarLayout = minePartnerFragmentAppBarLayout;
    this.minePartnerFragmentChangeIdentity = minePartnerFragmentChangeIdentity;
    this.minePartnerFragmentSetting = minePartnerFragmentSetting;
    this.minePartnerFragmentTabLayout = minePartnerFragmentTabLayout;
    this.minePartnerFragmentToolbar = minePartnerFragmentToolbar;
    this.minePartnerFragmentToolbarTitle = minePartnerFragmentToolbarTitle;
    this.minePartnerFragmentUserAvatar = minePartnerFragmentUserAvatar;
    this.minePartnerFragmentUserBackgroundImg = minePartnerFragmentUserBackgroundImg;
    this.minePartnerFragmentUserName = minePartnerFragmentUserName;
    this.minePartnerFragmentUserRoleName = minePartnerFragmentUserRoleName;
    this.minePartnerFragmentViewPager = minePartnerFragmentViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against, and the caller sets layout params when attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params. Attaching is
    // left to the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_mine_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePartnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in the order written, so when several views are absent the exception names only
    // the earliest of them in this sequence.
    missingId: {
      id = R.id.minePartnerFragment_appBarLayout;
      // findChildViewById searches the whole subtree under rootView, so the app bar is found
      // however deeply the layout nests it.
      AppBarLayout minePartnerFragmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_changeIdentity;
      AppCompatTextView minePartnerFragmentChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentChangeIdentity == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_setting;
      // The result is cast to the declared local type, so a view with this id but of another class
      // raises ClassCastException here instead of reaching the missing-view branch.
      CornerView minePartnerFragmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentSetting == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_tabLayout;
      TabLayout minePartnerFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_toolbar;
      Toolbar minePartnerFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentToolbar == null) {
        break missingId;
      }

      // The id minePartnerFragment_toolbar_title becomes the camel-case field
      // minePartnerFragmentToolbarTitle, so search by id, not by field name, when editing the
      // layout.
      id = R.id.minePartnerFragment_toolbar_title;
      AppCompatTextView minePartnerFragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_userAvatar;
      CircleImageView minePartnerFragmentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentUserAvatar == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_userBackgroundImg;
      AppCompatImageView minePartnerFragmentUserBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentUserBackgroundImg == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_userName;
      AppCompatTextView minePartnerFragmentUserName = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentUserName == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_userRoleName;
      AppCompatTextView minePartnerFragmentUserRoleName = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentUserRoleName == null) {
        break missingId;
      }

      id = R.id.minePartnerFragment_viewPager;
      ViewPager minePartnerFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerFragmentViewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast assumes the layout root is
      // a CoordinatorLayout.
      return new FragmentMinePartnerBinding((CoordinatorLayout) rootView,
          minePartnerFragmentAppBarLayout, minePartnerFragmentChangeIdentity,
          minePartnerFragmentSetting, minePartnerFragmentTabLayout, minePartnerFragmentToolbar,
          minePartnerFragmentToolbarTitle, minePartnerFragmentUserAvatar,
          minePartnerFragmentUserBackgroundImg, minePartnerFragmentUserName,
          minePartnerFragmentUserRoleName, minePartnerFragmentViewPager);
    }
    // getResourceName yields the id in package:type/entry form, which tells which id the layout
    // must provide again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
