/*
 * Gives typed access to the views of the activity_stock_detail2 layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child id under
 * that root in a fixed order and, only when all are found, passes them with the root to the
 * private constructor. The first id not found ends the search and is reported by resource name in
 * a NullPointerException, so a finished binding never holds a null view. Fields are final and set
 * once, so a new view tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind or inflate because the constructor is private. Callers read the
 * public fields directly; there are no getters.
 */
public final class ActivityStockDetail2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class, so getRoot can return
   * it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids: snake_case ids such as by_self become camelCase fields such
   * as bySelf, while ids already in camelCase, like availableInventory, keep their spelling. To
   * find a field's view in the layout, search for the id used in bind, not the field name.
   */
  @NonNull
  public final TextView availableInventory;

  @NonNull
  public final TextView bySelf;

  @NonNull
  public final LinearLayout conditionTime1;

  @NonNull
  public final LinearLayout conditionTime2;

  @NonNull
  public final LinearLayout conditionTime3;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView confirmButtonWarehouse;

  @NonNull
  public final TextView endTime2;

  @NonNull
  public final TextView enterNum;

  @NonNull
  public final TextView exitNum;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  /**
   * Typed as the project's CornerView, so the view with this id must be a CornerView or a
   * subclass, or bind fails with a ClassCastException. The same holds for layoutType and
   * viewStockLimit.
   */
  @NonNull
  public final CornerView layoutSelecttype;

  @NonNull
  public final CornerView layoutType;

  @NonNull
  public final TextView lessInventory;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final LinearLayout linStock;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView name;

  /**
   * Typed as the project's NavigationBar, so the view with this id must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView occupiedInventory;

  @NonNull
  public final TextView onTheWayInventory;

  @NonNull
  public final TextView realInventory;

  /**
   * Typed as the library's SmartRefreshLayout, so any refresh setup can be done on this field
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  /**
   * The only field typed as EditText, so it is the only bound view whose text can be edited
   * through this binding without a cast.
   */
  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTime2;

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
  public final TextView type;

  @NonNull
  public final TextView unavailableInventory;

  /**
   * Held as a plain View, so only View methods are available on it without a cast. Any view class
   * with this id satisfies bind.
   */
  @NonNull
  public final View viewBottomline;

  @NonNull
  public final CornerView viewStockLimit;

  /**
   * A second RecyclerView, separate from listView. bind only finds it; each list needs its own
   * adapter, set by the caller.
   */
  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yesterday;

  /**
   * Arguments are positional and most of them are TextViews, so swapping two in the call from bind
   * would still compile and would silently bind the wrong views. Keep the order here, the field
   * list and the call in bind in step.
   */
  private ActivityStockDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableInventory, @NonNull TextView bySelf,
      @NonNull LinearLayout conditionTime1, @NonNull LinearLayout conditionTime2,
      @NonNull LinearLayout conditionTime3, @NonNull ImageView confirmButton,
      @NonNull ImageView confirmButtonWarehouse, @NonNull TextView endTime2,
      @NonNull TextView enterNum, @NonNull TextView exitNum, @NonNull ImageView head,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse, @NonNull TextView lastMonth,
      @NonNull TextView lastWeek, @NonNull CornerView layoutSelecttype,
      @NonNull CornerView layoutType, @NonNull TextView lessInventory,
      @NonNull LinearLayout linConditions, @NonNull LinearLayout linConditionsWarehouse,
      @NonNull LinearLayout linStock, @NonNull RecyclerView listView, @NonNull FrameLayout maskGroup,
      @NonNull TextView max, @NonNull TextView min, @NonNull TextView month, @NonNull TextView name,
      @NonNull NavigationBar navigationBar, @NonNull TextView occupiedInventory,
      @NonNull TextView onTheWayInventory, @NonNull TextView realInventory,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull EditText searchContent2,
      @NonNull TextView selectType, @NonNull TextView specification, @NonNull TextView startTime,
      @NonNull TextView startTime2, @NonNull TextView thisSeason, @NonNull TextView thisWeek,
      @NonNull TextView title, @NonNull TextView titleWarehouse, @NonNull TextView today,
      @NonNull TextView type, @NonNull TextView unavailableInventory, @NonNull View viewBottomline,
      @NonNull CornerView viewStockLimit, @NonNull RecyclerView warehouseListView,
      @NonNull TextView year, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.availableInventory = availableInventory;
    this.bySelf = bySelf;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.conditionTime3 = conditionTime3;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.endTime2 = endTime2;
    this.enterNum = enterNum;
    this.exitNum = exitNum;
    this.head = head;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.layoutSelecttype = layoutSelecttype;
    this.layoutType = layoutType;
    this.lessInventory = lessInventory;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linStock = linStock;
    this.listView = listView;
    this.maskGroup = maskGroup;
    this.max = max;
    this.min = min;
    this.month = month;
    this.name = name;
    this.navigationBar = navigationBar;
    this.occupiedInventory = occupiedInventory;
    this.onTheWayInventory = onTheWayInventory;
    this.realInventory = realInventory;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.searchContent2 = searchContent2;
    this.selectType = selectType;
    this.specification = specification;
    this.startTime = startTime;
    this.startTime2 = startTime2;
    this.thisSeason = thisSeason;
    this.thisWeek = thisWeek;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.type = type;
    this.unavailableInventory = unavailableInventory;
    this.viewBottomline = viewBottomline;
    this.viewStockLimit = viewStockLimit;
    this.warehouseListView = warehouseListView;
    this.year = year;
    this.yesterday = yesterday;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater ignores the layout_* attributes on the root element and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityStockDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the root's layout_* attributes be resolved against it, even when attachToParent
   * is false. If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStockDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this method controls attaching itself with
    // addView below.
    View root = inflater.inflate(R.layout.activity_stock_detail2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the view stays in the parent with
      // no binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already built from this layout, for example one set as an activity's
   * content, not only on one from inflate. Every lookup searches under rootView.
   */
  @NonNull
  public static ActivityStockDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id holding the id that was not found. The only
    // way to return is the constructor call at the end of the block. For example, if by_self is
    // absent, availableInventory is found, id becomes R.id.by_self, and the code after the block
    // reports that name. Later ids are never checked, so one message names one missing view.
    missingId: {
      id = R.id.availableInventory;
      // findChildViewById is generic, so assigning its result to a typed local adds a cast. A view
      // with the right id but the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView availableInventory = ViewBindings.findChildViewById(rootView, id);
      if (availableInventory == null) {
        break missingId;
      }

      id = R.id.by_self;
      TextView bySelf = ViewBindings.findChildViewById(rootView, id);
      if (bySelf == null) {
        break missingId;
      }

      // The three condition_time ids are checked as three separate LinearLayouts, and each must
      // exist for bind to succeed.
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
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_warehouse;
      ImageView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWarehouse == null) {
        break missingId;
      }

      id = R.id.end_time2;
      TextView endTime2 = ViewBindings.findChildViewById(rootView, id);
      if (endTime2 == null) {
        break missingId;
      }

      id = R.id.enterNum;
      TextView enterNum = ViewBindings.findChildViewById(rootView, id);
      if (enterNum == null) {
        break missingId;
      }

      id = R.id.exitNum;
      TextView exitNum = ViewBindings.findChildViewById(rootView, id);
      if (exitNum == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      id = R.id.layout_selecttype;
      CornerView layoutSelecttype = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelecttype == null) {
        break missingId;
      }

      id = R.id.layout_type;
      CornerView layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.lessInventory;
      TextView lessInventory = ViewBindings.findChildViewById(rootView, id);
      if (lessInventory == null) {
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

      id = R.id.lin_stock;
      LinearLayout linStock = ViewBindings.findChildViewById(rootView, id);
      if (linStock == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.occupiedInventory;
      TextView occupiedInventory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedInventory == null) {
        break missingId;
      }

      id = R.id.onTheWayInventory;
      TextView onTheWayInventory = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayInventory == null) {
        break missingId;
      }

      id = R.id.realInventory;
      TextView realInventory = ViewBindings.findChildViewById(rootView, id);
      if (realInventory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time2;
      TextView startTime2 = ViewBindings.findChildViewById(rootView, id);
      if (startTime2 == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unavailableInventory;
      TextView unavailableInventory = ViewBindings.findChildViewById(rootView, id);
      if (unavailableInventory == null) {
        break missingId;
      }

      // Any view class is accepted here because the local is a plain View.
      id = R.id.view_bottomline;
      View viewBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomline == null) {
        break missingId;
      }

      id = R.id.view_stock_limit;
      CornerView viewStockLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewStockLimit == null) {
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

      // The cast needs the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException here, after every child has been found.
      return new ActivityStockDetail2Binding((RelativeLayout) rootView, availableInventory, bySelf,
          conditionTime1, conditionTime2, conditionTime3, confirmButton, confirmButtonWarehouse,
          endTime2, enterNum, exitNum, head, ivClose, ivCloseWarehouse, lastMonth, lastWeek,
          layoutSelecttype, layoutType, lessInventory, linConditions, linConditionsWarehouse,
          linStock, listView, maskGroup, max, min, month, name, navigationBar, occupiedInventory,
          onTheWayInventory, realInventory, refreshLayout, reset, resetWarehouse, searchContent2,
          selectType, specification, startTime, startTime2, thisSeason, thisWeek, title,
          titleWarehouse, today, type, unavailableInventory, viewBottomline, viewStockLimit,
          warehouseListView, year, yesterday);
    }
    // getResourceName gives the full package:type/entry form, such as <package>:id/by_self, so the
    // message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
