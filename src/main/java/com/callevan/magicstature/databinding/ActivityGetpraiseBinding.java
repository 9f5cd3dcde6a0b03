/*
 * Holds typed references to the activity_getpraise layout: a LinearLayout root with a RecyclerView
 * and a SmartRefreshLayout beneath it. inflate builds the root and passes it to bind, which throws
 * a NullPointerException naming the first of the two views it cannot find.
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

public final class ActivityGetpraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView getpraiseRecycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityGetpraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView getpraiseRecycleview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.getpraiseRecycleview = getpraiseRecycleview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetpraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetpraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_getpraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetpraiseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view. If both views
    // are missing, getpraise_recycleview is the one reported.
    missingId: {
      id = R.id.getpraise_recycleview;
      RecyclerView getpraiseRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (getpraiseRecycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityGetpraiseBinding((LinearLayout) rootView, getpraiseRecycleview,
          refreshLayout);
    }
    // Resolves the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
