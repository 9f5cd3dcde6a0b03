/*
 * Binds the views of the activity_stock_inventory_manage layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload produces a root view and hands it
 * to bind. bind looks up each of the thirty-one required child views by id, in field order, and
 * calls the private constructor only after all of them are found, so every field of an instance is
 * non-null. The first failed lookup stops bind with a NullPointerException that names the
 * resource. The root must be a ConstraintLayout, which getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Every reference held here is final and set once in the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ActivityStockInventoryManageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public fields directly, and none can be null because bind refuses to build
   * the binding when a view is missing.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView confirmButtonWarehouse;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final LinearLayout linSelectWarehouse;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * The element with id rel_warehouse must be a CornerView or a subclass. findChildViewById
   * returns a generic type that is cast on assignment, so any other class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final CornerView relWarehouse;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * This field and searchContents map to different ids, searchContent and search_Contents.
   * Changing one layout id affects only its own field and lookup.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContents;

  @NonNull
  public final ImageView selectCondition;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final TextView total;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so code that fills it must use the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView yingkuiNo;

  @NonNull
  public final TextView yingkuiYes;

  /**
   * The constructor is private, so instances come only from bind. Many parameters share a type,
   * such as the TextViews, so swapping two arguments in bind's call would still compile but bind
   * the wrong views; keep the argument order equal to the parameter order when views are added or
   * removed.
   */
  private ActivityStockInventoryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ImageView clearSearchContent,
      @NonNull RecyclerView conditionListView, @NonNull TextView confirmButton,
      @NonNull TextView confirmButtonWarehouse, @NonNull TextView endTime,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse,
      @NonNull LinearLayout linConditions, @NonNull LinearLayout linConditionsWarehouse,
      @NonNull LinearLayout linSelectWarehouse, @NonNull FrameLayout maskGroup,
      @NonNull NavigationBar navigationBar, @NonNull CornerView relWarehouse,
      @NonNull TextView reset, @NonNull TextView resetWarehouse, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull EditText searchContent,
      @NonNull EditText searchContents, @NonNull ImageView selectCondition,
      @NonNull TextView startTime, @NonNull TabLayout tabView, @NonNull TextView title,
      @NonNull TextView titleWarehouse, @NonNull TextView total, @NonNull ViewPager viewPager,
      @NonNull RecyclerView warehouseListView, @NonNull TextView warehouseName,
      @NonNull TextView yingkuiNo, @NonNull TextView yingkuiYes) {
    this.rootView = rootView;
    this.add = add;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.endTime = endTime;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSelectWarehouse = linSelectWarehouse;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.relWarehouse = relWarehouse;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.searchContent = searchContent;
    this.searchContents = searchContents;
    this.selectCondition = selectCondition;
    this.startTime = startTime;
    this.tabView = tabView;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.total = total;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
    this.warehouseName = warehouseName;
    this.yingkuiNo = yingkuiNo;
    this.yingkuiYes = yingkuiYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to bind, not a copy or a new inflation.
    return rootView;
  }

  /**
   * With no parent there is nothing to create layout params from, so the layout_ attributes on the
   * root are not applied until the view is attached somewhere.
   */
  @NonNull
  public static ActivityStockInventoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent. A
    // non-null parent still supplies layout params for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_stock_inventory_manage, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same path as callers who inflated the view themselves, so both ways of building
    // get identical checks.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one set with setContentView.
   * Each required view is found among that view's descendants.
   */
  @NonNull
  public static ActivityStockInventoryManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // Because lookups run in field order, a layout missing both add and title reports add.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null rather than throwing when nothing matches.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_warehouse;
      TextView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWarehouse == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_warehouse;
      ImageView ivCloseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarehouse == null) {
        break missingId;
      }

      id = R.id.lin_conditions;
      LinearLayout linConditions = ViewBindings.findChildViewById(rootView, id);
      if (linConditions == null) {
        break missingId;
      }

      id = R.id.lin_conditions_warehouse;
      LinearLayout linConditionsWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linConditionsWarehouse == null) {
        break missingId;
      }

      id = R.id.lin_select_warehouse;
      LinearLayout linSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rel_warehouse;
      CornerView relWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (relWarehouse == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset_warehouse;
      TextView resetWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (resetWarehouse == null) {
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

      id = R.id.search_Contents;
      EditText searchContents = ViewBindings.findChildViewById(rootView, id);
      if (searchContents == null) {
        break missingId;
      }

      id = R.id.select_condition;
      ImageView selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      id = R.id.title_warehouse;
      TextView titleWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (titleWarehouse == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warehouseListView;
      RecyclerView warehouseListView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListView == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      id = R.id.yingkui_no;
      TextView yingkuiNo = ViewBindings.findChildViewById(rootView, id);
      if (yingkuiNo == null) {
        break missingId;
      }

      id = R.id.yingkui_yes;
      TextView yingkuiYes = ViewBindings.findChildViewById(rootView, id);
      if (yingkuiYes == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new ActivityStockInventoryManageBinding((ConstraintLayout) rootView, add,
          clearSearchContent, conditionListView, confirmButton, confirmButtonWarehouse, endTime,
          ivClose, ivCloseWarehouse, linConditions, linConditionsWarehouse, linSelectWarehouse,
          maskGroup, navigationBar, relWarehouse, reset, resetWarehouse, rl1, rl2, searchContent,
          searchContents, selectCondition, startTime, tabView, title, titleWarehouse, total,
          viewPager, warehouseListView, warehouseName, yingkuiNo, yingkuiYes);
    }
    // getResourceName turns the int id into its package-qualified name, of the form
    // package:id/add, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing in bind surfaces a mismatched layout at once, instead of as a null field that is
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
