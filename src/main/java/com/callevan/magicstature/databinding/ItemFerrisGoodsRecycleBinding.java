/*
 * Gives typed access to item_ferris_goods_recycle, whose only required child is a RecyclerView.
 * Both inflate overloads inflate the layout and pass the result to bind, which fills the private
 * constructor.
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

public final class ItemFerrisGoodsRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewWeekSale;

  private ItemFerrisGoodsRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewWeekSale) {
    this.rootView = rootView;
    this.recyclerviewWeekSale = recyclerviewWeekSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisGoodsRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisGoodsRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Adding the
    // root stays under attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ferris_goods_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisGoodsRecycleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerview_week_sale;
      RecyclerView recyclerviewWeekSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWeekSale == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemFerrisGoodsRecycleBinding((LinearLayout) rootView, recyclerviewWeekSale);
    }
    // With a single lookup, id here can only be R.id.recyclerview_week_sale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
