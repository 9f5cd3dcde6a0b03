/*
 * Binds the inflated fragment_mine_partner_user_assets layout to thirteen typed fields. Its
 * LinearLayoutCompat root holds a refreshable RecyclerView plus a block of top-layout text, image
 * and container views. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves every id in order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find. Instances come only from
 * bind, so each field is a non-null view from the same tree, and because each is final it cannot
 * be swapped afterwards.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinePartnerUserAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView userAssetsRecyclerView;

  @NonNull
  public final SmartRefreshLayout userAssetsRefreshLayout;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutAnnualStatistics;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutAssetType;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutAssets;

  /**
   * The only image view among the userAssetsTopLayout fields; every other field with that prefix
   * is an AppCompatTextView or a LinearLayoutCompat.
   */
  @NonNull
  public final AppCompatImageView userAssetsTopLayoutAssetsTips;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutIncomeValue;

  /**
   * A container bound separately from userAssetsTopLayoutMonthTxt. Both are looked up anywhere
   * under the root, so whether one sits inside the other does not affect binding.
   */
  @NonNull
  public final LinearLayoutCompat userAssetsTopLayoutMonth;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutMonthTxt;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutOutputValue;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutRealIncomeValue;

  @NonNull
  public final LinearLayoutCompat userAssetsTopLayoutTimeSpan;

  @NonNull
  public final AppCompatTextView userAssetsTopLayoutTimeSpanTxt;

  private FragmentMinePartnerUserAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView userAssetsRecyclerView,
      @NonNull SmartRefreshLayout userAssetsRefreshLayout,
      @NonNull AppCompatTextView userAssetsTopLayoutAnnualStatistics,
      @NonNull AppCompatTextView userAssetsTopLayoutAssetType,
      @NonNull AppCompatTextView userAssetsTopLayoutAssets,
      @NonNull AppCompatImageView userAssetsTopLayoutAssetsTips,
      @NonNull AppCompatTextView userAssetsTopLayoutIncomeValue,
      @NonNull LinearLayoutCompat userAssetsTopLayoutMonth,
      @NonNull AppCompatTextView userAssetsTopLayoutMonthTxt,
      @NonNull AppCompatTextView userAssetsTopLayoutOutputValue,
      @NonNull AppCompatTextView userAssetsTopLayoutRealIncomeValue,
      @NonNull LinearLayoutCompat userAssetsTopLayoutTimeSpan,
      @NonNull AppCompatTextView userAssetsTopLayoutTimeSpanTxt) {
    this.rootView = rootView;
    this.userAssetsRecyclerView = userAssetsRecyclerView;
    this.userAssetsRefreshLayout = userAssetsRefreshLayout;
    this.userAssetsTopLayoutAnnualStatistics = userAssetsTopLayoutAnnualStatistics;
    this.userAssetsTopLayoutAssetType = userAssetsTopLayoutAssetType;
    this.userAssetsTopLayoutAssets = userAssetsTopLayoutAssets;
    this.userAssetsTopLayoutAssetsTips = userAssetsTopLayoutAssetsTips;
    this.userAssetsTopLayoutIncomeValue = userAssetsTopLayoutIncomeValue;
    this.userAssetsTopLayoutMonth = userAssetsTopLayoutMonth;
    this.userAssetsTopLayoutMonthTxt = userAssetsTopLayoutMonthTxt;
    this.userAssetsTopLayoutOutputValue = userAssetsTopLayoutOutputValue;
    this.userAssetsTopLayoutRealIncomeValue = userAssetsTopLayoutRealIncomeValue;
    this.userAssetsTopLayoutTimeSpan = userAssetsTopLayoutTimeSpan;
    this.userAssetsTopLayoutTimeSpanTxt = userAssetsTopLayoutTimeSpanTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePartnerUserAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved, and the caller
    // supplies layout params when attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePartnerUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create layout params suited to it without
    // attaching the view. The addView below attaches it and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_mine_partner_user_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePartnerUserAssetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each break missingId jumps past the return to the throw after the block, so the constructor
    // runs only when every lookup has succeeded.
    missingId: {
      id = R.id.userAssets_recyclerView;
      RecyclerView userAssetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userAssets_refreshLayout;
      SmartRefreshLayout userAssetsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_annualStatistics;
      AppCompatTextView userAssetsTopLayoutAnnualStatistics = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutAnnualStatistics == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_assetType;
      AppCompatTextView userAssetsTopLayoutAssetType = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutAssetType == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_assets;
      AppCompatTextView userAssetsTopLayoutAssets = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutAssets == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_assetsTips;
      // The declared local type is enforced by a cast on the generic return, so if the view under
      // this id is changed to another class, bind fails here with ClassCastException.
      AppCompatImageView userAssetsTopLayoutAssetsTips = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutAssetsTips == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_incomeValue;
      AppCompatTextView userAssetsTopLayoutIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutIncomeValue == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_month;
      // Container views are checked the same way as leaf views, so a missing one aborts bind just
      // as a missing text view does.
      LinearLayoutCompat userAssetsTopLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutMonth == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_month_txt;
      AppCompatTextView userAssetsTopLayoutMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutMonthTxt == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_outputValue;
      AppCompatTextView userAssetsTopLayoutOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutOutputValue == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_realIncomeValue;
      AppCompatTextView userAssetsTopLayoutRealIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutRealIncomeValue == null) {
        break missingId;
      }

      id = R.id.userAssets_topLayout_timeSpan;
      LinearLayoutCompat userAssetsTopLayoutTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutTimeSpan == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all thirteen views exist and the constructor
      // call below receives no null argument.
      id = R.id.userAssets_topLayout_timeSpan_txt;
      AppCompatTextView userAssetsTopLayoutTimeSpanTxt = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsTopLayoutTimeSpanTxt == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The compiler catches a
      // swap only between different types, and most of these arguments are AppCompatTextView.
      return new FragmentMinePartnerUserAssetsBinding((LinearLayoutCompat) rootView,
          userAssetsRecyclerView, userAssetsRefreshLayout, userAssetsTopLayoutAnnualStatistics,
          userAssetsTopLayoutAssetType, userAssetsTopLayoutAssets, userAssetsTopLayoutAssetsTips,
          userAssetsTopLayoutIncomeValue, userAssetsTopLayoutMonth, userAssetsTopLayoutMonthTxt,
          userAssetsTopLayoutOutputValue, userAssetsTopLayoutRealIncomeValue,
          userAssetsTopLayoutTimeSpan, userAssetsTopLayoutTimeSpanTxt);
    }
    // getResourceName returns the id as package:type/entry, naming the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
