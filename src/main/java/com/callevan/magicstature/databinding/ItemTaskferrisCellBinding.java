/*
 * Binds the item_taskferris_cell layout, a LinearLayout root with ten required descendants: a dot
 * label, the ferris_linear row, and two parallel groups (task_child and taskother_child), each
 * with a RelativeLayout, a LinearLayout back, an image and a number text. inflate creates the tree
 * and passes its root to bind, which resolves every child before constructing the binding, so
 * callers either get all eleven references or an exception.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemTaskferrisCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final LinearLayout ferrisLinear;

  @NonNull
  public final RelativeLayout relTaskChild;

  @NonNull
  public final RelativeLayout relTaskotherChild;

  @NonNull
  public final LinearLayout taskChildBack;

  @NonNull
  public final ImageView taskChildImage;

  @NonNull
  public final LinearLayout taskotherChildBack;

  @NonNull
  public final ImageView taskotherChildImage;

  @NonNull
  public final TextView tvTaskChildNum;

  @NonNull
  public final TextView tvTaskotherChildNum;

  /**
   * Private so instances come only from bind, which ensures each argument is non-null and of the
   * declared type.
   */
  private ItemTaskferrisCellBinding(@NonNull LinearLayout rootView, @NonNull TextView dot,
      @NonNull LinearLayout ferrisLinear, @NonNull RelativeLayout relTaskChild,
      @NonNull RelativeLayout relTaskotherChild, @NonNull LinearLayout taskChildBack,
      @NonNull ImageView taskChildImage, @NonNull LinearLayout taskotherChildBack,
      @NonNull ImageView taskotherChildImage, @NonNull TextView tvTaskChildNum,
      @NonNull TextView tvTaskotherChildNum) {
    this.rootView = rootView;
    this.dot = dot;
    this.ferrisLinear = ferrisLinear;
    this.relTaskChild = relTaskChild;
    this.relTaskotherChild = relTaskotherChild;
    this.taskChildBack = taskChildBack;
    this.taskChildImage = taskChildImage;
    this.taskotherChildBack = taskotherChildBack;
    this.taskotherChildImage = taskotherChildImage;
    this.tvTaskChildNum = tvTaskChildNum;
    this.tvTaskotherChildNum = tvTaskotherChildNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskferrisCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskferrisCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the cell root; attaching is done
    // afterwards with addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_taskferris_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskferrisCellBinding bind(@NonNull View rootView) {
    // Lookups run in the order of the ID names, and each failed one breaks out with id still set
    // to the failing ID. Example: if task_child_back is absent, the first four lookups succeed,
    // the fifth sets id to R.id.task_child_back and returns null, and the exception message is
    // "Missing required view with ID: " plus that resource's package:type/name string; later views
    // are never searched.
    int id;
    missingId: {
      id = R.id.dot;
      // Each lookup searches beneath rootView, and the cast fails with ClassCastException if a
      // view carrying the ID has a different class than the field expects.
      TextView dot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ferris_linear;
      LinearLayout ferrisLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ferrisLinear == null) {
        break missingId;
      }

      id = R.id.rel_task_child;
      RelativeLayout relTaskChild = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relTaskChild == null) {
        break missingId;
      }

      id = R.id.rel_taskother_child;
      RelativeLayout relTaskotherChild =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relTaskotherChild == null) {
        break missingId;
      }

      id = R.id.task_child_back;
      LinearLayout taskChildBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskChildBack == null) {
        break missingId;
      }

      id = R.id.task_child_image;
      ImageView taskChildImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskChildImage == null) {
        break missingId;
      }

      id = R.id.taskother_child_back;
      LinearLayout taskotherChildBack =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskotherChildBack == null) {
        break missingId;
      }

      id = R.id.taskother_child_image;
      ImageView taskotherChildImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskotherChildImage == null) {
        break missingId;
      }

      id = R.id.tv_task_child_num;
      TextView tvTaskChildNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildNum == null) {
        break missingId;
      }

      id = R.id.tv_taskother_child_num;
      TextView tvTaskotherChildNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskotherChildNum == null) {
        break missingId;
      }

      return new ItemTaskferrisCellBinding((LinearLayout) rootView, dot, ferrisLinear,
          relTaskChild, relTaskotherChild, taskChildBack, taskChildImage, taskotherChildBack,
          taskotherChildImage, tvTaskChildNum, tvTaskotherChildNum);
    }
    // getResourceName turns the numeric ID back into its resource name so the error identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
