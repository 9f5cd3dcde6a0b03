/*
 * Presents the activity_business_analysis layout as final typed fields: an edit button, three
 * LinearLayout sections, a RecyclerView list, a navigation bar and a refresh layout, all under a
 * LinearLayout root. bind resolves the seven children below the root in field order and gives up
 * at the first missing one with an exception naming it. Only when all are found does it cast the
 * root and build the binding. Both inflate overloads end in bind.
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

/**
 * 商务分析
 */
public final class ActivityBusinessAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout at this id is accepted.
   */
  @NonNull
  public final TextView editButton;

  /**
   * Field names are the camel-cased forms of the ids lin_bi_board, lin_btn and
   * lin_business_analysis, so searching for an id name will not find its field.
   */
  @NonNull
  public final LinearLayout linBiBoard;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linBusinessAnalysis;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Four parameters are LinearLayout, including the root; bind must pass them in this exact order
   * because type checking cannot tell them apart.
   */
  private ActivityBusinessAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editButton, @NonNull LinearLayout linBiBoard,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linBusinessAnalysis,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.linBiBoard = linBiBoard;
    this.linBtn = linBtn;
    this.linBusinessAnalysis = linBusinessAnalysis;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_business_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAnalysisBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break from any check skips the constructor call and reaches the throw below.
    missingId: {
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lin_bi_board;
      LinearLayout linBiBoard = ViewBindings.findChildViewById(rootView, id);
      if (linBiBoard == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_business_analysis;
      LinearLayout linBusinessAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (linBusinessAnalysis == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found; a root of
      // another class throws ClassCastException here.
      return new ActivityBusinessAnalysisBinding((LinearLayout) rootView, editButton, linBiBoard,
          linBtn, linBusinessAnalysis, listView, navigationBar, refreshLayout);
    }
    // If lin_btn alone is absent, id is R.id.lin_btn and the message ends in id/lin_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
