/*
 * Binds the fragment_stock_inventory_goods layout, holding a check box, a count label, two
 * RecyclerViews, a sticky header container and several layout pieces under one LinearLayout root.
 * Callers inflate through the static methods, which lead into bind. bind resolves eight ids in a
 * fixed order and either returns a fully filled instance or throws naming the first id it could
 * not find. Fields are final and set only by the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.callevan.magicstature.R;

public final class FragmentStockInventoryGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final RecyclerView goodsRecycleview;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linGoodsTitle;

  /**
   * line is declared as plain View, so callers get only base View methods, such as visibility and
   * background, without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final RecyclerView typeRecycleview;

  private FragmentStockInventoryGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView goodsNum,
      @NonNull RecyclerView goodsRecycleview, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linGoodsTitle, @NonNull View line,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull RecyclerView typeRecycleview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.goodsNum = goodsNum;
    this.goodsRecycleview = goodsRecycleview;
    this.layoutContent = layoutContent;
    this.linGoodsTitle = linGoodsTitle;
    this.line = line;
    this.stickyLayout = stickyLayout;
    this.typeRecycleview = typeRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses a null parent and no attachment, so the returned binding's root is still
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_inventory_goods, parent, false);
    // When attaching, parent cannot be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockInventoryGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      // Layout ids may use underscores while fields use camel case. For example, goods_recycleview
      // is found as R.id.goods_recycleview and stored in goodsRecycleview.
      id = R.id.goods_recycleview;
      RecyclerView goodsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycleview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted for line, because the lookup is generic and the target variable
      // is View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.type_recycleview;
      RecyclerView typeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycleview == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. If the layout's top element
      // were not a LinearLayout, the cast would throw ClassCastException.
      return new FragmentStockInventoryGoodsBinding((LinearLayout) rootView, checkbox, goodsNum,
          goodsRecycleview, layoutContent, linGoodsTitle, line, stickyLayout, typeRecycleview);
    }
    // The resource name is looked up only on failure, so a successful bind never reads resources
    // for naming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
