/*
 * Exposes the five named children of the activity_customer_service layout, under a
 * ConstraintLayout root, as public final fields. Both inflate overloads build the view tree and
 * hand it to bind, which can also be called on a tree inflated elsewhere. bind resolves listView,
 * navigationBar, placeholder, refreshLayout and tips in that order and fails fast on the first one
 * that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips;

  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout placeholder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root returned is always the inflated layout, so
    // bind receives it whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns five sequential null checks into a single exit: breaking leaves id
    // on the failed lookup, so the error names the first absent view in the order above; for
    // example, a tree lacking both placeholder and tips reports placeholder.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all children exist.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, listView, navigationBar,
          placeholder, refreshLayout, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
