/*
 * Binds the employee profit layout into final references for its title bar, month and time-span
 * selectors, income and output values, refresh layout, list and holder view. `inflate` builds the
 * tree from the layout resource and passes the root to `bind`. `bind` looks up 15 required
 * children by id and either returns a complete binding or throws with the name of the first
 * missing id. No adapters, listeners or data are set here, so callers must configure the list and
 * refresh layout after binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.holderview.HolderView;
import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEmployeeProfitBinding implements ViewBinding {
  /**
   * The root is a `RelativeLayout`, unlike the `LinearLayout` root of the order detail binding.
   * `bind` casts to this type, so the layout's top element must match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView employeeProfitAssetType;

  @NonNull
  public final AppCompatImageView employeeProfitBack;

  /**
   * Typed as the `HolderView` class from the imported `com.kongzue.holderview` library, so the
   * view under this id must be that class or a subclass, or `bind` fails on the cast.
   */
  @NonNull
  public final HolderView employeeProfitHolderView;

  @NonNull
  public final AppCompatTextView employeeProfitIncomeValue;

  @NonNull
  public final LinearLayoutCompat employeeProfitMonthLayout;

  @NonNull
  public final AppCompatTextView employeeProfitMonthTxt;

  @NonNull
  public final AppCompatTextView employeeProfitOutputValue;

  /**
   * Only the reference is held here. Adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView employeeProfitRecyclerView;

  /**
   * Typed as `SmartRefreshLayout` from the imported refresh library. Any refresh or load-more
   * behaviour has to be wired up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout employeeProfitRefreshLayout;

  @NonNull
  public final LinearLayoutCompat employeeProfitTimeSpanLayout;

  @NonNull
  public final AppCompatTextView employeeProfitTimeSpanTxt;

  @NonNull
  public final AppCompatTextView employeeProfitTip;

  @NonNull
  public final AppCompatTextView employeeProfitTitle;

  @NonNull
  public final RelativeLayout employeeProfitTitleLayout;

  /**
   * Plain `View`, so any view class under the id `line` satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Private, so `bind` is the only caller. Many parameters are `AppCompatTextView`, so swapping
   * arguments would compile and silently mismatch fields.
   */
  private ActivityEmployeeProfitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView employeeProfitAssetType,
      @NonNull AppCompatImageView employeeProfitBack,
      @NonNull HolderView employeeProfitHolderView,
      @NonNull AppCompatTextView employeeProfitIncomeValue,
      @NonNull LinearLayoutCompat employeeProfitMonthLayout,
      @NonNull AppCompatTextView employeeProfitMonthTxt,
      @NonNull AppCompatTextView employeeProfitOutputValue,
      @NonNull RecyclerView employeeProfitRecyclerView,
      @NonNull SmartRefreshLayout employeeProfitRefreshLayout,
      @NonNull LinearLayoutCompat employeeProfitTimeSpanLayout,
      @NonNull AppCompatTextView employeeProfitTimeSpanTxt,
      @NonNull AppCompatTextView employeeProfitTip, @NonNull AppCompatTextView employeeProfitTitle,
      @NonNull RelativeLayout employeeProfitTitleLayout, @NonNull View line) {
    this.rootView = rootView;
    this.employeeProfitAssetType = employeeProfitAssetType;
    this.employeeProfitBack = employeeProfitBack;
    this.employeeProfitHolderView = employeeProfitHolderView;
    this.employeeProfitIncomeValue = employeeProfitIncomeValue;
    this.employeeProfitMonthLayout = employeeProfitMonthLayout;
    this.employeeProfitMonthTxt = employeeProfitMonthTxt;
    this.employeeProfitOutputValue = employeeProfitOutputValue;
    this.employeeProfitRecyclerView = employeeProfitRecyclerView;
    this.employeeProfitRefreshLayout = employeeProfitRefreshLayout;
    this.employeeProfitTimeSpanLayout = employeeProfitTimeSpanLayout;
    this.employeeProfitTimeSpanTxt = employeeProfitTimeSpanTxt;
    this.employeeProfitTip = employeeProfitTip;
    this.employeeProfitTitle = employeeProfitTitle;
    this.employeeProfitTitleLayout = employeeProfitTitleLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` must be non-null when `attachToParent` is true, or `addView` throws after inflation.
   */
  @NonNull
  public static ActivityEmployeeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` keeps the inflated root as the return value and still lets `parent` supply
    // layout params. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_employee_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs an inflated root that is a `RelativeLayout` and holds all 15 ids. It returns a full
   * binding or throws `NullPointerException`, never a partly filled one.
   */
  @NonNull
  public static ActivityEmployeeProfitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in order, so if both `employeeProfit_assetType` and `line` are missing, only
      // the asset type id is reported.
      id = R.id.employeeProfit_assetType;
      AppCompatTextView employeeProfitAssetType = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitAssetType == null) {
        break missingId;
      }

      id = R.id.employeeProfit_back;
      AppCompatImageView employeeProfitBack = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitBack == null) {
        break missingId;
      }

      id = R.id.employeeProfit_holderView;
      HolderView employeeProfitHolderView = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitHolderView == null) {
        break missingId;
      }

      id = R.id.employeeProfit_incomeValue;
      AppCompatTextView employeeProfitIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitIncomeValue == null) {
        break missingId;
      }

      id = R.id.employeeProfit_month_layout;
      LinearLayoutCompat employeeProfitMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitMonthLayout == null) {
        break missingId;
      }

      id = R.id.employeeProfit_month_txt;
      AppCompatTextView employeeProfitMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitMonthTxt == null) {
        break missingId;
      }

      id = R.id.employeeProfit_outputValue;
      AppCompatTextView employeeProfitOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitOutputValue == null) {
        break missingId;
      }

      id = R.id.employeeProfit_recyclerView;
      RecyclerView employeeProfitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitRecyclerView == null) {
        break missingId;
      }

      id = R.id.employeeProfit_refreshLayout;
      SmartRefreshLayout employeeProfitRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitRefreshLayout == null) {
        break missingId;
      }

      id = R.id.employeeProfit_timeSpan_layout;
      LinearLayoutCompat employeeProfitTimeSpanLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitTimeSpanLayout == null) {
        break missingId;
      }

      id = R.id.employeeProfit_timeSpan_txt;
      AppCompatTextView employeeProfitTimeSpanTxt = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitTimeSpanTxt == null) {
        break missingId;
      }

      id = R.id.employeeProfit_tip;
      AppCompatTextView employeeProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitTip == null) {
        break missingId;
      }

      id = R.id.employeeProfit_title;
      AppCompatTextView employeeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitTitle == null) {
        break missingId;
      }

      id = R.id.employeeProfit_titleLayout;
      RelativeLayout employeeProfitTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfitTitleLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The unchecked root cast throws `ClassCastException` if the layout's root is not a
      // `RelativeLayout`, even when every child was found.
      return new ActivityEmployeeProfitBinding((RelativeLayout) rootView, employeeProfitAssetType,
          employeeProfitBack, employeeProfitHolderView, employeeProfitIncomeValue,
          employeeProfitMonthLayout, employeeProfitMonthTxt, employeeProfitOutputValue,
          employeeProfitRecyclerView, employeeProfitRefreshLayout, employeeProfitTimeSpanLayout,
          employeeProfitTimeSpanTxt, employeeProfitTip, employeeProfitTitle, employeeProfitTitleLayout,
          line);
    }
    // `id` still holds the failed lookup. If only `employeeProfit_tip` is absent, the message ends
    // with the qualified name `<package>:id/employeeProfit_tip`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
