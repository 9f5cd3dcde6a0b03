/*
 * Binds the fragment_work_sub layout to final fields for a server block, a daily block, a top bar,
 * three text labels and a refreshable list. The fields and lookup order are the same as in
 * FragmentWorkSub2Binding, but the layout inflated is a different one. inflate creates the tree
 * and bind checks each required id, in order, before constructing the holder. The holder keeps the
 * root for getRoot, and a missing id ends binding with an exception naming it.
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
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * An immutable set of references: fields are assigned once and never reassigned.
 */
public final class FragmentWorkSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView layoutServer;

  @NonNull
  public final CornerView layoutServerday;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView workSubDay;

  @NonNull
  public final TextView workSubServer;

  @NonNull
  public final TextView workTotalNum;

  /**
   * Arguments arrive in the same order bind looks them up, and none is null when bind is the
   * caller.
   */
  private FragmentWorkSubBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView layoutServer, @NonNull CornerView layoutServerday,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView workSubDay,
      @NonNull TextView workSubServer, @NonNull TextView workTotalNum) {
    this.rootView = rootView;
    this.layoutServer = layoutServer;
    this.layoutServerday = layoutServerday;
    this.layoutTop = layoutTop;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.workSubDay = workSubDay;
    this.workSubServer = workSubServer;
    this.workTotalNum = workTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. attachToRoot stays false so that the returned view
    // is the layout root passed to bind. Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_work_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSubBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null result at any step breaks out of the block with id set to that step's id. The views
    // are checked in order from layout_server to work_total_num. For example, a layout lacking
    // only work_sub_day passes the first five checks and fails on the sixth.
    missingId: {
      id = R.id.layout_server;
      CornerView layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.layout_serverday;
      CornerView layoutServerday = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerday == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.work_sub_day;
      TextView workSubDay = ViewBindings.findChildViewById(rootView, id);
      if (workSubDay == null) {
        break missingId;
      }

      id = R.id.work_sub_server;
      TextView workSubServer = ViewBindings.findChildViewById(rootView, id);
      if (workSubServer == null) {
        break missingId;
      }

      id = R.id.work_total_num;
      TextView workTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (workTotalNum == null) {
        break missingId;
      }

      // Constructing the holder here, inside the block, means the exception code below runs only
      // after a break.
      return new FragmentWorkSubBinding((LinearLayout) rootView, layoutServer, layoutServerday,
          layoutTop, listView, refreshLayout, workSubDay, workSubServer, workTotalNum);
    }
    // getResourceName gives the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
