/*
 * Binds the five required views of the activity_stock_inventory_select_warehouse layout, whose
 * root is a ConstraintLayout, to final fields. Either inflate overload produces the root and
 * passes it to bind. bind finds listView, navigationBar, refreshLayout, rl1 and searchContent in
 * that order and builds the binding only when all five are present. The first missing id aborts
 * with a NullPointerException that names it.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockInventorySelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library; the matching layout element must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityStockInventorySelectWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl1,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInventorySelectWarehouseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventorySelectWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root. Attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_stock_inventory_select_warehouse, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInventorySelectWarehouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so the exception always names the earliest missing view in that
    // order.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The id searchContent is also used by the manage screen's binding, but the lookup runs only
      // inside this root's tree, so the two never interfere.
      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // five lookups succeed.
      return new ActivityStockInventorySelectWarehouseBinding((ConstraintLayout) rootView, listView,
          navigationBar, refreshLayout, rl1, searchContent);
    }
    // Converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
