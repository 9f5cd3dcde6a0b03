/*
 * Binds the activity_attendance_sheet_edit layout, exposing its five child views, including a
 * CornerView and a RecyclerView, under a LinearLayout root. bind resolves each id and throws
 * naming the first one that is absent. The inflate overloads only inflate the layout and delegate
 * to bind.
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
import com.callevan.magicstature.view.NavigationBar;

/**
 * Holds no mutable state: all references are fixed at construction.
 */
public final class ActivityAttendanceSheetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView btnCommit;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView storeName;

  /**
   * Assigns without validation; bind is the only caller and has already checked every view.
   */
  private ActivityAttendanceSheetEditBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView btnCommit, @NonNull LinearLayout linData, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.linData = linData;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is added after inflation, and bind still
   * receives the inflated root.
   */
  @NonNull
  public static ActivityAttendanceSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_sheet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSheetEditBinding bind(@NonNull View rootView) {
    // btn_commit comes first in the order, so a layout lacking it fails before any other lookup,
    // and the message names btn_commit regardless of what else is absent.
    int id;
    missingId: {
      id = R.id.btn_commit;
      CornerView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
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

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAttendanceSheetEditBinding((LinearLayout) rootView, btnCommit, linData,
          listView, navigationBar, storeName);
    }
    // Resolves the last assigned id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
