/*
 * Binds the activity_order_manager2 layout to typed fields so callers can reach each view without
 * calling findViewById themselves. An instance is made only by bind, either directly on an
 * existing view or through inflate, which builds the tree first and then calls bind. bind fetches
 * each of the 46 required views by ID and hands them, with the root, to the private constructor.
 * Every field is final and set exactly once, so a binding either holds every view or is never
 * made, because a missing ID throws instead.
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
 * Implements ViewBinding, so getRoot has to return the top view of the tree. Every other public
 * field is one child view, found by ID under that root. The field names match the IDs with
 * underscores turned into camel case: by_self becomes bySelf, while conditionListView stays as
 * written.
 */
public final class ActivityOrderManager2Binding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first ID that bind checks. If the layout lacks by_self, the exception names that
   * ID and no other lookup runs.
   */
  @NonNull
  public final TextView bySelf;

  @NonNull
  public final RecyclerView conditionListView;

  /**
   * Three separate LinearLayouts, each found through its own ID. All three are required, so losing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout conditionTime1;

  @NonNull
  public final LinearLayout conditionTime2;

  @NonNull
  public final LinearLayout conditionTime3;

  /**
   * Typed as CornerView from the app's own view package. findChildViewById is generic, so if the
   * layout declares a different class under this ID, the assignment in bind fails with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final CornerView cornerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView entranceText;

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

  /**
   * Uses the app's own NavigationBar class rather than a framework widget, so the layout must
   * declare that exact class under navigationBar.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout orderRelative;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  /**
   * searchContent and searchContent2 are two distinct EditTexts with separate IDs. Nothing in this
   * class links their contents.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final ImageView selectCondition;

  @NonNull
  public final LinearLayout source1;

  /**
   * Six source TextViews sit alongside the source1 LinearLayout. Each is looked up on its own, so
   * a view nested inside source1 is still found from the root.
   */
  @NonNull
  public final TextView sourceCustomer;

  @NonNull
  public final TextView sourceEmployee;

  @NonNull
  public final TextView sourceFuli;

  @NonNull
  public final TextView sourceMini;

  @NonNull
  public final TextView sourceStore;

  @NonNull
  public final TextView sourceTiktok;

  @NonNull
  public final TextView startTime;

  /**
   * tabView and viewPager are stored as separate fields. This class does not connect the TabLayout
   * to the ViewPager, so any pairing has to be done by the caller.
   */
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
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView year;

  /**
   * This is the last ID that bind checks. A binding reaches the constructor only after yesterday
   * has been found too.
   */
  @NonNull
  public final TextView yesterday;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the same order
   * as the fields. Many of them share a type, such as the many TextViews, so swapping two of them
   * in the call would still compile and bind the wrong views silently.
   */
  private ActivityOrderManager2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView bySelf,
      @NonNull RecyclerView conditionListView, @NonNull LinearLayout conditionTime1,
      @NonNull LinearLayout conditionTime2, @NonNull LinearLayout conditionTime3,
      @NonNull CornerView confirmButton, @NonNull CornerView confirmButtonWarehouse,
      @NonNull CornerView cornerLayout, @NonNull TextView endTime, @NonNull TextView entranceText,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseWarehouse, @NonNull TextView lastMonth,
      @NonNull TextView lastWeek, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull LinearLayout linSelectWarehouse,
      @NonNull FrameLayout maskGroup, @NonNull TextView month, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout orderRelative, @NonNull RelativeLayout relSearch,
      @NonNull TextView reset, @NonNull TextView resetWarehouse, @NonNull EditText searchContent,
      @NonNull EditText searchContent2, @NonNull ImageView selectCondition,
      @NonNull LinearLayout source1, @NonNull TextView sourceCustomer,
      @NonNull TextView sourceEmployee, @NonNull TextView sourceFuli, @NonNull TextView sourceMini,
      @NonNull TextView sourceStore, @NonNull TextView sourceTiktok, @NonNull TextView startTime,
      @NonNull TabLayout tabView, @NonNull TextView thisSeason, @NonNull TextView thisWeek,
      @NonNull TextView title, @NonNull TextView titleWarehouse, @NonNull TextView today,
      @NonNull ViewPager viewPager, @NonNull RecyclerView warehouseListView,
      @NonNull TextView warehouseName, @NonNull TextView year, @NonNull TextView yesterday) {
    // Each assignment stores a reference to a view that is already in the tree. The binding owns
    // none of them, and they stay attached to rootView.
    this.rootView = rootView;
    this.bySelf = bySelf;
    this.conditionListView = conditionListView;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.conditionTime3 = conditionTime3;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.cornerLayout = cornerLayout;
    this.endTime = endTime;
    this.entranceText = entranceText;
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
    this.orderRelative = orderRelative;
    this.relSearch = relSearch;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.source1 = source1;
    this.sourceCustomer = sourceCustomer;
    this.sourceEmployee = sourceEmployee;
    this.sourceFuli = sourceFuli;
    this.sourceMini = sourceMini;
    this.sourceStore = sourceStore;
    this.sourceTiktok = sourceTiktok;
    this.startTime = startTime;
    this.tabView = tabView;
    this.thisSeason = thisSeason;
    this.thisWeek = thisWeek;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
    this.warehouseName = warehouseName;
    this.year = year;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater cannot build layout params
    // from the root element's layout_ attributes, so the returned root has none until it is placed
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asks to attach. With true,
    // inflate would return the parent instead of the new root, and bind would then search and cast
    // the parent. Passing the parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.activity_order_manager2, parent, false);
    if (attachToParent) {
      // The attach happens only after a successful inflate. A caller that passes true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception propagates, but the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManager2Binding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the search.
    int id;
    // A labeled block rather than a loop. A break skips straight to the error path, and the return
    // at the end of the block means a successful run never reaches the throw. The label and the
    // later local variable share a name, which Java allows because labels live in their own
    // namespace.
    missingId: {
      id = R.id.by_self;
      // findChildViewById returns null when no view under the root has this ID. That null is the
      // only signal of failure here.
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

      id = R.id.corner_layout;
      CornerView cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.entrance_text;
      TextView entranceText = ViewBindings.findChildViewById(rootView, id);
      if (entranceText == null) {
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

      // Checked like every other view. The order of these checks decides which ID is reported when
      // several are missing: with both month and navigationBar absent, the message names month
      // because it comes first.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.order_relative;
      RelativeLayout orderRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderRelative == null) {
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

      id = R.id.source1;
      LinearLayout source1 = ViewBindings.findChildViewById(rootView, id);
      if (source1 == null) {
        break missingId;
      }

      id = R.id.source_customer;
      TextView sourceCustomer = ViewBindings.findChildViewById(rootView, id);
      if (sourceCustomer == null) {
        break missingId;
      }

      id = R.id.source_employee;
      TextView sourceEmployee = ViewBindings.findChildViewById(rootView, id);
      if (sourceEmployee == null) {
        break missingId;
      }

      id = R.id.source_fuli;
      TextView sourceFuli = ViewBindings.findChildViewById(rootView, id);
      if (sourceFuli == null) {
        break missingId;
      }

      id = R.id.source_mini;
      TextView sourceMini = ViewBindings.findChildViewById(rootView, id);
      if (sourceMini == null) {
        break missingId;
      }

      id = R.id.source_store;
      TextView sourceStore = ViewBindings.findChildViewById(rootView, id);
      if (sourceStore == null) {
        break missingId;
      }

      id = R.id.source_tiktok;
      TextView sourceTiktok = ViewBindings.findChildViewById(rootView, id);
      if (sourceTiktok == null) {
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

      // Found by ID like every other view. Because lookups go through the root's children, a root
      // that itself carried the title ID would not be matched by this lookup.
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

      // Passing this final check means all 46 lookups returned non-null values, which is why every
      // field can be declared @NonNull.
      id = R.id.yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of any other
      // class therefore fails here with a ClassCastException rather than earlier.
      return new ActivityOrderManager2Binding((ConstraintLayout) rootView, bySelf, conditionListView,
          conditionTime1, conditionTime2, conditionTime3, confirmButton, confirmButtonWarehouse,
          cornerLayout, endTime, entranceText, ivClose, ivCloseWarehouse, lastMonth, lastWeek,
          linConditions, linConditionsWarehouse, linSelectWarehouse, maskGroup, month, navigationBar,
          orderRelative, relSearch, reset, resetWarehouse, searchContent, searchContent2,
          selectCondition, source1, sourceCustomer, sourceEmployee, sourceFuli, sourceMini,
          sourceStore, sourceTiktok, startTime, tabView, thisSeason, thisWeek, title,
          titleWarehouse, today, viewPager, warehouseListView, warehouseName, year, yesterday);
    }
    // Turns the numeric ID back into its resource name for the message, for example
    // "com.callevan.magicstature:id/by_self" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a complete binding or an
    // exception, never a partly filled one. The exception type is NullPointerException, so
    // handlers that expect a different exception type will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
