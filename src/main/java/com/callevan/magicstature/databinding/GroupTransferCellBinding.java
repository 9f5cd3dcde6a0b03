/*
 * Inflates or wraps the group_transfer_cell layout, a LinearLayout root with two ImageViews and
 * five TextViews. Both inflate overloads pass the root to bind. bind looks up all seven children
 * one after another, so a layout change that drops or retypes any of them makes bind throw instead
 * of returning. The thrown NullPointerException names only the first child that was not found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Holds direct references to the views in R.layout.group_transfer_cell. Only bind builds an instance, and
 * only after every lookup has succeeded, so every field is non-null.
 */
public final class GroupTransferCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView groupNameList;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView workName;

  private GroupTransferCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView check,
      @NonNull TextView groupNameList,
      @NonNull ImageView headImage,
      @NonNull TextView jobType,
      @NonNull TextView name,
      @NonNull TextView storeName,
      @NonNull TextView workName) {
    this.rootView = rootView;
    this.check = check;
    this.groupNameList = groupNameList;
    this.headImage = headImage;
    this.jobType = jobType;
    this.name = name;
    this.storeName = storeName;
    this.workName = workName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTransferCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a container, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTransferCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from parent while bind still
    // gets the root. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_transfer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTransferCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in a fixed order: check, groupNameList, headImage, jobType, name,
      // storeName, workName. The first null ends the block, and later IDs are never searched.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.groupNameList;
      TextView groupNameList = ViewBindings.findChildViewById(rootView, id);
      if (groupNameList == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      // If both name and storeName were absent, the break here would report name, and storeName
      // would go unchecked.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.workName;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeed. The cast to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new GroupTransferCellBinding((LinearLayout) rootView, check, groupNameList, headImage, jobType, name, storeName, workName);
    }
    // id was last set before the failing lookup. For example, a missing headImage after check and
    // groupNameList were found gives a message ending in ":id/headImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
