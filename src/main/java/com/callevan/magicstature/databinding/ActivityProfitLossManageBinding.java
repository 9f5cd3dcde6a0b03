/*
 * Holds typed references to the views of the activity_profit_loss_manage layout, so callers reach
 * them without repeated id lookups. Callers get an instance in one of two ways: inflate builds the
 * layout and hands the new tree to bind, or bind is called directly on a tree that is already
 * inflated. bind looks up every required id below the root in a fixed order. It calls the private
 * constructor only after all lookups succeed, so a constructed object never holds a null view. The
 * root must be a ConstraintLayout because bind casts it to that type.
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
import com.callevan.magicstature.view.NavigationBar;

/**
 * Immutable after construction: every field is final and set exactly once by the private
 * constructor.
 */
public final class ActivityProfitLossManageBinding implements ViewBinding {
  /**
   * The bound tree itself. It is kept private and exposed only through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView confirmButtonWarehouse;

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

  /**
   * NavigationBar is a project view class, so the layout must declare this id with that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView selectCondition;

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
   * Private, so bind is the only source of instances. It stores each reference as given, which
   * means the NonNull annotations hold only because bind has already checked every argument.
   */
  private ActivityProfitLossManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull RecyclerView conditionListView,
      @NonNull ImageView confirmButton, @NonNull ImageView confirmButtonWarehouse,
      @NonNull TextView endTime, @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse,
      @NonNull LinearLayout linConditions, @NonNull LinearLayout linConditionsWarehouse,
      @NonNull LinearLayout linSelectWarehouse, @NonNull FrameLayout maskGroup,
      @NonNull NavigationBar navigationBar, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull RelativeLayout rl1, @NonNull EditText searchContent,
      @NonNull TextView selectCondition, @NonNull TextView startTime, @NonNull TabLayout tabView,
      @NonNull TextView title, @NonNull TextView titleWarehouse, @NonNull TextView total,
      @NonNull ViewPager viewPager, @NonNull RecyclerView warehouseListView,
      @NonNull TextView warehouseName, @NonNull TextView yingkuiNo, @NonNull TextView yingkuiYes) {
    this.rootView = rootView;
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
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.rl1 = rl1;
    this.searchContent = searchContent;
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
    // Returns the same object that was passed to bind, already cast there to ConstraintLayout; it
    // is the top of the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityProfitLossManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root, so the root's own
    // layout_ attributes are not turned into LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitLossManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's LayoutParams. Attaching is
    // done separately below because inflate returns parent rather than the layout's own root when
    // it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_profit_loss_manage, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a lookup fails the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order written here, and the first missing id stops the search. Later ids
   * are not checked, so the exception names only one absent view even when several are missing.
   */
  @NonNull
  public static ActivityProfitLossManageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // findChildViewById searches the views inside rootView, not rootView itself. Its result is
      // cast to the local's declared type, so a view with this id but a different class throws
      // ClassCastException instead of being reported as missing.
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
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_warehouse;
      ImageView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.select_condition;
      TextView selectCondition = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a ConstraintLayout; bind on any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityProfitLossManageBinding((ConstraintLayout) rootView, clearSearchContent,
          conditionListView, confirmButton, confirmButtonWarehouse, endTime, ivClose,
          ivCloseWarehouse, linConditions, linConditionsWarehouse, linSelectWarehouse, maskGroup,
          navigationBar, reset, resetWarehouse, rl1, searchContent, selectCondition, startTime,
          tabView, title, titleWarehouse, total, viewPager, warehouseListView, warehouseName,
          yingkuiNo, yingkuiYes);
    }
    // Reached only through a break, so id is always the first id that was not found.
    // getResourceName turns it into package:type/entry form; for example, a missing end_time gives
    // "com.callevan.magicstature:id/end_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views. The message carries the resolved name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
