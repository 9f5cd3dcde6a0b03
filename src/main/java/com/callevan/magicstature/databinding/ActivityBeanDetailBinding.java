/*
 * Binds the activity_bean_detail layout to typed fields for its eleven child views, among them a
 * Toolbar, a TabLayout, a ViewPager and a CornerView, under a RelativeLayout root. The inflate
 * overloads inflate that layout and delegate to bind. bind resolves each id in a fixed order and
 * constructs the binding only after all of them succeed. A missing view ends binding with a
 * NullPointerException naming the first absent id, so no partly filled instance is returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Fields are public and final, and the private constructor means an instance exists only when bind
 * has found all of them.
 */
public final class ActivityBeanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerView layoutList;

  @NonNull
  public final TextView myYinbi;

  /**
   * A RelativeLayout child found by the rela_mymagicnum id, distinct from the private root, which
   * is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relaMymagicnum;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView textLosemagicnum;

  @NonNull
  public final TextView textMymagicnum;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBeanDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CornerView layoutList, @NonNull TextView myYinbi,
      @NonNull RelativeLayout relaMymagicnum, @NonNull TabLayout tabView,
      @NonNull TextView textLosemagicnum, @NonNull TextView textMymagicnum, @NonNull TextView tips,
      @NonNull TextView titleName, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutList = layoutList;
    this.myYinbi = myYinbi;
    this.relaMymagicnum = relaMymagicnum;
    this.tabView = tabView;
    this.textLosemagicnum = textLosemagicnum;
    this.textMymagicnum = textMymagicnum;
    this.tips = tips;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root exactly as bind received it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while leaving attach false lets it build layout params from the
   * parent yet still return the layout root for bind. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityBeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bean_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the failing entry. For example,
    // when toolbar is absent but the eight views before it exist, the message names toolbar and
    // viewPager is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_list;
      CornerView layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.myYinbi;
      TextView myYinbi = ViewBindings.findChildViewById(rootView, id);
      if (myYinbi == null) {
        break missingId;
      }

      id = R.id.rela_mymagicnum;
      RelativeLayout relaMymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (relaMymagicnum == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_losemagicnum;
      TextView textLosemagicnum = ViewBindings.findChildViewById(rootView, id);
      if (textLosemagicnum == null) {
        break missingId;
      }

      id = R.id.text_mymagicnum;
      TextView textMymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (textMymagicnum == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityBeanDetailBinding((RelativeLayout) rootView, ivBack, layoutList, myYinbi,
          relaMymagicnum, tabView, textLosemagicnum, textMymagicnum, tips, titleName, toolbar,
          viewPager);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
