/*
 * Binds the activity_reduce_claimed layout to typed fields. inflate loads the layout and passes
 * its root to bind. bind looks up each required child view by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Only when every
 * lookup succeeds does it build the holder, whose public final fields give direct typed access to
 * the views. getRoot returns the root that bind cast to ConstraintLayout, so the layout's top
 * element must be of that type.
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
 * Holds the root plus one reference per child view. Every field is final and set once by the
 * private constructor, so the only way to get an instance is through bind or either inflate
 * overload.
 */
public final class ActivityReduceClaimedBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bySelf;

  /**
   * This RecyclerView and warehouseListView are separate views with their own ids.
   */
  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final LinearLayout conditionTime1;

  @NonNull
  public final LinearLayout conditionTime2;

  @NonNull
  public final LinearLayout conditionTime3;

  /**
   * CornerView and NavigationBar are project view classes, resolved through the same generic
   * lookup as the platform widgets.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final TextView endTime;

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
  public final LinearLayout linSelectWarehouse;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final TextView month;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  /**
   * searchContent and searchContent2 are two distinct EditText views bound to ids of the same
   * names.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final ImageView selectCondition;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView thisSeason;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yesterday;

  /**
   * Only assigns and does no checks of its own. It relies on bind having already null-checked
   * every view it passes in.
   */
  private ActivityReduceClaimedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bySelf,
      @NonNull RecyclerView conditionListView, @NonNull LinearLayout conditionTime1,
      @NonNull LinearLayout conditionTime2, @NonNull LinearLayout conditionTime3,
      @NonNull CornerView confirmButton, @NonNull CornerView confirmButtonWarehouse,
      @NonNull TextView endTime, @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse,
      @NonNull TextView lastMonth, @NonNull TextView lastWeek, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull LinearLayout linSelectWarehouse,
      @NonNull FrameLayout maskGroup, @NonNull TextView month,
      @NonNull NavigationBar navigationBar, @NonNull RelativeLayout relSearch,
      @NonNull TextView reset, @NonNull TextView resetWarehouse, @NonNull EditText searchContent,
      @NonNull EditText searchContent2, @NonNull ImageView selectCondition,
      @NonNull TextView startTime, @NonNull TabLayout tabView, @NonNull TextView thisSeason,
      @NonNull TextView thisWeek, @NonNull TextView title, @NonNull TextView titleWarehouse,
      @NonNull TextView today, @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull RecyclerView warehouseListView, @NonNull TextView warehouseName,
      @NonNull TextView year, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.bySelf = bySelf;
    this.conditionListView = conditionListView;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.conditionTime3 = conditionTime3;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.endTime = endTime;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSelectWarehouse = linSelectWarehouse;
    this.maskGroup = maskGroup;
    this.month = month;
    this.navigationBar = navigationBar;
    this.relSearch = relSearch;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.startTime = startTime;
    this.tabView = tabView;
    this.thisSeason = thisSeason;
    this.thisWeek = thisWeek;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
    this.warehouseName = warehouseName;
    this.year = year;
    this.yesterday = yesterday;
  }

  /**
   * Returns exactly the view that was given to bind. After inflate with attachToParent set to
   * true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater does not create layout
   * params from the layout_* attributes of the XML root element.
   */
  @NonNull
  public static ActivityReduceClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityReduceClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from XML, but attach is always
    // false. With true, LayoutInflater returns the parent instead of the inflated view, and bind
    // would then search from the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_reduce_claimed, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view itself, so the binding is built
      // from the correct root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that has already been inflated, for example one created by a fragment or a
   * framework inflater. The lookups depend only on ids found under rootView, so any view tree that
   * carries these ids with matching types will bind. A view of the wrong type under a known id
   * fails with a ClassCastException when the generic result is assigned to its typed local.
   */
  @NonNull
  public static ActivityReduceClaimedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was
    // missing, and the error message is built from it.
    int id;
    // A labeled block is used as a single exit for failure. Each failed lookup breaks out past the
    // return, so reaching the code after the block always means one view was absent.
    missingId: {
      id = R.id.by_self;
      // findChildViewById searches the children of rootView rather than rootView itself, so an id
      // placed on the root element would not be found here.
      TextView bySelf = ViewBindings.findChildViewById(rootView, id);
      if (bySelf == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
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
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_warehouse;
      CornerView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lin_select_warehouse;
      LinearLayout linSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linSelectWarehouse == null) {
        break missingId;
      }

      // A FrameLayout is required here. If the layout defines this id on another type, the
      // assignment fails with a ClassCastException rather than the missing-view error.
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

      // The custom NavigationBar type has to match the class declared in the layout. A plain View
      // under this id would fail the typed assignment.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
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

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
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

      // The TabLayout and the ViewPager below are bound as separate fields. Nothing in this class
      // links them, so any pairing of the two is up to the caller.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This is the last required lookup. If a view is added to the layout, it needs its own
      // lookup and null check here, a matching parameter in the constructor, and the same position
      // in the argument list below.
      id = R.id.yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. A root of any
      // other type therefore throws ClassCastException here rather than the missing-view error.
      return new ActivityReduceClaimedBinding((ConstraintLayout) rootView, bySelf,
          conditionListView, conditionTime1, conditionTime2, conditionTime3, confirmButton,
          confirmButtonWarehouse, endTime, ivClose, ivCloseWarehouse, lastMonth, lastWeek,
          linConditions, linConditionsWarehouse, linSelectWarehouse, maskGroup, month, navigationBar,
          relSearch, reset, resetWarehouse, searchContent, searchContent2, selectCondition,
          startTime, tabView, thisSeason, thisWeek, title, titleWarehouse, today, tvTitle,
          viewPager, warehouseListView, warehouseName, year, yesterday);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, a
    // missing end_time view is reported by that name instead of by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so it reads "Missing required view with ID: " followed by
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
