/*
 * Binds the activity_battle_report_of_beauty_talent layout under a RelativeLayout root, exposing
 * back, rec, refreshLayout, transactionAmount and transactionQuantity as typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks all five ids in order and
 * either builds the binding or throws naming the first id not found.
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

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBattleReportOfBeautyTalentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView transactionAmount;

  @NonNull
  public final AppCompatTextView transactionQuantity;

  /**
   * Stores views that are already resolved; reached only through bind.
   */
  private ActivityBattleReportOfBeautyTalentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView transactionAmount,
      @NonNull AppCompatTextView transactionQuantity) {
    this.rootView = rootView;
    this.back = back;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.transactionAmount = transactionAmount;
    this.transactionQuantity = transactionQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root is created
   * without parent layout params.
   */
  @NonNull
  public static ActivityBattleReportOfBeautyTalentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBattleReportOfBeautyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind gets the layout root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_battle_report_of_beauty_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBattleReportOfBeautyTalentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, a missing transactionAmount breaks out with
    // id equal to its id after back, rec and refreshLayout were found, and the exception names
    // transactionAmount.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      AppCompatTextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionQuantity;
      AppCompatTextView transactionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (transactionQuantity == null) {
        break missingId;
      }

      // The RelativeLayout cast throws if the root has another type.
      return new ActivityBattleReportOfBeautyTalentBinding((RelativeLayout) rootView, back, rec,
          refreshLayout, transactionAmount, transactionQuantity);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
