/*
 * Inflates or wraps the fragment_customer_weight layout and exposes its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads finish in bind. bind looks up the
 * two children in a fixed order and returns the binding only if both exist, otherwise it throws
 * NullPointerException with the missing ID's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.callevan.magicstature.R;

/**
 * Holds direct references to the views in R.layout.fragment_customer_weight. Only bind builds an instance, and
 * only after every lookup has succeeded, so every field is non-null.
 */
public final class FragmentCustomerWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCustomerWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added by hand here and bind gets the root
    // itself rather than the parent. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_customer_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // A missing listView breaks out before refreshLayout is searched, so only the first absent
      // ID is reported.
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

      // The cast to LinearLayout happens only once all lookups are done.
      return new FragmentCustomerWeightBinding((LinearLayout) rootView, listView, refreshLayout);
    }
    // getResourceName maps the stored int ID to a readable name, for example one ending in
    // ":id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
