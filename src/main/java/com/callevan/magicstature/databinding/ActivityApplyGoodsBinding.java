/*
 * Binds the views of the R.layout.activity_apply_goods layout to typed fields, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child id in a fixed order and hands the results to the private
 * constructor. Construction succeeds only when all ids resolve, so every public field is non-null
 * and points into the same view tree that getRoot returns. Nothing is looked up again later; the
 * fields keep the references found at bind time.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApplyGoodsBinding implements ViewBinding {
  /**
   * The outermost view of the tree, kept private and exposed through getRoot. bind casts the root
   * it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView bySelf;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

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
  public final TextView dayLabel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView finishLabel;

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
  public final RelativeLayout linSearch;

  @NonNull
  public final LinearLayout linSelectWarehouse;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final TextView month;

  /**
   * Typed with the app's own NavigationBar class. The view found under R.id.navigationBar must be
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final TextView returnLabel;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TextView selectCondition;

  @NonNull
  public final TextView serverStateLabel;

  @NonNull
  public final TextView shopLabel;

  @NonNull
  public final LinearLayout source1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView thisSeason;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final TextView today;

  /**
   * Declared as plain View, so any view class under R.id.top_line satisfies bind, unlike the
   * fields with narrower types.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView waitCheck;

  @NonNull
  public final TextView waitDelivery;

  @NonNull
  public final TextView waitPay;

  @NonNull
  public final TextView waitReceive;

  @NonNull
  public final RecyclerView warehouseListView;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yesterday;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The parameter order is the contract that the single call in bind must follow.
   */
  private ActivityApplyGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
                                    @NonNull TextView bySelf, @NonNull TextView cancelLabel,
                                    @NonNull ImageView clearSearchContent,
                                    @NonNull RecyclerView conditionListView,
                                    @NonNull LinearLayout conditionTime1,
                                    @NonNull LinearLayout conditionTime2,
                                    @NonNull LinearLayout conditionTime3,
                                    @NonNull ImageView confirmButton,
                                    @NonNull ImageView confirmButtonWarehouse,
                                    @NonNull TextView dayLabel, @NonNull TextView endTime,
                                    @NonNull TextView finishLabel, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivCloseWarehouse,
                                    @NonNull TextView lastMonth, @NonNull TextView lastWeek,
                                    @NonNull LinearLayout linConditions,
                                    @NonNull LinearLayout linConditionsWarehouse,
                                    @NonNull RelativeLayout linSearch,
                                    @NonNull LinearLayout linSelectWarehouse,
                                    @NonNull RecyclerView listView, @NonNull LinearLayout ll1,
                                    @NonNull FrameLayout maskBg, @NonNull FrameLayout maskGroup,
                                    @NonNull TextView month, @NonNull NavigationBar navigationBar,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull TextView rejectButton, @NonNull TextView reset,
                                    @NonNull TextView resetWarehouse, @NonNull TextView returnLabel,
                                    @NonNull TextView save, @NonNull EditText searchContent,
                                    @NonNull EditText searchContent2,
                                    @NonNull TextView selectCondition,
                                    @NonNull TextView serverStateLabel,
                                    @NonNull TextView shopLabel, @NonNull LinearLayout source1,
                                    @NonNull TextView startTime, @NonNull TextView thisSeason,
                                    @NonNull TextView thisWeek, @NonNull TextView tips,
                                    @NonNull TextView title, @NonNull TextView titleWarehouse,
                                    @NonNull TextView today, @NonNull View topLine,
                                    @NonNull TextView waitCheck, @NonNull TextView waitDelivery,
                                    @NonNull TextView waitPay, @NonNull TextView waitReceive,
                                    @NonNull RecyclerView warehouseListView,
                                    @NonNull TextView warehouseName, @NonNull TextView year,
                                    @NonNull TextView yesterday) {
    // Each argument is stored as is; the fields are final, so these references stay fixed for the
    // binding's lifetime.
    this.rootView = rootView;
    this.add = add;
    this.bySelf = bySelf;
    this.cancelLabel = cancelLabel;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.conditionTime3 = conditionTime3;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.dayLabel = dayLabel;
    this.endTime = endTime;
    this.finishLabel = finishLabel;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSearch = linSearch;
    this.linSelectWarehouse = linSelectWarehouse;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskGroup = maskGroup;
    this.month = month;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rejectButton = rejectButton;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.returnLabel = returnLabel;
    this.save = save;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.serverStateLabel = serverStateLabel;
    this.shopLabel = shopLabel;
    this.source1 = source1;
    this.startTime = startTime;
    this.thisSeason = thisSeason;
    this.thisWeek = thisWeek;
    this.tips = tips;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.topLine = topLine;
    this.waitCheck = waitCheck;
    this.waitDelivery = waitDelivery;
    this.waitPay = waitPay;
    this.waitReceive = waitReceive;
    this.warehouseListView = warehouseListView;
    this.warehouseName = warehouseName;
    this.year = year;
    this.yesterday = yesterday;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the top of the tree
   * holding every field. Callers install or attach this view to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params are built from a parent for
   * the root. It delegates to the three-argument overload.
   */
  @NonNull
  public static ActivityApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_apply_goods and binds it. parent may be null only when
   * attachToParent is false; with a null parent and true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for the root, and the explicit addView below does the attaching. This way bind always
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_apply_goods, parent, false);
    // addView appends the root as the parent's last child. When attachToParent is false nothing is
    // added, and attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child view under rootView and builds the binding, or throws if any is
   * absent. rootView must be a ConstraintLayout because it is cast before construction; a
   * different type throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityApplyGoodsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned just before each lookup and read
    // after the labeled block, so at that point it names the first id that failed.
    int id;
    // A labeled block used as a forward jump. A null lookup breaks out to the throw at the end,
    // while completing every lookup returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups follow the field order. Example: if add resolves but by_self does not, id still
      // equals R.id.by_self at the break, and the exception text names that id's resource. A view
      // that is found under an id but has another class is not treated as missing; assigning it to
      // the typed local throws ClassCastException instead.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.by_self;
      TextView bySelf = ViewBindings.findChildViewById(rootView, id);
      if (bySelf == null) {
        break missingId;
      }

      id = R.id.cancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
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

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.finishLabel;
      TextView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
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

      id = R.id.lin_search;
      RelativeLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.lin_select_warehouse;
      LinearLayout linSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // As with every lookup, a null result here abandons all views found so far, and no partly
      // filled binding is kept.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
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

      id = R.id.returnLabel;
      TextView returnLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnLabel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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
      TextView selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.serverStateLabel;
      TextView serverStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverStateLabel == null) {
        break missingId;
      }

      id = R.id.shopLabel;
      TextView shopLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopLabel == null) {
        break missingId;
      }

      id = R.id.source1;
      LinearLayout source1 = ViewBindings.findChildViewById(rootView, id);
      if (source1 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      id = R.id.top_line;
      // Because the local is declared as View, this lookup can fail only when the id is absent,
      // never because of the view's class.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.wait_check;
      TextView waitCheck = ViewBindings.findChildViewById(rootView, id);
      if (waitCheck == null) {
        break missingId;
      }

      id = R.id.wait_delivery;
      TextView waitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (waitDelivery == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      TextView waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_receive;
      TextView waitReceive = ViewBindings.findChildViewById(rootView, id);
      if (waitReceive == null) {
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

      id = R.id.yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Most of them share the type
      // TextView, so swapping two would still compile but would wire the wrong views to the
      // fields.
      return new ActivityApplyGoodsBinding((ConstraintLayout) rootView, add, bySelf, cancelLabel,
          clearSearchContent, conditionListView, conditionTime1, conditionTime2, conditionTime3,
          confirmButton, confirmButtonWarehouse, dayLabel, endTime, finishLabel, ivClose,
          ivCloseWarehouse, lastMonth, lastWeek, linConditions, linConditionsWarehouse, linSearch,
          linSelectWarehouse, listView, ll1, maskBg, maskGroup, month, navigationBar, refreshLayout,
          rejectButton, reset, resetWarehouse, returnLabel, save, searchContent, searchContent2,
          selectCondition, serverStateLabel, shopLabel, source1, startTime, thisSeason, thisWeek,
          tips, title, titleWarehouse, today, topLine, waitCheck, waitDelivery, waitPay,
          waitReceive, warehouseListView, warehouseName, year, yesterday);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // in the form package:id/name, so the message identifies the layout id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning a partly filled binding, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
