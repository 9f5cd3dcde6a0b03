/*
 * Gives typed, non-null access to the nine views of the activity_month_yeji layout, held in final
 * fields beside a LinearLayout root. The inflate overloads load the layout, add it to a parent
 * only on request, and hand the root to bind. bind looks up each view by ID in declaration order
 * and calls the private constructor only after all nine lookups succeed. Otherwise it throws a
 * NullPointerException naming the first missing ID, so no instance exists with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonthYejiBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout changeShop;

  @NonNull
  public final TextView comparison;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nowMonthPerformance;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yeji;

  /**
   * The constructor is private, so instances are made in bind once every lookup has returned a
   * view.
   */
  private ActivityMonthYejiBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout changeShop, @NonNull TextView comparison, @NonNull ImageView ivBack,
      @NonNull RecyclerView listView, @NonNull TextView nowMonthPerformance,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title, @NonNull TextView yeji) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.changeShop = changeShop;
    this.comparison = comparison;
    this.ivBack = ivBack;
    this.listView = listView;
    this.nowMonthPerformance = nowMonthPerformance;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.yeji = yeji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthYejiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthYejiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root even when a
    // parent is given, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_month_yeji, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthYejiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its ID.
    int id;
    // For example, if title is the only missing view, seven lookups succeed first and the block is
    // left with id at R.id.title.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.changeShop;
      LinearLayout changeShop = ViewBindings.findChildViewById(rootView, id);
      if (changeShop == null) {
        break missingId;
      }

      id = R.id.comparison;
      TextView comparison = ViewBindings.findChildViewById(rootView, id);
      if (comparison == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nowMonthPerformance;
      TextView nowMonthPerformance = ViewBindings.findChildViewById(rootView, id);
      if (nowMonthPerformance == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yeji;
      TextView yeji = ViewBindings.findChildViewById(rootView, id);
      if (yeji == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivityMonthYejiBinding((LinearLayout) rootView, arrow, changeShop, comparison,
          ivBack, listView, nowMonthPerformance, refreshLayout, title, yeji);
    }
    // id still holds the failed lookup, giving a message like "Missing required view with ID:
    // com.callevan.magicstature:id/yeji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
