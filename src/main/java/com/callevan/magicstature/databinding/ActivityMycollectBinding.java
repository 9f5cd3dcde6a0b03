/*
 * Binds the two views of the activity_mycollect layout, a RecyclerView and a SmartRefreshLayout,
 * to fields. inflate ends in bind, and bind either returns a complete binding or throws, naming
 * the first missing id. The root is cast to LinearLayout.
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

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMycollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mycollectRecycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMycollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mycollectRecycleview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mycollectRecycleview = mycollectRecycleview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching, if
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.activity_mycollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id for the message below. The
    // recycler is checked before the refresh layout.
    missingId: {
      id = R.id.mycollect_recycleview;
      RecyclerView mycollectRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mycollectRecycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityMycollectBinding((LinearLayout) rootView, mycollectRecycleview,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
