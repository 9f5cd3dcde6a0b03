/*
 * Binds the fragment_contract_customer layout: a LinearLayout root holding a TextView, a nested
 * LinearLayout, two RecyclerViews and a SmartRefreshLayout. inflate creates the tree from the
 * layout resource and hands its root to bind. bind looks up the five children by id in declaration
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentContractCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerNum;

  /**
   * A child container distinct from the root; both have the LinearLayout type, but only the root
   * is exposed through getRoot.
   */
  @NonNull
  public final LinearLayout labelView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A second RecyclerView found by its own id; listView and typeListView are separate lookups, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final RecyclerView typeListView;

  private FragmentContractCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerNum, @NonNull LinearLayout labelView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView typeListView) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.labelView = labelView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.typeListView = typeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when requested.
    View root = inflater.inflate(R.layout.fragment_contract_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If only typeListView were absent,
    // all four earlier searches would succeed and id would hold R.id.typeListView at the break.
    missingId: {
      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.labelView;
      LinearLayout labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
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

      id = R.id.typeListView;
      RecyclerView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      return new FragmentContractCustomerBinding((LinearLayout) rootView, customerNum, labelView,
          listView, refreshLayout, typeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
