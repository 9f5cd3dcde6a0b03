/*
 * Wraps the select_group_cell layout, a CornerView root with seven children: three ImageViews,
 * three TextViews and one LinearLayout. Both inflate overloads inflate the layout and route its
 * root through bind. bind resolves the children by ID in declaration order and builds the holder
 * only when all seven exist; otherwise it throws an exception naming the first missing ID.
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
import com.callevan.magicstature.view.CornerView;

public final class SelectGroupCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView checkImage;

  /**
   * Bound from check_image0, an ID distinct from check_image, so checkImage and checkImage0 hold
   * separate views.
   */
  @NonNull
  public final ImageView checkImage0;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout linEmployee;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView workTypeLabel;

  /**
   * Private; the only caller is bind, after every argument has been checked for null.
   */
  private SelectGroupCellBinding(@NonNull CornerView rootView, @NonNull ImageView avatar,
      @NonNull ImageView checkImage, @NonNull ImageView checkImage0,
      @NonNull TextView groupName, @NonNull LinearLayout linEmployee,
      @NonNull TextView nameLabel, @NonNull TextView workTypeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkImage = checkImage;
    this.checkImage0 = checkImage0;
    this.groupName = groupName;
    this.linEmployee = linEmployee;
    this.nameLabel = nameLabel;
    this.workTypeLabel = workTypeLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no LayoutParams from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the cell root needed by bind; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.select_group_cell, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so breaking out leaves the missing view's
    // ID for the error below.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_image0;
      ImageView checkImage0 = ViewBindings.findChildViewById(rootView, id);
      if (checkImage0 == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lin_employee;
      LinearLayout linEmployee = ViewBindings.findChildViewById(rootView, id);
      if (linEmployee == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.workTypeLabel;
      TextView workTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root passed to bind is not a CornerView.
      return new SelectGroupCellBinding((CornerView) rootView, avatar, checkImage, checkImage0,
          groupName, linEmployee, nameLabel, workTypeLabel);
    }
    // The numeric ID becomes a package:id/entry name, so a missing lin_employee shows up in the
    // message as id/lin_employee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
