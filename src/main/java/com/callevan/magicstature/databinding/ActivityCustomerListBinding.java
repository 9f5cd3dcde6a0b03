/*
 * Binds the activity_customer_list layout to one object with a typed, non-null field for each of
 * its 48 required views plus the root. Both inflate overloads inflate the layout and pass the new
 * root to bind, and a caller can also hand bind a root inflated elsewhere. bind looks up every id
 * under the root in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find, so a built binding never holds a null view. The root must be a ConstraintLayout, and
 * getRoot hands it back so the caller can show or attach the hierarchy.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * assigned once there.
 */
public final class ActivityCustomerListBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its ConstraintLayout type,
   * which bind sets up by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root for the matching id. Each is non-null
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final FrameLayout advanceFilterBg;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final TextView cureLabel;

  @NonNull
  public final ImageView cureLabelTag;

  @NonNull
  public final TextView customerNum;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final ImageView filterLabelTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final TextView jumpToCustomerStatistics;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final LinearLayout linCure;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final LinearLayout linRank;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * maskGroup and maskGroup2 are ConstraintLayout Groups, while maskGroup3 and maskGroup4 are
   * FrameLayouts. A field's declared type must match the view class in the layout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final Group maskGroup2;

  @NonNull
  public final FrameLayout maskGroup3;

  @NonNull
  public final FrameLayout maskGroup4;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView rankLabel;

  @NonNull
  public final ImageView rankLabelTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final EditText searchShopContent;

  @NonNull
  public final TextView selectCustomer;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final ImageView storeLabelTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final ImageView vipLabelTag;

  @NonNull
  public final RecyclerView warehouseListView;

  /**
   * Arguments are positional and many share a type (twelve TextViews, ten ImageViews). Reordering
   * this list or bind's call to it still compiles but would put views in the wrong fields, so both
   * must keep the field declaration order.
   */
  private ActivityCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomer, @NonNull FrameLayout advanceFilterBg,
      @NonNull ImageView clearSearchContent, @NonNull RecyclerView conditionListView,
      @NonNull ImageView confirmButton, @NonNull CornerView confirmButtonWarehouse,
      @NonNull TextView cureLabel, @NonNull ImageView cureLabelTag, @NonNull TextView customerNum,
      @NonNull FrameLayout filterContent, @NonNull TextView filterLabel,
      @NonNull ImageView filterLabelTag, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseWarehouse, @NonNull TextView jumpToCustomerStatistics,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull LinearLayout linCure,
      @NonNull LinearLayout linFilter, @NonNull LinearLayout linRank,
      @NonNull LinearLayout linStore, @NonNull LinearLayout linVip, @NonNull RecyclerView listView,
      @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack,
      @NonNull Group maskGroup, @NonNull Group maskGroup2, @NonNull FrameLayout maskGroup3,
      @NonNull FrameLayout maskGroup4, @NonNull NavigationBar navigationBar,
      @NonNull TextView rankLabel, @NonNull ImageView rankLabelTag,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relAdd,
      @NonNull RelativeLayout relSearch, @NonNull TextView reset,
      @NonNull TextView resetWarehouse, @NonNull EditText searchContent,
      @NonNull EditText searchContent2, @NonNull EditText searchShopContent,
      @NonNull TextView selectCustomer, @NonNull TextView storeLabel,
      @NonNull ImageView storeLabelTag, @NonNull TextView title, @NonNull TextView titleWarehouse,
      @NonNull TextView vipLabel, @NonNull ImageView vipLabelTag,
      @NonNull RecyclerView warehouseListView) {
    // No argument is checked here; the non-null values are guaranteed only by bind, the sole
    // caller.
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.advanceFilterBg = advanceFilterBg;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.cureLabel = cureLabel;
    this.cureLabelTag = cureLabelTag;
    this.customerNum = customerNum;
    this.filterContent = filterContent;
    this.filterLabel = filterLabel;
    this.filterLabelTag = filterLabelTag;
    this.ivClose = ivClose;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.jumpToCustomerStatistics = jumpToCustomerStatistics;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.linCure = linCure;
    this.linFilter = linFilter;
    this.linRank = linRank;
    this.linStore = linStore;
    this.linVip = linVip;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.maskGroup3 = maskGroup3;
    this.maskGroup4 = maskGroup4;
    this.navigationBar = navigationBar;
    this.rankLabel = rankLabel;
    this.rankLabelTag = rankLabelTag;
    this.refreshLayout = refreshLayout;
    this.relAdd = relAdd;
    this.relSearch = relSearch;
    this.reset = reset;
    this.resetWarehouse = resetWarehouse;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.searchShopContent = searchShopContent;
    this.selectCustomer = selectCustomer;
    this.storeLabel = storeLabel;
    this.storeLabelTag = storeLabelTag;
    this.title = title;
    this.titleWarehouse = titleWarehouse;
    this.vipLabel = vipLabel;
    this.vipLabelTag = vipLabelTag;
    this.warehouseListView = warehouseListView;
  }

  /**
   * Narrows ViewBinding's root accessor to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and does not
    // attach it; the caller must add or set the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the parent's type. Attaching is done on the next lines
    // instead, so the returned view is the layout's own root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this throws a
      // NullPointerException. The view is added before bind runs, so a failed lookup in bind still
      // leaves it attached to parent.
      parent.addView(root);
    }
    // Routing through bind means the same checks apply whether the caller inflates here or binds
    // an existing view.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all 48 ids, including one inflated without this class.
   * The view itself must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // break missingId jumps to the statement after this block's closing brace, skipping the
    // return, so control reaches the throw only with id set to the view that was not found. For
    // example, if the layout had no cureLabel, the six lookups from addCustomer to
    // confirmButtonWarehouse succeed, id becomes R.id.cureLabel, the null check breaks out, and
    // the exception names that id.
    missingId: {
      id = R.id.addCustomer;
      // findChildViewById searches the views under rootView and returns the result typed by the
      // assignment target. A view of a different class with this id raises a ClassCastException
      // here rather than the missing-view error.
      ImageView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in layout order, so when several
      // views are missing the exception names the alphabetically first one.
      id = R.id.advanceFilterBg;
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
        break missingId;
      }

      // Some ids are snake_case in the layout, as here and in iv_close, lin_filter or rel_search,
      // while the field uses the camelCase form. Search the layout by the R.id name, not by the
      // field name.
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
      CornerView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWarehouse == null) {
        break missingId;
      }

      id = R.id.cureLabel;
      TextView cureLabel = ViewBindings.findChildViewById(rootView, id);
      if (cureLabel == null) {
        break missingId;
      }

      id = R.id.cureLabelTag;
      ImageView cureLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (cureLabelTag == null) {
        break missingId;
      }

      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filterLabelTag;
      ImageView filterLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelTag == null) {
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

      id = R.id.jumpToCustomerStatistics;
      TextView jumpToCustomerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (jumpToCustomerStatistics == null) {
        break missingId;
      }

      id = R.id.lin_conditions_warehouse;
      LinearLayout linConditionsWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linConditionsWarehouse == null) {
        break missingId;
      }

      id = R.id.linCure;
      LinearLayout linCure = ViewBindings.findChildViewById(rootView, id);
      if (linCure == null) {
        break missingId;
      }

      id = R.id.lin_filter;
      LinearLayout linFilter = ViewBindings.findChildViewById(rootView, id);
      if (linFilter == null) {
        break missingId;
      }

      id = R.id.lin_rank;
      LinearLayout linRank = ViewBindings.findChildViewById(rootView, id);
      if (linRank == null) {
        break missingId;
      }

      id = R.id.linStore;
      LinearLayout linStore = ViewBindings.findChildViewById(rootView, id);
      if (linStore == null) {
        break missingId;
      }

      id = R.id.lin_vip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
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

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      // ConstraintLayout's Group is itself a View subclass, so it is found by id like any other
      // child.
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.maskGroup3;
      FrameLayout maskGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup3 == null) {
        break missingId;
      }

      id = R.id.maskGroup4;
      FrameLayout maskGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup4 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rankLabel;
      TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankLabel == null) {
        break missingId;
      }

      id = R.id.rankLabelTag;
      ImageView rankLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (rankLabelTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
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

      id = R.id.searchShopContent;
      EditText searchShopContent = ViewBindings.findChildViewById(rootView, id);
      if (searchShopContent == null) {
        break missingId;
      }

      id = R.id.select_customer;
      TextView selectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.storeLabelTag;
      ImageView storeLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (storeLabelTag == null) {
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

      id = R.id.vipLabel;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vipLabelTag;
      ImageView vipLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (vipLabelTag == null) {
        break missingId;
      }

      id = R.id.warehouseListView;
      RecyclerView warehouseListView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListView == null) {
        break missingId;
      }

      // Reached only after all 48 lookups returned non-null. Until this cast, the root's class is
      // unchecked, so a root that is not a ConstraintLayout fails with a ClassCastException even
      // though every child was found.
      return new ActivityCustomerListBinding((ConstraintLayout) rootView, addCustomer,
          advanceFilterBg, clearSearchContent, conditionListView, confirmButton,
          confirmButtonWarehouse, cureLabel, cureLabelTag, customerNum, filterContent, filterLabel,
          filterLabelTag, ivClose, ivCloseWarehouse, jumpToCustomerStatistics,
          linConditionsWarehouse, linCure, linFilter, linRank, linStore, linVip, listView, ll1,
          maskBg, maskBlack, maskGroup, maskGroup2, maskGroup3, maskGroup4, navigationBar, rankLabel,
          rankLabelTag, refreshLayout, relAdd, relSearch, reset, resetWarehouse, searchContent,
          searchContent2, searchShopContent, selectCustomer, storeLabel, storeLabelTag, title,
          titleWarehouse, vipLabel, vipLabelTag, warehouseListView);
    }
    // Turns the int id into its full resource name, so the message shows which layout id is absent
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view. With several
    // views missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
