/*
 * Wraps the five child views of layout activity_annual_statistics in typed final fields under a
 * RelativeLayout root. The inflate overloads build the tree and hand its root to bind. bind looks
 * up each child by id, in the order the fields are declared, and constructs the binding only when
 * every lookup returns a view. The first missing id ends the lookups with a NullPointerException
 * that names it.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.holderview.HolderView;
import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAnnualStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the inflated root to RelativeLayout, so a layout
   * topped by another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView annualStatisticsBack;

  @NonNull
  public final HolderView annualStatisticsHolderView;

  @NonNull
  public final RecyclerView annualStatisticsRecyclerView;

  @NonNull
  public final SmartRefreshLayout annualStatisticsSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView annualStatisticsTotalIncome;

  /**
   * Private, so the only instances are those bind makes after checking each view for null.
   */
  private ActivityAnnualStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView annualStatisticsBack,
      @NonNull HolderView annualStatisticsHolderView,
      @NonNull RecyclerView annualStatisticsRecyclerView,
      @NonNull SmartRefreshLayout annualStatisticsSmartRefreshLayout,
      @NonNull AppCompatTextView annualStatisticsTotalIncome) {
    this.rootView = rootView;
    this.annualStatisticsBack = annualStatisticsBack;
    this.annualStatisticsHolderView = annualStatisticsHolderView;
    this.annualStatisticsRecyclerView = annualStatisticsRecyclerView;
    this.annualStatisticsSmartRefreshLayout = annualStatisticsSmartRefreshLayout;
    this.annualStatisticsTotalIncome = annualStatisticsTotalIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A given parent only supplies layout parameters,
    // and attaching is done below when asked for.
    View root = inflater.inflate(R.layout.activity_annual_statistics, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.annualStatistics_back;
      AppCompatImageView annualStatisticsBack = ViewBindings.findChildViewById(rootView, id);
      if (annualStatisticsBack == null) {
        break missingId;
      }

      id = R.id.annualStatistics_holderView;
      // HolderView and SmartRefreshLayout are library widgets. The generic lookup casts to them at
      // assignment, so a view of another class under this id throws ClassCastException.
      HolderView annualStatisticsHolderView = ViewBindings.findChildViewById(rootView, id);
      if (annualStatisticsHolderView == null) {
        break missingId;
      }

      id = R.id.annualStatistics_recyclerView;
      RecyclerView annualStatisticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (annualStatisticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.annualStatistics_smartRefreshLayout;
      SmartRefreshLayout annualStatisticsSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualStatisticsSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.annualStatistics_totalIncome;
      AppCompatTextView annualStatisticsTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualStatisticsTotalIncome == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. If the smart refresh layout is absent, for
      // instance, id holds R.id.annualStatistics_smartRefreshLayout, and the totalIncome lookup is
      // skipped.
      return new ActivityAnnualStatisticsBinding((RelativeLayout) rootView, annualStatisticsBack,
          annualStatisticsHolderView, annualStatisticsRecyclerView,
          annualStatisticsSmartRefreshLayout, annualStatisticsTotalIncome);
    }
    // The message names the full resource, for example
    // "com.callevan.magicstature:id/annualStatistics_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
