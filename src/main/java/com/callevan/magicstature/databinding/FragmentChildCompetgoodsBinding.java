/*
 * Holds typed references to the views of the fragment_child_competgoods layout so callers reach
 * them as fields instead of looking each one up by id. Either inflate overload builds the view
 * tree from the layout resource and hands its root to bind, while bind alone wraps a tree that
 * already exists. bind looks up eighteen child views by id and throws as soon as one is absent,
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * The instance keeps no other state, and its references are final.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

public final class FragmentChildCompetgoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the cast in bind fixes
   * its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView comentgoodsChange;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView ferrisDialogRule;

  @NonNull
  public final TextView ferrisSaleGoodsSearch;

  @NonNull
  public final ViewFlipper ferrisViewfliper;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageWeekSale;

  @NonNull
  public final LinearLayout layoutMagicorder;

  @NonNull
  public final LinearLayout layoutMymagicnum;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutWeekSale;

  @NonNull
  public final Toolbar navigationBar;

  @NonNull
  public final ImageView saleGoodsTop;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView textMagicnum;

  @NonNull
  public final ImageView titlbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private FragmentChildCompetgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView comentgoodsChange,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView ferrisDialogRule,
      @NonNull TextView ferrisSaleGoodsSearch, @NonNull ViewFlipper ferrisViewfliper,
      @NonNull ImageView imageSearch, @NonNull ImageView imageWeekSale,
      @NonNull LinearLayout layoutMagicorder, @NonNull LinearLayout layoutMymagicnum,
      @NonNull LinearLayout layoutTab, @NonNull RelativeLayout layoutWeekSale,
      @NonNull Toolbar navigationBar, @NonNull ImageView saleGoodsTop, @NonNull TabLayout tabView,
      @NonNull TextView textMagicnum, @NonNull ImageView titlbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.comentgoodsChange = comentgoodsChange;
    this.coordinatorLayout = coordinatorLayout;
    this.ferrisDialogRule = ferrisDialogRule;
    this.ferrisSaleGoodsSearch = ferrisSaleGoodsSearch;
    this.ferrisViewfliper = ferrisViewfliper;
    this.imageSearch = imageSearch;
    this.imageWeekSale = imageWeekSale;
    this.layoutMagicorder = layoutMagicorder;
    this.layoutMymagicnum = layoutMymagicnum;
    this.layoutTab = layoutTab;
    this.layoutWeekSale = layoutWeekSale;
    this.navigationBar = navigationBar;
    this.saleGoodsTop = saleGoodsTop;
    this.tabView = tabView;
    this.textMagicnum = textMagicnum;
    this.titlbar = titlbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildCompetgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildCompetgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.fragment_child_competgoods, parent, false);
    // Attachment happens here through addView so that bind always receives the inflated root;
    // inflating with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildCompetgoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the missing view's resource id; for example, if tabView is absent, the
    // first fourteen lookups succeed and id is R.id.tabView at the throw.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup; its generic result is cast at
      // this assignment, so a view with this id but another class fails with ClassCastException
      // instead of reaching the null check.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.comentgoods_change;
      TextView comentgoodsChange = ViewBindings.findChildViewById(rootView, id);
      if (comentgoodsChange == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ferris_dialog_rule;
      TextView ferrisDialogRule = ViewBindings.findChildViewById(rootView, id);
      if (ferrisDialogRule == null) {
        break missingId;
      }

      id = R.id.ferris_sale_goods_search;
      TextView ferrisSaleGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ferrisSaleGoodsSearch == null) {
        break missingId;
      }

      id = R.id.ferris_viewfliper;
      ViewFlipper ferrisViewfliper = ViewBindings.findChildViewById(rootView, id);
      if (ferrisViewfliper == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.image_week_sale;
      ImageView imageWeekSale = ViewBindings.findChildViewById(rootView, id);
      if (imageWeekSale == null) {
        break missingId;
      }

      id = R.id.layout_magicorder;
      LinearLayout layoutMagicorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagicorder == null) {
        break missingId;
      }

      id = R.id.layout_mymagicnum;
      LinearLayout layoutMymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMymagicnum == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_week_sale;
      RelativeLayout layoutWeekSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekSale == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // This is the AppCompat Toolbar class, so the view with this id must be that type or a
      // subclass for the assignment to succeed.
      Toolbar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.sale_goods_top;
      ImageView saleGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsTop == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_magicnum;
      TextView textMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (textMagicnum == null) {
        break missingId;
      }

      id = R.id.titlbar;
      ImageView titlbar = ViewBindings.findChildViewById(rootView, id);
      if (titlbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentChildCompetgoodsBinding((ConstraintLayout) rootView, appbarlayout,
          comentgoodsChange, coordinatorLayout, ferrisDialogRule, ferrisSaleGoodsSearch,
          ferrisViewfliper, imageSearch, imageWeekSale, layoutMagicorder, layoutMymagicnum,
          layoutTab, layoutWeekSale, navigationBar, saleGoodsTop, tabView, textMagicnum, titlbar,
          viewPager);
    }
    // Converts the numeric id into its package:type/name form so the message names the view, for
    // instance ending in id/tabView.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
