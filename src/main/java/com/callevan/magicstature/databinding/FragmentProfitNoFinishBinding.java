/*
 * Holds typed references to the eleven views of the fragment_profit_no_finish layout: six
 * TextViews, a CheckBox, a RecyclerView, a SmartRefreshLayout, a RelativeLayout and a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which looks
 * every view up by id in declaration order. It constructs the binding only after all of them have
 * been found. A failed lookup ends bind with an exception that names the missing id, so callers
 * never see a partly filled binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProfitNoFinishBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts its argument to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  /**
   * Typed as CheckBox, so its checked state can be read and set directly without a cast.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final TextView dataNum;

  @NonNull
  public final LinearLayout linApply;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyPiao;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relHaveData;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalTitle;

  private FragmentProfitNoFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull CheckBox checkboxAll, @NonNull TextView dataNum, @NonNull LinearLayout linApply,
      @NonNull RecyclerView listView, @NonNull TextView moneyPiao,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relHaveData,
      @NonNull TextView textNoData, @NonNull TextView totalMoney, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.checkboxAll = checkboxAll;
    this.dataNum = dataNum;
    this.linApply = linApply;
    this.listView = listView;
    this.moneyPiao = moneyPiao;
    this.refreshLayout = refreshLayout;
    this.relHaveData = relHaveData;
    this.textNoData = textNoData;
    this.totalMoney = totalMoney;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the root carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive root's layout params. Attaching is left to the check below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_profit_no_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitNoFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups share one id variable. If rel_have_data is missing, the break there leaves id
    // at R.id.rel_have_data, the remaining three lookups are skipped and the throw below names it.
    missingId: {
      id = R.id.btn_apply;;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.checkbox_all;;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.data_num;;
      TextView dataNum = ViewBindings.findChildViewById(rootView, id);
      if (dataNum == null) {
        break missingId;
      }

      id = R.id.lin_apply;;
      LinearLayout linApply = ViewBindings.findChildViewById(rootView, id);
      if (linApply == null) {
        break missingId;
      }

      id = R.id.listView;;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.money_piao;;
      TextView moneyPiao = ViewBindings.findChildViewById(rootView, id);
      if (moneyPiao == null) {
        break missingId;
      }

      id = R.id.refreshLayout;;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_have_data;;
      RelativeLayout relHaveData = ViewBindings.findChildViewById(rootView, id);
      if (relHaveData == null) {
        break missingId;
      }

      id = R.id.text_no_data;;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.total_money;;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_title;;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks passed, so each argument is non-null as the
      // constructor's annotations require.
      return new FragmentProfitNoFinishBinding((LinearLayout) rootView, btnApply, checkboxAll,
          dataNum, linApply, listView, moneyPiao, refreshLayout, relHaveData, textNoData,
          totalMoney, totalTitle);
    }
    // Translates the failed numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
