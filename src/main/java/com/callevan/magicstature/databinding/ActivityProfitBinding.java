/*
 * Binds the activity_profit layout by inflating it, finding its ten required child views by id,
 * and wrapping them with the LinearLayout root in a holder that cannot change. inflate always ends
 * in bind, and bind is the only caller of the private constructor, so every field of every
 * instance is non-null. If the layout lacks any of the ids, bind throws instead of returning.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

public final class ActivityProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bean;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View, so a widget of any class with this id passes; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final TextView profitMoney;

  /**
   * Typed as the Material TabLayout; a view with this id of any other class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalBeanNum;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdrawalMoney;

  private ActivityProfitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bean,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout profit,
      @NonNull TextView profitMoney, @NonNull TabLayout tabView, @NonNull TextView tips,
      @NonNull TextView totalBeanNum, @NonNull ViewPager viewPager,
      @NonNull TextView withdrawalMoney) {
    this.rootView = rootView;
    this.bean = bean;
    this.ivBack = ivBack;
    this.line = line;
    this.profit = profit;
    this.profitMoney = profitMoney;
    this.tabView = tabView;
    this.tips = tips;
    this.totalBeanNum = totalBeanNum;
    this.viewPager = viewPager;
    this.withdrawalMoney = withdrawalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means root is always the inflated layout itself,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitBinding bind(@NonNull View rootView) {
    // Tracks the last id tried; after the block ends it identifies the missing view.
    int id;
    missingId: {
      id = R.id.bean;
      LinearLayout bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If bean and ivBack are found but line is not, the break leaves id equal to R.id.line, and
      // the exception names that id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profit;
      LinearLayout profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profitMoney;
      TextView profitMoney = ViewBindings.findChildViewById(rootView, id);
      if (profitMoney == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.totalBeanNum;
      TextView totalBeanNum = ViewBindings.findChildViewById(rootView, id);
      if (totalBeanNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdrawalMoney;
      TextView withdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMoney == null) {
        break missingId;
      }

      // Reachable only when all ten lookups returned non-null; the root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivityProfitBinding((LinearLayout) rootView, bean, ivBack, line, profit,
          profitMoney, tabView, tips, totalBeanNum, viewPager, withdrawalMoney);
    }
    // Converts the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
