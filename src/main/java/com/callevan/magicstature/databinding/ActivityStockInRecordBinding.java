/*
 * Holds typed references to the views of the activity_stock_in_record layout, so callers reach
 * them through fields instead of repeated ID lookups. Callers enter through one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * view they already inflated. bind resolves each required view under the root in a fixed order. It
 * then either builds an instance holding all of them or throws for the first one that is absent.
 * Once built, an instance does not change: every field is final and is assigned only in the
 * private constructor.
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
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot. Instances can only come from bind, because the constructor is private.
 */
public final class ActivityStockInRecordBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advanceFilterBg;

  /**
   * Field names are camel-cased from the layout IDs, so this one comes from clear_search_content
   * and ivCloseWarehouse comes from iv_close_warehouse. Search the layout by the ID, not by the
   * field name.
   */
  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  @NonNull
  public final FrameLayout maskGroup;

  /**
   * maskGroup2 and maskGroup3 are ConstraintLayout Group helpers, not containers: changing a
   * Group's visibility applies to the views it references. maskGroup above is an ordinary
   * FrameLayout.
   */
  @NonNull
  public final Group maskGroup2;

  @NonNull
  public final Group maskGroup3;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * searchContent and searchContents are two distinct EditText views, bound from the IDs
   * searchContent and search_Contents respectively. Keep them apart when wiring listeners.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContents;

  @NonNull
  public final TextView serverStateLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView warehouseTypeLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; it just stores
   * each reference in the matching field.
   */
  private ActivityStockInRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advanceFilterBg, @NonNull ImageView clearSearchContent,
      @NonNull RecyclerView conditionListView, @NonNull TextView confirmButton,
      @NonNull FrameLayout filterContent, @NonNull ImageView ivCloseWarehouse,
      @NonNull RecyclerView listView, @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg,
      @NonNull FrameLayout maskBlack, @NonNull FrameLayout maskGroup, @NonNull Group maskGroup2,
      @NonNull Group maskGroup3, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView reset, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull EditText searchContent, @NonNull EditText searchContents,
      @NonNull TextView serverStateLabel, @NonNull TextView timeLabel, @NonNull TextView title,
      @NonNull TextView typeLabel, @NonNull TextView warehouseTypeLabel) {
    this.rootView = rootView;
    this.advanceFilterBg = advanceFilterBg;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.filterContent = filterContent;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.maskGroup3 = maskGroup3;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.searchContent = searchContent;
    this.searchContents = searchContents;
    this.serverStateLabel = serverStateLabel;
    this.timeLabel = timeLabel;
    this.title = title;
    this.typeLabel = typeLabel;
    this.warehouseTypeLabel = warehouseTypeLabel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the hierarchy that holds
   * every view in the other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and the
   * view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityStockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets LayoutParams suited to it;
   * attaching is done afterwards by addView. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityStockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Letting the inflater attach would make it return the
    // parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_stock_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing all 25 required views. An absent view
   * ends in NullPointerException; a root of the wrong type fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityStockInRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; its ID is reported below.
    int id;
    // id is set before every lookup, so at the break it still holds the ID that failed. For
    // example, if the lookup for listView returns null, the block exits with id equal to
    // R.id.listView, and views later in the list are never looked up.
    missingId: {
      id = R.id.advanceFilterBg;
      // The return type of findChildViewById is inferred from the local variable. A view of
      // another class under this ID therefore fails with ClassCastException at the assignment
      // rather than yielding null.
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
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

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.iv_close_warehouse;
      ImageView ivCloseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarehouse == null) {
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
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.maskGroup3;
      Group maskGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup3 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      id = R.id.serverStateLabel;
      TextView serverStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverStateLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.warehouseTypeLabel;
      TextView warehouseTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTypeLabel == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast to ConstraintLayout happens here,
      // after the lookups, so with a root of the wrong type a missing view is still reported
      // first.
      return new ActivityStockInRecordBinding((ConstraintLayout) rootView, advanceFilterBg,
          clearSearchContent, conditionListView, confirmButton, filterContent, ivCloseWarehouse,
          listView, ll1, maskBg, maskBlack, maskGroup, maskGroup2, maskGroup3, navigationBar,
          refreshLayout, reset, rl1, rl2, searchContent, searchContents, serverStateLabel, timeLabel,
          title, typeLabel, warehouseTypeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the view, for example ending in id/search_Contents when that EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the @NonNull promise of every field: a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
