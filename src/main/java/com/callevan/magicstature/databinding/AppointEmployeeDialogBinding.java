/*
 * Binds the appoint_employee_dialog layout, a LinearLayout root holding a RecyclerView and the
 * TextView tvCancel. The inflate overloads create the tree and pass it to bind, which finds
 * recyclerView first and tvCancel second, then builds the instance through the private
 * constructor.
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

public final class AppointEmployeeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx RecyclerView; bind only finds it and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private AppointEmployeeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointEmployeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointEmployeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appoint_employee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointEmployeeDialogBinding bind(@NonNull View rootView) {
    // Kept in scope after the block so the exception can name the ID that failed; if recyclerView
    // is absent, tvCancel is never looked up.
    int viewId;
    missingId: {
      viewId = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      viewId = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
      if (tvCancel == null) {
        break missingId;
      }

      return new AppointEmployeeDialogBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
