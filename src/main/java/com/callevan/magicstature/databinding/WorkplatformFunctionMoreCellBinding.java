/*
 * Binds the RecyclerView and TextView children of the workplatform_function_more_cell layout to
 * non-null public fields under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind requires both ids to resolve before building the binding, and otherwise throws
 * naming the missing one.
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

public final class WorkplatformFunctionMoreCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  private WorkplatformFunctionMoreCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformFunctionMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. The inflater never attaches
   * on its own, so the root is added once, before bind checks its children.
   */
  @NonNull
  public static WorkplatformFunctionMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_function_more_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformFunctionMoreCellBinding bind(@NonNull View rootView) {
    int id;
    // listView is checked first, so if both ids were absent, only listView's name would appear in
    // the exception.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WorkplatformFunctionMoreCellBinding((LinearLayout) rootView, listView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
