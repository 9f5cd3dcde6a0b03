/*
 * Gives typed access to the views of the activity_stock_detail layout. inflate builds the tree and
 * passes its root to bind, which finds each child id in order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first id that is missing. The
 * ids listView, navigationBar and refreshLayout are also used in activity_stock_detail2, but each
 * binding searches only its own root, so the two do not clash.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityStockDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skuCode;

  private ActivityStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsStock, @NonNull ImageView img,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView skuCode) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsStock = goodsStock;
    this.img = img;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.skuCode = skuCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach; the root is added to the parent below only when
    // attachToParent is true. If that flag is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the id that was not found, which the code after the block turns
    // into the error message. A view of the wrong class throws ClassCastException at its typed
    // assignment instead.
    missingId: {
      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, id);
      if (skuCode == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws after all children have
      // been found.
      return new ActivityStockDetailBinding((ConstraintLayout) rootView, goodsName, goodsStock, img,
          listView, navigationBar, refreshLayout, skuCode);
    }
    // The name has the package:id/entry form, for example <package>:id/skuCode when skuCode is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
