/*
 * Holds typed references to the stock_detail_cell layout: its LinearLayout root and twenty-one
 * children. These are eleven TextViews, three ImageViews whose IDs end in _tips, and seven
 * LinearLayouts whose IDs start with lin_. inflate builds the view tree and calls bind, which
 * looks each child up under the root in alphabetical order of the field names and, once all are
 * found, passes them positionally to the private constructor. Any absent child stops bind with an
 * exception, so no instance exists with a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class StockDetailCellBinding implements ViewBinding {
  /**
   * The outer LinearLayout; private, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableInventory;

  /**
   * Found under R.id.availableInventory_tips. IDs written with underscores map to camel-case
   * fields, so renaming the ID in the layout also means updating the constant in bind.
   */
  @NonNull
  public final ImageView availableInventoryTips;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView costPriceTotal;

  /**
   * The seven lin_ fields hold LinearLayout containers rather than leaf views. bind types them as
   * LinearLayout, so changing one to another ViewGroup class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linAvailableInventory;

  @NonNull
  public final LinearLayout linCostPrice;

  @NonNull
  public final LinearLayout linCostPriceTotal;

  @NonNull
  public final LinearLayout linOccupiedInventory;

  @NonNull
  public final LinearLayout linRealInventory;

  @NonNull
  public final LinearLayout linUnavailableInventory;

  @NonNull
  public final LinearLayout linWarning;

  /**
   * R.id.name is also looked up by the other cell layouts; the search is confined to this root's
   * tree, so those views never interfere.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupiedInventory;

  @NonNull
  public final ImageView occupiedInventoryTips;

  @NonNull
  public final TextView realInventory;

  @NonNull
  public final ImageView realInventoryTips;

  @NonNull
  public final TextView replenishmentNum;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final TextView unavailableInventory;

  @NonNull
  public final TextView warningLowerLimit;

  @NonNull
  public final TextView warningTopLimit;

  /**
   * With twenty-two parameters, eleven of them TextView, the order here must match the call at the
   * end of bind exactly; the compiler cannot catch two TextViews being swapped.
   */
  private StockDetailCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableInventory, @NonNull ImageView availableInventoryTips,
      @NonNull TextView costPrice, @NonNull TextView costPriceTotal,
      @NonNull LinearLayout linAvailableInventory, @NonNull LinearLayout linCostPrice,
      @NonNull LinearLayout linCostPriceTotal, @NonNull LinearLayout linOccupiedInventory,
      @NonNull LinearLayout linRealInventory, @NonNull LinearLayout linUnavailableInventory,
      @NonNull LinearLayout linWarning, @NonNull TextView name,
      @NonNull TextView occupiedInventory, @NonNull ImageView occupiedInventoryTips,
      @NonNull TextView realInventory, @NonNull ImageView realInventoryTips,
      @NonNull TextView replenishmentNum, @NonNull TextView stockStatus,
      @NonNull TextView unavailableInventory, @NonNull TextView warningLowerLimit,
      @NonNull TextView warningTopLimit) {
    this.rootView = rootView;
    this.availableInventory = availableInventory;
    this.availableInventoryTips = availableInventoryTips;
    this.costPrice = costPrice;
    this.costPriceTotal = costPriceTotal;
    this.linAvailableInventory = linAvailableInventory;
    this.linCostPrice = linCostPrice;
    this.linCostPriceTotal = linCostPriceTotal;
    this.linOccupiedInventory = linOccupiedInventory;
    this.linRealInventory = linRealInventory;
    this.linUnavailableInventory = linUnavailableInventory;
    this.linWarning = linWarning;
    this.name = name;
    this.occupiedInventory = occupiedInventory;
    this.occupiedInventoryTips = occupiedInventoryTips;
    this.realInventory = realInventory;
    this.realInventoryTips = realInventoryTips;
    this.replenishmentNum = replenishmentNum;
    this.stockStatus = stockStatus;
    this.unavailableInventory = unavailableInventory;
    this.warningLowerLimit = warningLowerLimit;
    this.warningTopLimit = warningTopLimit;
  }

  /**
   * Returns the root as LinearLayout rather than plain View, so it can be added to a parent or
   * given LinearLayout settings without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static StockDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because with true the inflater returns the parent instead of the new root, and
    // bind must receive the root itself.
    View root = inflater.inflate(R.layout.stock_detail_cell, parent, false);
    // addView on a null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of field name, not layout order. If both name and
    // stockStatus were absent, the break at name comes first and only name's ID is reported.
    missingId: {
      id = R.id.availableInventory;
      TextView availableInventory = ViewBindings.findChildViewById(rootView, id);
      if (availableInventory == null) {
        break missingId;
      }

      id = R.id.availableInventory_tips;
      ImageView availableInventoryTips = ViewBindings.findChildViewById(rootView, id);
      if (availableInventoryTips == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceTotal;
      TextView costPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTotal == null) {
        break missingId;
      }

      id = R.id.lin_availableInventory;
      LinearLayout linAvailableInventory = ViewBindings.findChildViewById(rootView, id);
      if (linAvailableInventory == null) {
        break missingId;
      }

      id = R.id.lin_costPrice;
      LinearLayout linCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (linCostPrice == null) {
        break missingId;
      }

      id = R.id.lin_costPriceTotal;
      LinearLayout linCostPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (linCostPriceTotal == null) {
        break missingId;
      }

      id = R.id.lin_occupiedInventory;
      LinearLayout linOccupiedInventory = ViewBindings.findChildViewById(rootView, id);
      if (linOccupiedInventory == null) {
        break missingId;
      }

      id = R.id.lin_realInventory;
      LinearLayout linRealInventory = ViewBindings.findChildViewById(rootView, id);
      if (linRealInventory == null) {
        break missingId;
      }

      id = R.id.lin_unavailableInventory;
      LinearLayout linUnavailableInventory = ViewBindings.findChildViewById(rootView, id);
      if (linUnavailableInventory == null) {
        break missingId;
      }

      id = R.id.lin_warning;
      LinearLayout linWarning = ViewBindings.findChildViewById(rootView, id);
      if (linWarning == null) {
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

      id = R.id.occupiedInventory_tips;
      ImageView occupiedInventoryTips = ViewBindings.findChildViewById(rootView, id);
      if (occupiedInventoryTips == null) {
        break missingId;
      }

      id = R.id.realInventory;
      TextView realInventory = ViewBindings.findChildViewById(rootView, id);
      if (realInventory == null) {
        break missingId;
      }

      id = R.id.realInventory_tips;
      ImageView realInventoryTips = ViewBindings.findChildViewById(rootView, id);
      if (realInventoryTips == null) {
        break missingId;
      }

      id = R.id.replenishmentNum;
      TextView replenishmentNum = ViewBindings.findChildViewById(rootView, id);
      if (replenishmentNum == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      TextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.unavailableInventory;
      TextView unavailableInventory = ViewBindings.findChildViewById(rootView, id);
      if (unavailableInventory == null) {
        break missingId;
      }

      id = R.id.warningLowerLimit;
      TextView warningLowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (warningLowerLimit == null) {
        break missingId;
      }

      id = R.id.warningTopLimit;
      TextView warningTopLimit = ViewBindings.findChildViewById(rootView, id);
      if (warningTopLimit == null) {
        break missingId;
      }

      // All twenty-one children have been found; the root is cast to LinearLayout and everything
      // is passed in constructor order.
      return new StockDetailCellBinding((LinearLayout) rootView, availableInventory,
          availableInventoryTips, costPrice, costPriceTotal, linAvailableInventory, linCostPrice,
          linCostPriceTotal, linOccupiedInventory, linRealInventory, linUnavailableInventory,
          linWarning, name, occupiedInventory, occupiedInventoryTips, realInventory,
          realInventoryTips, replenishmentNum, stockStatus, unavailableInventory,
          warningLowerLimit, warningTopLimit);
    }
    // id still holds the constant that failed, so getResourceName turns it into a name like
    // package:id/warningTopLimit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the missing view; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
