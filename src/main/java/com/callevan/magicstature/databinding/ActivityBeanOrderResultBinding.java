/*
 * Binds the four required views of the activity_bean_order_result layout, whose LinearLayout root
 * contains two text views, a SmartRefreshLayout and a RecyclerView. The inflate overloads create
 * the tree and delegate to bind, which resolves each id in turn and either returns the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBeanOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beanNum;

  /**
   * Typed as the SmartRefreshLayout library class, so the element with this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView remagicNum;

  @NonNull
  public final RecyclerView rvSaleGoods;

  private ActivityBeanOrderResultBinding(@NonNull LinearLayout rootView, @NonNull TextView beanNum,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView remagicNum,
      @NonNull RecyclerView rvSaleGoods) {
    this.rootView = rootView;
    this.beanNum = beanNum;
    this.refreshlayout = refreshlayout;
    this.remagicNum = remagicNum;
    this.rvSaleGoods = rvSaleGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent, which is the
    // view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bean_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeanOrderResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bean_num;
      TextView beanNum = ViewBindings.findChildViewById(rootView, id);
      if (beanNum == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.remagic_num;
      TextView remagicNum = ViewBindings.findChildViewById(rootView, id);
      if (remagicNum == null) {
        break missingId;
      }

      id = R.id.rv_sale_goods;
      // Only located here; this binding sets no adapter or layout manager on the RecyclerView.
      RecyclerView rvSaleGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleGoods == null) {
        break missingId;
      }

      return new ActivityBeanOrderResultBinding((LinearLayout) rootView, beanNum, refreshlayout,
          remagicNum, rvSaleGoods);
    }
    // getResourceName turns the int id into its package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
