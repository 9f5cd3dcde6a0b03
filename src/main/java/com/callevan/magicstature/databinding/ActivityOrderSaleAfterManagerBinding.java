/*
 * Binds the views of the activity_order_sale_after_manager layout to typed fields, so callers
 * reach each one directly instead of looking it up again. Both inflate overloads build the view
 * tree without attaching it through the inflater, then pass the root to bind. bind looks up the 36
 * required child ids one after another in a fixed order and builds the object only when every
 * lookup returns a view. If any id is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id. The object keeps no state beyond these references.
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
 * Once an instance exists, every public field is final and non-null, because bind rejects any
 * missing view before it reaches the private constructor.
 */
public final class ActivityOrderSaleAfterManagerBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. The cast to ConstraintLayout happens only after all
   * child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final LinearLayout conditionTime1;

  @NonNull
  public final LinearLayout conditionTime2;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView confirmButtonWarehouse;

  @NonNull
  public final TextView day30;

  @NonNull
  public final TextView day90;

  @NonNull
  public final TextView exchangeGoods;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final LinearLayout linSelectWarehouse;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final TextView month;

  /**
   * Typed as the app's own NavigationBar class, so the view carrying this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final TextView returnGoodsAndMoney;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final EditText searchContent;

  /**
   * Looked up by its own id, searchContent2, independently of searchContent; the layout must
   * contain both EditTexts for bind to succeed.
   */
  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TextView selectCondition;

  @NonNull
  public final LinearLayout source1;

  @NonNull
  public final TextView sourceFuli;

  @NonNull
  public final TextView sourceMini;

  @NonNull
  public final TextView sourceStore;

  @NonNull
  public final TabLayout tabView;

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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the body just stores the references in parameter order.
   */
  private ActivityOrderSaleAfterManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conditionListView, @NonNull LinearLayout conditionTime1,
      @NonNull LinearLayout conditionTime2, @NonNull ImageView confirmButton,
      @NonNull ImageView confirmButtonWarehouse, @NonNull TextView day30, @NonNull TextView day90,
      @NonNull TextView exchangeGoods, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseWarehouse, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull RelativeLayout linSearch,
      @NonNull LinearLayout linSelectWarehouse, @NonNull FrameLayout maskGroup,
      @NonNull TextView month, @NonNull NavigationBar navigationBar, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull TextView returnGoodsAndMoney,
      @NonNull TextView returnMoney, @NonNull EditText searchContent,
      @NonNull EditText searchContent2, @NonNull TextView selectCondition,
      @NonNull LinearLayout source1, @NonNull TextView sourceFuli, @NonNull TextView sourceMini,
      @NonNull TextView sourceStore, @NonNull TabLayout tabView, @NonNull TextView thisWeek,
      @NonNull TextView title, @NonNull TextView titleWarehouse, @NonNull TextView today,
      @NonNull ViewPager viewPager, @NonNull RecyclerView warehouseListView,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.conditionListView = conditionListView;
    this.conditionTime1 = conditionTime1;
    this.conditionTime2 = conditionTime2;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.day30 = day30;
    this.day90 = day90;
    this.exchangeGoods = exchangeGoods;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.linConditions = linConditions;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linSearch = linSearch;
    this.linSelectWarehouse = linSelectWarehouse;
    this.maskGroup = maskGroup;
    this.month = month;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.returnGoodsAndMoney = returnGoodsAndMoney;
    this.returnMoney = returnMoney;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.source1 = source1;
    this.sourceFuli = sourceFuli;
    this.sourceMini = sourceMini;
    this.sourceStore = sourceStore;
    this.tabView = tabView;
    this.thisWeek = thisWeek;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.today = today;
    this.viewPager = viewPager;
    this.warehouseListView = warehouseListView;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root; every public field is a descendant of this view, because bind
    // searches below the root and not the root itself.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSaleAfterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // and the view is attached nowhere, which suits a view that becomes the whole screen content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSaleAfterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies
    // LayoutParams and the call returns the layout root itself rather than the parent; the attach
    // step below is done separately.
    View root = inflater.inflate(R.layout.activity_order_sale_after_manager, parent, false);
    // parent is @Nullable, but it must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing, the exception is thrown with
    // the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSaleAfterManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before the lookup, so when the block is left early, id holds exactly
    // the failing one. For example, if conditionListView and condition_time1 are found but
    // condition_time2 is not, the block is left with id equal to R.id.condition_time2 and no later
    // lookups run.
    missingId: {
      id = R.id.conditionListView;
      // findChildViewById is generic over the target type, so a view with this id but of an
      // unrelated class throws ClassCastException at this assignment instead of yielding null.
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

      id = R.id.day30;
      TextView day30 = ViewBindings.findChildViewById(rootView, id);
      if (day30 == null) {
        break missingId;
      }

      id = R.id.day90;
      TextView day90 = ViewBindings.findChildViewById(rootView, id);
      if (day90 == null) {
        break missingId;
      }

      id = R.id.exchange_goods;
      TextView exchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGoods == null) {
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
      // Must resolve to the app's NavigationBar type; a view of another class under this id fails
      // at this assignment with ClassCastException rather than breaking out.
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

      id = R.id.return_goods_and_money;
      TextView returnGoodsAndMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnGoodsAndMoney == null) {
        break missingId;
      }

      id = R.id.return_money;
      TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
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

      id = R.id.source1;
      LinearLayout source1 = ViewBindings.findChildViewById(rootView, id);
      if (source1 == null) {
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

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      // Reached only when all 36 lookups returned views; the constructor arguments follow the
      // declaration order of the fields.
      return new ActivityOrderSaleAfterManagerBinding((ConstraintLayout) rootView, conditionListView,
          conditionTime1, conditionTime2, confirmButton, confirmButtonWarehouse, day30, day90,
          exchangeGoods, ivClose, ivCloseWarehouse, linConditions, linConditionsWarehouse,
          linSearch, linSelectWarehouse, maskGroup, month, navigationBar, reset, resetWarehouse,
          returnGoodsAndMoney, returnMoney, searchContent, searchContent2, selectCondition, source1,
          sourceFuli, sourceMini, sourceStore, tabView, thisWeek, title, titleWarehouse, today,
          viewPager, warehouseListView, warehouseName);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
