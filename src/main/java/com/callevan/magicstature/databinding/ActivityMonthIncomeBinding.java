/*
 * Gives typed, non-null access to the views of the activity_month_income layout so callers do not
 * need their own ID lookups. Both inflate overloads load the layout, optionally add it to a
 * parent, then pass its root to bind. bind looks up eleven child views by ID in a fixed order and
 * builds the instance through the private constructor. If any lookup returns null, bind throws
 * instead of returning a partly filled binding, so every public field on an existing instance
 * holds a view. getRoot hands back the root LinearLayout.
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

public final class ActivityMonthIncomeBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed to LinearLayout. It stays private, and callers reach
   * it through getRoot.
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
  public final ImageView question;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yeji;

  /**
   * The constructor is private, so instances come from bind, which has already checked that none
   * of these arguments is null.
   */
  private ActivityMonthIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout changeShop, @NonNull TextView comparison, @NonNull ImageView ivBack,
      @NonNull RecyclerView listView, @NonNull TextView nowMonthPerformance,
      @NonNull ImageView question, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tips, @NonNull TextView title, @NonNull TextView yeji) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.changeShop = changeShop;
    this.comparison = comparison;
    this.ivBack = ivBack;
    this.listView = listView;
    this.nowMonthPerformance = nowMonthPerformance;
    this.question = question;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
    this.title = title;
    this.yeji = yeji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root that was inflated without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when the caller wants the view attached, because inflate with true
    // would return the parent instead of the layout root, and bind needs the layout root. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_month_income, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, since parent is used directly
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its ID.
    int id;
    // The checks run in field order, so when several views are missing the first one checked is
    // reported. For example, with both arrow and yeji absent, id is left at R.id.arrow.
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

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type makes this
      // throw ClassCastException instead of the NullPointerException below.
      return new ActivityMonthIncomeBinding((LinearLayout) rootView, arrow, changeShop, comparison,
          ivBack, listView, nowMonthPerformance, question, refreshLayout, tips, title, yeji);
    }
    // id still holds the lookup that failed, so the message names that resource in
    // package:type/name form, for example com.callevan.magicstature:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
