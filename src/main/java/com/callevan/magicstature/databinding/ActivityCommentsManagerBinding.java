/*
 * Provides typed references to the views of the activity_comments_manager layout, whose root is a
 * ConstraintLayout. An inflate overload inflates the layout and passes its root to bind, which
 * looks up 37 required children by id, one after another. bind then passes them, with the root, to
 * the private constructor. If any lookup returns null, control leaves the labeled block and bind
 * throws an exception naming that id, so no binding is built with a gap. Paired views, such as the
 * plain and warehouse variants of confirm, close, reset, title and conditions, have separate ids
 * and are checked independently.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Only bind creates instances, since the constructor is private. Every public field is final and
 * non-null after construction, so callers need no null checks on them.
 */
public final class ActivityCommentsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bySelf;

  @NonNull
  public final LinearLayout conditionTime1;

  @NonNull
  public final LinearLayout conditionTime2;

  @NonNull
  public final LinearLayout conditionTime3;

  /**
   * Typed as the app's CornerView, so the layout needs a view of that class, or a subclass, under
   * confirm_button. The same holds for confirmButtonWarehouse.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final LinearLayout linSelectEmployee;

  @NonNull
  public final LinearLayout linSelectStore;

  /**
   * Found by id like the other views; nothing in this class changes its visibility or content.
   */
  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final TextView month;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final TextView screen;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView storeName;

  /**
   * bind only finds this TabLayout and the viewPager below; nothing in this class links the tabs
   * to the pager, so that wiring is left to the caller.
   */
  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView thisSeason;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final LinearLayout timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final TextView today;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yesterday;

  /**
   * Eighteen of these parameters share the TextView type, so the compiler cannot catch two of them
   * swapped. The argument order in bind must match this list exactly, or fields would point at the
   * wrong views.
   */
  private ActivityCommentsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bySelf, @NonNull LinearLayout conditionTime1,
      @NonNull LinearLayout conditionTime2, @NonNull LinearLayout conditionTime3,
      @NonNull CornerView confirmButton, @NonNull CornerView confirmButtonWarehouse,
      @NonNull TextView employeeName, @NonNull TextView endTime, @NonNull ImageView iconQuestion,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse, @NonNull TextView lastMonth,
      @NonNull TextView lastWeek, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull LinearLayout linSelectEmployee,
      @NonNull LinearLayout linSelectStore, @NonNull FrameLayout maskGroup,
      @NonNull TextView month, @NonNull NavigationBar navigationBar, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull TextView screen, @NonNull EditText searchContent,
      @NonNull TextView startTime, @NonNull TextView storeName, @NonNull TabLayout tabView,
      @NonNull TextView thisSeason, @NonNull TextView thisWeek, @NonNull LinearLayout timeLabel,
      @NonNull TextView title, @NonNull TextView titleWarehouse, @NonNull TextView today,
      @NonNull ViewPager viewPager, @NonNull RecyclerView warehouseListView,
      @NonNull TextView year, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.bySelf = bySelf;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.conditionTime3 = conditionTime3;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.employeeName = employeeName;
    this.endTime = endTime;
    this.iconQuestion = iconQuestion;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSelectEmployee = linSelectEmployee;
    this.linSelectStore = linSelectStore;
    this.maskGroup = maskGroup;
    this.month = month;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.screen = screen;
    this.searchContent = searchContent;
    this.startTime = startTime;
    this.storeName = storeName;
    this.tabView = tabView;
    this.thisSeason = thisSeason;
    this.thisWeek = thisWeek;
    this.timeLabel = timeLabel;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
    this.year = year;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCommentsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added afterwards only when attachToParent is true,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_comments_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsManagerBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // id is reassigned before each of the 37 lookups, so after a break it holds the id that came
    // back null. Lookups run in this fixed order and stop at the first failure; if both by_self
    // and yesterday are absent, only by_self is reported.
    missingId: {
      id = R.id.by_self;
      TextView bySelf = ViewBindings.findChildViewById(rootView, id);
      if (bySelf == null) {
        break missingId;
      }

      id = R.id.condition_time1;
      LinearLayout conditionTime1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionTime1 == null) {
        break missingId;
      }

      id = R.id.condition_time2;
      LinearLayout conditionTime2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionTime2 == null) {
        break missingId;
      }

      id = R.id.condition_time3;
      LinearLayout conditionTime3 = ViewBindings.findChildViewById(rootView, id);
      if (conditionTime3 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // findChildViewById is generic, so a view under confirm_button of another class fails here
      // with ClassCastException instead of the missing-view error.
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_warehouse;
      CornerView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWarehouse == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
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

      id = R.id.last_month;
      TextView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.last_week;
      TextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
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

      id = R.id.lin_select_employee;
      LinearLayout linSelectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (linSelectEmployee == null) {
        break missingId;
      }

      id = R.id.lin_select_store;
      LinearLayout linSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (linSelectStore == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // ActivityCommentCustomerBinding looks up R.id.navigationBar too. Each bind searches only
      // below its own root, so sharing the id does not mix the two layouts.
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

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // searchContent must be an EditText; any other view under this id would throw
      // ClassCastException at this assignment.
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.this_season;
      TextView thisSeason = ViewBindings.findChildViewById(rootView, id);
      if (thisSeason == null) {
        break missingId;
      }

      id = R.id.this_week;
      TextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      LinearLayout timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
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

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The layout needs an androidx ViewPager, or a subclass, under this id, because the
      // assignment casts to that class.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warehouseListView;
      RecyclerView warehouseListView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListView == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout but has all 37 children throws ClassCastException here.
      return new ActivityCommentsManagerBinding((ConstraintLayout) rootView, bySelf,
          conditionTime1, conditionTime2, conditionTime3, confirmButton, confirmButtonWarehouse,
          employeeName, endTime, iconQuestion, ivClose, ivCloseWarehouse, lastMonth, lastWeek,
          linConditions, linConditionsWarehouse, linSelectEmployee, linSelectStore, maskGroup,
          month, navigationBar, reset, resetWarehouse, screen, searchContent, startTime, storeName,
          tabView, thisSeason, thisWeek, timeLabel, title, titleWarehouse, today, viewPager,
          warehouseListView, year, yesterday);
    }
    // getResourceName returns the full package:type/entry name, so the message for a missing
    // yesterday view ends in id/yesterday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
