/*
 * Holds typed references to the views of the fragment_modou_record_detail layout: two LinearLayout
 * sections, a RecyclerView inside a SmartRefreshLayout, and three TextViews for a total and two
 * type labels. inflate builds the view tree and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. All seven children are required. The fields are
 * final, so a binding never changes the views it points at after construction.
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

public final class FragmentModouRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView typeIncome;

  @NonNull
  public final TextView typeOutput;

  private FragmentModouRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linConditions, @NonNull LinearLayout linInfo,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView total, @NonNull TextView typeIncome, @NonNull TextView typeOutput) {
    this.rootView = rootView;
    this.linConditions = linConditions;
    this.linInfo = linInfo;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.total = total;
    this.typeIncome = typeIncome;
    this.typeOutput = typeOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModouRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModouRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root itself because attachToParent is false here, and parent only
    // supplies layout params. Adding the root to parent afterwards means bind works on the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_modou_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModouRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lin_conditions, lin_info, listView, refreshLayout, total,
    // type_income, type_output and stop at the first null. So id names only the first absent view,
    // even if several are gone.
    missingId: {
      id = R.id.lin_conditions;
      LinearLayout linConditions = ViewBindings.findChildViewById(rootView, id);
      if (linConditions == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.type_income;
      TextView typeIncome = ViewBindings.findChildViewById(rootView, id);
      if (typeIncome == null) {
        break missingId;
      }

      id = R.id.type_output;
      TextView typeOutput = ViewBindings.findChildViewById(rootView, id);
      if (typeOutput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new FragmentModouRecordDetailBinding((LinearLayout) rootView, linConditions, linInfo,
          listView, refreshLayout, total, typeIncome, typeOutput);
    }
    // Reached only by a break; this turns the failed ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
