/*
 * Connects the views of the workplatform_bi_board layout to typed, non-null public fields, so
 * callers reach each widget without doing their own id lookups. Callers either call inflate, which
 * builds the view tree from the layout resource and hands its root to bind, or call bind directly
 * on a tree they already hold. bind looks up thirty-seven required child views in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. Only when all
 * of them are present does it call the private constructor, so a binding that has been built never
 * holds a null field.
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

public final class WorkplatformBiBoardBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so this is always that root itself and never a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one child view found by its id in bind. None can be null once
   * the constructor has run, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnThisMonth;

  @NonNull
  public final TextView btnThisWeek;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final TextView btnYesterday;

  /**
   * Typed as CornerView, so the layout must declare a CornerView or a subclass under this id.
   * Because findChildViewById returns an unchecked generic type, a view of another class only
   * fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final LinearLayout linBiBoard;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linBusinessAnalysis;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final LinearLayout linSelectDistrict;

  @NonNull
  public final LinearLayout linSelectEmployee;

  @NonNull
  public final LinearLayout linSelectStore;

  @NonNull
  public final LinearLayout linTimeSelect;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout selectCondition;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final LinearLayout topLine;

  /**
   * Declared as plain View, so any view type under this id satisfies the lookup. Callers that need
   * a subclass API must cast it themselves.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView warehouseListView;

  /**
   * Only reachable through bind, which passes views already checked for null. The arguments follow
   * the field order, and many share a type (the TextView ones, for example), so swapping two
   * arguments would still compile but wire the wrong widget to a field.
   */
  private WorkplatformBiBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnMore, @NonNull TextView btnThisMonth, @NonNull TextView btnThisWeek,
      @NonNull TextView btnToday, @NonNull TextView btnYesterday,
      @NonNull CornerView confirmButton, @NonNull CornerView confirmButtonWarehouse,
      @NonNull TextView dateLabel, @NonNull TextView districtName, @NonNull TextView employeeName,
      @NonNull TextView filter, @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse,
      @NonNull LinearLayout linBiBoard, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linBusinessAnalysis, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull LinearLayout linSelectDistrict,
      @NonNull LinearLayout linSelectEmployee, @NonNull LinearLayout linSelectStore,
      @NonNull LinearLayout linTimeSelect, @NonNull FrameLayout maskGroup,
      @NonNull NavigationBar navigationBar, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull EditText searchContent,
      @NonNull LinearLayout selectCondition, @NonNull TextView storeName,
      @NonNull TabLayout tabView, @NonNull TextView title, @NonNull TextView titleWarehouse,
      @NonNull LinearLayout topLine, @NonNull View topView, @NonNull ViewPager viewPager,
      @NonNull RecyclerView warehouseListView) {
    this.rootView = rootView;
    this.back = back;
    this.btnMore = btnMore;
    this.btnThisMonth = btnThisMonth;
    this.btnThisWeek = btnThisWeek;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.dateLabel = dateLabel;
    this.districtName = districtName;
    this.employeeName = employeeName;
    this.filter = filter;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.linBiBoard = linBiBoard;
    this.linBtn = linBtn;
    this.linBusinessAnalysis = linBusinessAnalysis;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSelectDistrict = linSelectDistrict;
    this.linSelectEmployee = linSelectEmployee;
    this.linSelectStore = linSelectStore;
    this.linTimeSelect = linTimeSelect;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.searchContent = searchContent;
    this.selectCondition = selectCondition;
    this.storeName = storeName;
    this.tabView = tabView;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.topLine = topLine;
    this.topView = topView;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than the View that ViewBinding declares,
   * so callers can use it directly as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no
   * container to build LayoutParams from. Use the three-argument form when the root will be placed
   * in a known container.
   */
  @NonNull
  public static WorkplatformBiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater create LayoutParams that fit that container, while the
   * false argument keeps the inflater from attaching so this method can attach with addView
   * itself. When attachToParent is true, parent must be non-null, otherwise addView is called on
   * null and a NullPointerException results. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static WorkplatformBiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_bi_board, parent, false);
    // Attaching happens after inflation but before bind, so if bind later throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building the binding. Throws NullPointerException if any
   * child is absent, and ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static WorkplatformBiBoardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup so that, when a lookup
    // fails, it still names the failing view after the block ends.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks out to the shared error
    // path below. The only normal exit is the return at its end, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.back;
      // Lookups run in a fixed order and stop at the first null, so only the first missing view is
      // reported. For example, if both back and btn_more were absent, the message would name back
      // alone.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_this_month;
      TextView btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btn_this_week;
      TextView btnThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.btn_today;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btn_yesterday;
      TextView btnYesterday = ViewBindings.findChildViewById(rootView, id);
      if (btnYesterday == null) {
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

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      id = R.id.lin_bi_board;
      LinearLayout linBiBoard = ViewBindings.findChildViewById(rootView, id);
      if (linBiBoard == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_business_analysis;
      LinearLayout linBusinessAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (linBusinessAnalysis == null) {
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

      id = R.id.lin_select_district;
      LinearLayout linSelectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (linSelectDistrict == null) {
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

      id = R.id.lin_time_select;
      LinearLayout linTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (linTimeSelect == null) {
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

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.selectCondition;
      LinearLayout selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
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

      id = R.id.top_line;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // Reached only when all thirty-seven lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout, which none of the lookups by id check.
      return new WorkplatformBiBoardBinding((ConstraintLayout) rootView, back, btnMore,
          btnThisMonth, btnThisWeek, btnToday, btnYesterday, confirmButton, confirmButtonWarehouse,
          dateLabel, districtName, employeeName, filter, ivClose, ivCloseWarehouse, linBiBoard,
          linBtn, linBusinessAnalysis, linConditions, linConditionsWarehouse, linSelectDistrict,
          linSelectEmployee, linSelectStore, linTimeSelect, maskGroup, navigationBar, reset,
          resetWarehouse, searchContent, selectCondition, storeName, tabView, title, titleWarehouse,
          topLine, topView, viewPager, warehouseListView);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form, so the message names the layout id rather than a number. For example, a missing reset
    // view yields a name ending in id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout must declare every id that bind requires. Otherwise one of the non-null fields
    // would have no view, and this exception reports which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
