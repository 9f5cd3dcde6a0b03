/*
 * Gives typed, non-null access to the fourteen views of the activity_my_profit layout, held in
 * final fields beside a RelativeLayout root. Either inflate overload loads the layout, adds it to
 * a parent only when asked, and passes the root to bind. bind looks up each child by its resource
 * ID in a fixed order and calls the private constructor only when every lookup succeeded. A
 * missing view makes bind throw a NullPointerException naming the first absent ID, so a returned
 * binding never holds a null field. getRoot exposes the root for the caller to display.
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

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as a plain View, so bind accepts any kind of view that carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView myProfitAssetType;

  @NonNull
  public final AppCompatImageView myProfitBack;

  @NonNull
  public final HolderView myProfitHolderView;

  @NonNull
  public final AppCompatTextView myProfitIncomeValue;

  @NonNull
  public final LinearLayoutCompat myProfitMonthLayout;

  @NonNull
  public final AppCompatTextView myProfitMonthTxt;

  @NonNull
  public final AppCompatTextView myProfitOutputValue;

  @NonNull
  public final RecyclerView myProfitRecyclerView;

  @NonNull
  public final SmartRefreshLayout myProfitRefreshLayout;

  @NonNull
  public final LinearLayoutCompat myProfitTimeSpanLayout;

  @NonNull
  public final AppCompatTextView myProfitTimeSpanTxt;

  @NonNull
  public final AppCompatTextView myProfitTip;

  @NonNull
  public final RelativeLayout myProfitTitleLayout;

  /**
   * The constructor is private, so instances are built in bind after all fourteen views were
   * found.
   */
  private ActivityMyProfitBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView myProfitAssetType, @NonNull AppCompatImageView myProfitBack,
      @NonNull HolderView myProfitHolderView, @NonNull AppCompatTextView myProfitIncomeValue,
      @NonNull LinearLayoutCompat myProfitMonthLayout,
      @NonNull AppCompatTextView myProfitMonthTxt,
      @NonNull AppCompatTextView myProfitOutputValue,
      @NonNull RecyclerView myProfitRecyclerView,
      @NonNull SmartRefreshLayout myProfitRefreshLayout,
      @NonNull LinearLayoutCompat myProfitTimeSpanLayout,
      @NonNull AppCompatTextView myProfitTimeSpanTxt, @NonNull AppCompatTextView myProfitTip,
      @NonNull RelativeLayout myProfitTitleLayout) {
    this.rootView = rootView;
    this.line = line;
    this.myProfitAssetType = myProfitAssetType;
    this.myProfitBack = myProfitBack;
    this.myProfitHolderView = myProfitHolderView;
    this.myProfitIncomeValue = myProfitIncomeValue;
    this.myProfitMonthLayout = myProfitMonthLayout;
    this.myProfitMonthTxt = myProfitMonthTxt;
    this.myProfitOutputValue = myProfitOutputValue;
    this.myProfitRecyclerView = myProfitRecyclerView;
    this.myProfitRefreshLayout = myProfitRefreshLayout;
    this.myProfitTimeSpanLayout = myProfitTimeSpanLayout;
    this.myProfitTimeSpanTxt = myProfitTimeSpanTxt;
    this.myProfitTip = myProfitTip;
    this.myProfitTitleLayout = myProfitTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root is not part of any
    // view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value even when a parent is given; with true the
    // inflater would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its ID.
    int id;
    // The line view is checked first, so a root containing none of these IDs is reported as
    // missing R.id.line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The IDs use underscores while the fields are camel-cased, so myProfit_month_layout maps to
      // myProfitMonthLayout. When matching a field to the layout, search for the ID form.
      id = R.id.myProfit_assetType;
      AppCompatTextView myProfitAssetType = ViewBindings.findChildViewById(rootView, id);
      if (myProfitAssetType == null) {
        break missingId;
      }

      id = R.id.myProfit_back;
      AppCompatImageView myProfitBack = ViewBindings.findChildViewById(rootView, id);
      if (myProfitBack == null) {
        break missingId;
      }

      id = R.id.myProfit_holderView;
      // The HolderView is looked up and checked like any platform view. A missing one stops
      // binding the same way.
      HolderView myProfitHolderView = ViewBindings.findChildViewById(rootView, id);
      if (myProfitHolderView == null) {
        break missingId;
      }

      id = R.id.myProfit_incomeValue;
      AppCompatTextView myProfitIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (myProfitIncomeValue == null) {
        break missingId;
      }

      id = R.id.myProfit_month_layout;
      LinearLayoutCompat myProfitMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitMonthLayout == null) {
        break missingId;
      }

      id = R.id.myProfit_month_txt;
      AppCompatTextView myProfitMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (myProfitMonthTxt == null) {
        break missingId;
      }

      id = R.id.myProfit_outputValue;
      AppCompatTextView myProfitOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (myProfitOutputValue == null) {
        break missingId;
      }

      id = R.id.myProfit_recyclerView;
      RecyclerView myProfitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myProfitRecyclerView == null) {
        break missingId;
      }

      id = R.id.myProfit_refreshLayout;
      SmartRefreshLayout myProfitRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myProfit_timeSpan_layout;
      LinearLayoutCompat myProfitTimeSpanLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTimeSpanLayout == null) {
        break missingId;
      }

      id = R.id.myProfit_timeSpan_txt;
      AppCompatTextView myProfitTimeSpanTxt = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTimeSpanTxt == null) {
        break missingId;
      }

      id = R.id.myProfit_tip;
      AppCompatTextView myProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTip == null) {
        break missingId;
      }

      id = R.id.myProfit_titleLayout;
      RelativeLayout myProfitTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTitleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityMyProfitBinding((RelativeLayout) rootView, line, myProfitAssetType,
          myProfitBack, myProfitHolderView, myProfitIncomeValue, myProfitMonthLayout,
          myProfitMonthTxt, myProfitOutputValue, myProfitRecyclerView, myProfitRefreshLayout,
          myProfitTimeSpanLayout, myProfitTimeSpanTxt, myProfitTip, myProfitTitleLayout);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.callevan.magicstature:id/myProfit_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
