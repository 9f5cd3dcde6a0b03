/*
 * Wraps item_ferris_task_cell: a RecyclerView, four TextViews and a LinearLayout, reached through
 * typed fields. Both inflate overloads lead into bind, and bind is the only caller of the private
 * constructor. So every field of a returned binding refers to a view that was found under the
 * root.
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

public final class ItemFerrisTaskCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, under the same R.id.list_task that the course cell binding uses for
   * its list.
   */
  @NonNull
  public final RecyclerView listTask;

  @NonNull
  public final TextView taskMaxferris;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskRemark;

  @NonNull
  public final TextView taskSign;

  @NonNull
  public final LinearLayout taskSignLayout;

  private ItemFerrisTaskCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTask, @NonNull TextView taskMaxferris, @NonNull TextView taskNum,
      @NonNull TextView taskRemark, @NonNull TextView taskSign,
      @NonNull LinearLayout taskSignLayout) {
    this.rootView = rootView;
    this.listTask = listTask;
    this.taskMaxferris = taskMaxferris;
    this.taskNum = taskNum;
    this.taskRemark = taskRemark;
    this.taskSign = taskSign;
    this.taskSignLayout = taskSignLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisTaskCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from inflation until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisTaskCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent here. Attaching is done by hand below so that it follows
    // attachToParent; with a null parent it fails at addView.
    View root = inflater.inflate(R.layout.item_ferris_task_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisTaskCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.list_task;
      RecyclerView listTask = ViewBindings.findChildViewById(rootView, id);
      if (listTask == null) {
        break missingId;
      }

      id = R.id.task_maxferris;
      TextView taskMaxferris = ViewBindings.findChildViewById(rootView, id);
      if (taskMaxferris == null) {
        break missingId;
      }

      id = R.id.task_num;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.task_remark;
      TextView taskRemark = ViewBindings.findChildViewById(rootView, id);
      if (taskRemark == null) {
        break missingId;
      }

      id = R.id.task_sign;
      TextView taskSign = ViewBindings.findChildViewById(rootView, id);
      if (taskSign == null) {
        break missingId;
      }

      id = R.id.task_sign_layout;
      LinearLayout taskSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSignLayout == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all six lookups succeed; a different root class throws
      // ClassCastException here.
      return new ItemFerrisTaskCellBinding((LinearLayout) rootView, listTask, taskMaxferris,
          taskNum, taskRemark, taskSign, taskSignLayout);
    }
    // getResourceName turns the id left by the break into its resource name. For example, a
    // missing task_remark leaves id at R.id.task_remark, after list_task, task_maxferris and
    // task_num were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
