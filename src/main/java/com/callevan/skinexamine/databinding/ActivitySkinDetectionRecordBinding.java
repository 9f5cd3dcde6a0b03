/*
 * Gives typed access to the activity_skin_detection_record layout: a SafeLinearLayout root holding
 * a back image, a RecyclerView and a SmartRefreshLayout. inflate builds the tree, and bind finds
 * each child by id, throwing a NullPointerException with the resource name of the first one
 * absent. getRoot and main return the same root object.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeLinearLayout;
import com.callevan.skinexamine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySkinDetectionRecordBinding implements ViewBinding {
  /**
   * Held privately for getRoot; main refers to the same view.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind builds instances, after confirming that back, rec and refreshLayout were found.
   */
  private ActivitySkinDetectionRecordBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeLinearLayout main, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so the addView below is the
    // sole attach.
    View root = inflater.inflate(R.layout.activity_skin_detection_record, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinDetectionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself, cast, so it needs no null check, but it must be a SafeLinearLayout.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      // If both rec and refreshLayout are missing, the error names rec because it is looked up
      // first.
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySkinDetectionRecordBinding((SafeLinearLayout) rootView, back, main, rec,
          refreshLayout);
    }
    // id holds the failing lookup's id at this point, since each break directly follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
