/*
 * Gives typed access to the fragment_income_employee layout: five TextView fields (flag,
 * incomeCount, monthLabel, partnerIncomeCount and partnerIncomeTitle), a RecyclerView and a
 * SmartRefreshLayout, all under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks the seven children in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first absent id. The object holds
 * only these references, and getRoot returns the root for the host to display.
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

public final class FragmentIncomeEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView partnerIncomeCount;

  @NonNull
  public final TextView partnerIncomeTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentIncomeEmployeeBinding(@NonNull LinearLayout rootView, @NonNull TextView flag,
      @NonNull TextView incomeCount, @NonNull RecyclerView listView,
      @NonNull TextView monthLabel, @NonNull TextView partnerIncomeCount,
      @NonNull TextView partnerIncomeTitle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flag = flag;
    this.incomeCount = incomeCount;
    this.listView = listView;
    this.monthLabel = monthLabel;
    this.partnerIncomeCount = partnerIncomeCount;
    this.partnerIncomeTitle = partnerIncomeTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // requires; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_income_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the failed lookup. If flag and incomeCount exist but
    // listView does not, the error names listView.
    missingId: {
      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      TextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      // The lookup is scoped to the views under this root, so other layouts that also use the
      // listView id do not interfere.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.partnerIncomeCount;
      TextView partnerIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (partnerIncomeCount == null) {
        break missingId;
      }

      id = R.id.partnerIncomeTitle;
      TextView partnerIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerIncomeTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentIncomeEmployeeBinding((LinearLayout) rootView, flag, incomeCount,
          listView, monthLabel, partnerIncomeCount, partnerIncomeTitle, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
