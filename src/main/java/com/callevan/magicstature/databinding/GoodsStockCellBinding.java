/*
 * Maps the goods_stock_cell layout, rooted at a RelativeLayout, onto nineteen typed fields: eleven
 * TextViews, two ImageViews, three LinearLayouts, one plain View and two CornerViews. inflate
 * creates the tree and passes it to bind. bind resolves each ID in alphabetical field order, and
 * the constructor receives the views in that same order. Any absent ID stops binding with a
 * NullPointerException naming it, so every public field of a returned instance is non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

 public final class GoodsStockCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableInventory;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutRelaInventory;

  /**
   * Typed as the project's CornerView, so the value found under layout_type is cast to that class
   * when assigned in bind.
   */
  @NonNull
  public final CornerView layoutType;

  @NonNull
  public final TextView lessInventory;

  @NonNull
  public final LinearLayout linStock;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupiedInventory;

  @NonNull
  public final TextView onTheWayInventory;

  @NonNull
  public final TextView realInventory;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final CornerView viewStockLimit;

  @NonNull
  public final TextView warehouseName;

  /**
   * The nineteen view parameters follow the lookup order in bind; adding or reordering a view
   * means changing the fields, this list, the assignments and the call in bind together.
   */
  private GoodsStockCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableInventory, @NonNull ImageView head, @NonNull ImageView icon,
      @NonNull LinearLayout layoutRelaInventory, @NonNull CornerView layoutType,
      @NonNull TextView lessInventory, @NonNull LinearLayout linStock, @NonNull TextView max,
      @NonNull TextView min, @NonNull TextView name, @NonNull TextView occupiedInventory,
      @NonNull TextView onTheWayInventory, @NonNull TextView realInventory,
      @NonNull TextView specification, @NonNull TextView type, @NonNull LinearLayout viewContent,
      @NonNull View viewLine, @NonNull CornerView viewStockLimit,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.availableInventory = availableInventory;
    this.head = head;
    this.icon = icon;
    this.layoutRelaInventory = layoutRelaInventory;
    this.layoutType = layoutType;
    this.lessInventory = lessInventory;
    this.linStock = linStock;
    this.max = max;
    this.min = min;
    this.name = name;
    this.occupiedInventory = occupiedInventory;
    this.onTheWayInventory = onTheWayInventory;
    this.realInventory = realInventory;
    this.specification = specification;
    this.type = type;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
    this.viewStockLimit = viewStockLimit;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsStockCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsStockCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned even when a parent is given, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.goods_stock_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsStockCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    // With nineteen lookups in sequence, a layout missing several IDs reports only the earliest
    // one; once that view is added, the next missing one surfaces on the following call.
    missingId: {
      id = R.id.availableInventory;
      TextView availableInventory = ViewBindings.findChildViewById(rootView, id);
      if (availableInventory == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // Example: if icon and max are both missing, the break here fires first, so only icon is
      // reported and max is never looked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_relaInventory;
      LinearLayout layoutRelaInventory = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelaInventory == null) {
        break missingId;
      }

      id = R.id.layout_type;
      // A view under layout_type whose class is not CornerView fails with ClassCastException on
      // this line, before the null check.
      CornerView layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.lessInventory;
      TextView lessInventory = ViewBindings.findChildViewById(rootView, id);
      if (lessInventory == null) {
        break missingId;
      }

      id = R.id.lin_stock;
      LinearLayout linStock = ViewBindings.findChildViewById(rootView, id);
      if (linStock == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_stock_limit;
      // Same cast rule as layout_type: view_stock_limit must be a CornerView in the layout.
      CornerView viewStockLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewStockLimit == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree with a different root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new GoodsStockCellBinding((RelativeLayout) rootView, availableInventory, head, icon,
          layoutRelaInventory, layoutType, lessInventory, linStock, max, min, name,
          occupiedInventory, onTheWayInventory, realInventory, specification, type, viewContent,
          viewLine, viewStockLimit, warehouseName);
    }
    // id still holds the failing lookup's ID, for example R.id.warehouseName when only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
