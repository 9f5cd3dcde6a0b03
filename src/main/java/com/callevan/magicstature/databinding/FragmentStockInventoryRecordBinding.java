/*
 * Binds the fragment_stock_inventory_record layout, whose only required child is a RecyclerView,
 * under a LinearLayout root. inflate produces the view, and bind checks that the child exists
 * before building the instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentStockInventoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stockRecycleview;

  private FragmentStockInventoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stockRecycleview) {
    this.rootView = rootView;
    this.stockRecycleview = stockRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the same root view that was given to bind, so adding it to a container or
    // reading its children works on the live layout.
    return rootView;
  }

  @NonNull
  public static FragmentStockInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated layout root; the view is attached
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.fragment_stock_inventory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockInventoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the failure message can only name stock_recycleview.
    missingId: {
      id = R.id.stock_recycleview;
      RecyclerView stockRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (stockRecycleview == null) {
        break missingId;
      }

      // The constructor stores the references as given, so stockRecycleview stays the same object
      // for the life of this binding.
      return new FragmentStockInventoryRecordBinding((LinearLayout) rootView, stockRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
