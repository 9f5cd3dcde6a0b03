/*
 * Maps the views of the activity_customer_detail layout onto typed, final fields so callers can
 * reach them directly. Both inflate overloads build the view tree and pass it to bind, which looks
 * up twenty-seven descendant views by id. bind then passes them, with a LinearLayout root, to the
 * private constructor. The containers coordinatorLayout, appbar and scrollView are exposed
 * alongside the views nested inside them, since bind searches the whole tree rather than only
 * direct children. If any id is absent, bind throws and no binding is created.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.callevan.magicstature.view.WrapContentHeightViewPager;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is a LinearLayout, not the coordinatorLayout field, which is
   * one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView, is set once by the constructor and is
   * non-null on any instance that bind returns.
   */
  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buyNum;

  /**
   * Found by id like the other fields, so this container and the appbar, tabView and viewPager
   * under it are reachable without walking the hierarchy.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView customerFrom;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView inShopNum;

  @NonNull
  public final LinearLayout linExtra;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView modouNum;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView nearbyNum;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final LinearLayout tagTags;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView userName;

  /**
   * Typed as the app's own pager class; a plain ViewPager under this id would not match the field
   * type.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Takes the root plus all twenty-seven views in the same order bind looks them up, and is
   * private so only bind can build an instance.
   */
  private ActivityCustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agaLabel,
      @NonNull AppBarLayout appbar, @NonNull TextView buyNum,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView customerFrom,
      @NonNull TextView edit, @NonNull LinearLayout follow, @NonNull ImageView headImage,
      @NonNull TextView inShopNum, @NonNull LinearLayout linExtra, @NonNull LinearLayout ll2,
      @NonNull LinearLayout message, @NonNull TextView modouNum,
      @NonNull NavigationBar navigationBar, @NonNull TextView nearbyNum,
      @NonNull TextView payMoney, @NonNull LinearLayout phone, @NonNull TextView phoneLabel,
      @NonNull RelativeLayout rl1, @NonNull NestedScrollView scrollView,
      @NonNull ImageView sexImage, @NonNull TextView statusLabel, @NonNull TabLayout tabView,
      @NonNull LinearLayout tagTags, @NonNull TextView totalMoney, @NonNull TextView userName,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.appbar = appbar;
    this.buyNum = buyNum;
    this.coordinatorLayout = coordinatorLayout;
    this.customerFrom = customerFrom;
    this.edit = edit;
    this.follow = follow;
    this.headImage = headImage;
    this.inShopNum = inShopNum;
    this.linExtra = linExtra;
    this.ll2 = ll2;
    this.message = message;
    this.modouNum = modouNum;
    this.navigationBar = navigationBar;
    this.nearbyNum = nearbyNum;
    this.payMoney = payMoney;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.rl1 = rl1;
    this.scrollView = scrollView;
    this.sexImage = sexImage;
    this.statusLabel = statusLabel;
    this.tabView = tabView;
    this.tagTags = tagTags;
    this.totalMoney = totalMoney;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root captured at bind time, the view to install as the activity's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the tree is complete before addView; parent may still supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, provided it is a LinearLayout containing every required
   * id.
   */
  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup skip straight past the return to the error path
    // below it.
    missingId: {
      // Updating id first means that after a break it names the lookup that just failed; e.g. if
      // only follow is absent, id is R.id.follow when the block exits.
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buyNum;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customerFrom;
      TextView customerFrom = ViewBindings.findChildViewById(rootView, id);
      if (customerFrom == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.inShopNum;
      TextView inShopNum = ViewBindings.findChildViewById(rootView, id);
      if (inShopNum == null) {
        break missingId;
      }

      // The layout id is lin_extra while the field is linExtra, so a failure message shows
      // lin_extra.
      id = R.id.lin_extra;
      LinearLayout linExtra = ViewBindings.findChildViewById(rootView, id);
      if (linExtra == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.modouNum;
      TextView modouNum = ViewBindings.findChildViewById(rootView, id);
      if (modouNum == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nearbyNum;
      TextView nearbyNum = ViewBindings.findChildViewById(rootView, id);
      if (nearbyNum == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The scroll container is matched by the same descendant search as the views it holds.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library, so the layout must use that class
      // under this id.
      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tagTags;
      LinearLayout tagTags = ViewBindings.findChildViewById(rootView, id);
      if (tagTags == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; a root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view error.
      return new ActivityCustomerDetailBinding((LinearLayout) rootView, agaLabel, appbar, buyNum,
          coordinatorLayout, customerFrom, edit, follow, headImage, inShopNum, linExtra, ll2,
          message, modouNum, navigationBar, nearbyNum, payMoney, phone, phoneLabel, rl1, scrollView,
          sexImage, statusLabel, tabView, tagTags, totalMoney, userName, viewPager);
    }
    // Converts the stored numeric id into its full resource name, giving a readable identifier for
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException, so the same exception type comes from bind
    // or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
