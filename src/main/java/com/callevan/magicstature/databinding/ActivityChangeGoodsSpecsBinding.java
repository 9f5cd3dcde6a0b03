/*
 * Binds the views of the activity_change_goods_specs layout to typed public fields so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each of the five required children by id and either returns a binding
 * holding them all or throws, naming the first one it could not find. Fields are set only in the
 * private constructor and never change after that.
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
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChangeGoodsSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityChangeGoodsSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityChangeGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: an attaching inflate returns the parent rather than the new
    // root, and bind needs the root. parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_change_goods_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGoodsSpecsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both listView and numLabel are absent, id ends as
      // R.id.listView and only that view is reported.
      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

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

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityChangeGoodsSpecsBinding((LinearLayout) rootView, commitBtn, listView,
          navigationBar, numLabel, refreshLayout);
    }
    // getResourceName turns the int id back into its package:id/name form for the message, e.g.
    // one ending in id/commitBtn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
