/*
 * Binds the activity_query_stock layout to typed references for 29 of its views. inflate builds
 * the view tree from that layout resource and hands the root to bind. bind looks up each required
 * id beneath the root and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The constructor is private and only bind calls it, so
 * every public field of an existing binding is non-null and fixed, and getRoot returns the same
 * root that was passed to bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

public final class ActivityQueryStockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Its ConstraintLayout
   * type comes from the cast in bind, so it holds only while the layout's top element is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advanceFilterBg;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final ImageView imgConsudetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  @NonNull
  public final FrameLayout maskGroup;

  /**
   * A ConstraintLayout Group has no children of its own. Changing its visibility applies to the
   * views it lists by id in the layout, and it is still looked up by id here like any other view.
   */
  @NonNull
  public final Group maskGroup2;

  /**
   * Same kind of helper as maskGroup2, bound from its own id with its own set of referenced views.
   */
  @NonNull
  public final Group maskGroup3;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Distinct from searchContents: this field is bound from id searchContent and the other from id
   * search_Contents, so the two are separate EditTexts.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContents;

  @NonNull
  public final TextView serverStateLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout warhouseLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, so the argument order in bind's return statement must match this
   * list; a swapped pair would still compile and silently bind the wrong view.
   */
  private ActivityQueryStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advanceFilterBg, @NonNull LinearLayout classLayout,
      @NonNull ImageView clearSearchContent, @NonNull RecyclerView conditionListView,
      @NonNull TextView confirmButton, @NonNull FrameLayout filterContent,
      @NonNull ImageView imgConsudetail, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseWarehouse, @NonNull LinearLayout linStatus,
      @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack,
      @NonNull FrameLayout maskGroup, @NonNull Group maskGroup2, @NonNull Group maskGroup3,
      @NonNull RelativeLayout navigationBar, @NonNull TextView reset, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull EditText searchContent,
      @NonNull EditText searchContents, @NonNull TextView serverStateLabel,
      @NonNull TextView statusLabel, @NonNull TabLayout tabView, @NonNull TextView title,
      @NonNull TextView typeLabel, @NonNull ViewPager viewPager,
      @NonNull LinearLayout warhouseLayout) {
    this.rootView = rootView;
    this.advanceFilterBg = advanceFilterBg;
    this.classLayout = classLayout;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.filterContent = filterContent;
    this.imgConsudetail = imgConsudetail;
    this.ivBack = ivBack;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.linStatus = linStatus;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.maskGroup3 = maskGroup3;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.searchContent = searchContent;
    this.searchContents = searchContents;
    this.serverStateLabel = serverStateLabel;
    this.statusLabel = statusLabel;
    this.tabView = tabView;
    this.title = title;
    this.typeLabel = typeLabel;
    this.viewPager = viewPager;
    this.warhouseLayout = warhouseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received; no new inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityQueryStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent only supplies LayoutParams for the root. With
    // attach true, inflate would return parent instead of the layout root, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_query_stock, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // May throw from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityQueryStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // id is written before each lookup, so after any break it names exactly the view that was
    // missing. Lookups run in field order and stop at the first gap: if advanceFilterBg is found
    // but class_layout is not, the block exits with id equal to R.id.class_layout and none of the
    // later ids are searched.
    missingId: {
      id = R.id.advanceFilterBg;
      // Searches the views beneath rootView. A view with this id but another class fails with
      // ClassCastException at this assignment rather than yielding null.
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
        break missingId;
      }

      id = R.id.class_layout;
      LinearLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.img_consudetail;
      ImageView imgConsudetail = ViewBindings.findChildViewById(rootView, id);
      if (imgConsudetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_warehouse;
      ImageView ivCloseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarehouse == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.maskGroup;
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.maskGroup3;
      Group maskGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup3 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The underscore id search_Contents is a separate id from searchContent above.
      id = R.id.search_Contents;
      EditText searchContents = ViewBindings.findChildViewById(rootView, id);
      if (searchContents == null) {
        break missingId;
      }

      id = R.id.serverStateLabel;
      TextView serverStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverStateLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warhouse_layout;
      LinearLayout warhouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (warhouseLayout == null) {
        break missingId;
      }

      // The cast runs only after all 29 lookups pass; a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityQueryStockBinding((ConstraintLayout) rootView, advanceFilterBg,
          classLayout, clearSearchContent, conditionListView, confirmButton, filterContent,
          imgConsudetail, ivBack, ivCloseWarehouse, linStatus, ll1, maskBg, maskBlack, maskGroup,
          maskGroup2, maskGroup3, navigationBar, reset, rl1, rl2, searchContent, searchContents,
          serverStateLabel, statusLabel, tabView, title, typeLabel, viewPager, warhouseLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout edit that drops or renames any of these
    // ids fails at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
