/*
 * Binds the goods-list layout's count text, list and navigation bar to final fields. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up the three
 * children by id and either builds the binding or throws, naming the first one that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderGoodsListBinding implements ViewBinding {
  /**
   * Here the root is a ConstraintLayout, so bind's cast fails on a tree with any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityOrderGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsNum, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.goodsNum = goodsNum;
    this.listView = listView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout's own root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the missing id in it; goodsNum comes first,
    // so if it and listView were both absent, only goodsNum is reported.
    missingId: {
      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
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

      return new ActivityOrderGoodsListBinding((ConstraintLayout) rootView, goodsNum, listView,
          navigationBar);
    }
    // The resource name, for example one ending in ":id/goodsNum", shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
