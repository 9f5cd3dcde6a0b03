/*
 * Holds direct references to the three children of the layout_only_refresh_list layout, a
 * HolderView, a RecyclerView and a SmartRefreshLayout, under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks each child up once by id and builds the holder only when all
 * three exist. Callers then read the public final fields instead of searching the tree again. A
 * layout lacking any of the three ids makes bind throw rather than return a partly filled object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.holderview.HolderView;
import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutOnlyRefreshListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolderView onlyListHolderView;

  @NonNull
  public final RecyclerView onlyListRecyclerView;

  @NonNull
  public final SmartRefreshLayout onlyListRefreshLayout;

  private LayoutOnlyRefreshListBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderView onlyListHolderView, @NonNull RecyclerView onlyListRecyclerView,
      @NonNull SmartRefreshLayout onlyListRefreshLayout) {
    this.rootView = rootView;
    this.onlyListHolderView = onlyListHolderView;
    this.onlyListRecyclerView = onlyListRecyclerView;
    this.onlyListRefreshLayout = onlyListRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view, so inflate returns the layout root itself; attaching happens separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_only_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyRefreshListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only that view is reported;
    // with the RecyclerView absent, the holder view lookup succeeds, the refresh layout is never
    // searched, and the message names onlyList_recyclerView.
    missingId: {
      id = R.id.onlyList_holderView;
      HolderView onlyListHolderView = ViewBindings.findChildViewById(rootView, id);
      if (onlyListHolderView == null) {
        break missingId;
      }

      id = R.id.onlyList_recyclerView;
      RecyclerView onlyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.onlyList_refreshLayout;
      SmartRefreshLayout onlyListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyListRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutOnlyRefreshListBinding((RelativeLayout) rootView, onlyListHolderView,
          onlyListRecyclerView, onlyListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
