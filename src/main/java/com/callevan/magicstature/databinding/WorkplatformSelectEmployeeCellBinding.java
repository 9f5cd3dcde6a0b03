/*
 * Binds a cell layout whose LinearLayout root contains two ImageViews and three TextViews,
 * exposing each as a final public field. Inflation by either overload ends in bind, which checks
 * the five children in a fixed order. It either constructs the binding with all of them or throws,
 * naming the first one missing.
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

public final class WorkplatformSelectEmployeeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView roleLabel;

  @NonNull
  public final TextView storeLabel;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every field is non-null.
   */
  private WorkplatformSelectEmployeeCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView image, @NonNull TextView nameLabel,
      @NonNull TextView roleLabel, @NonNull TextView storeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.nameLabel = nameLabel;
    this.roleLabel = roleLabel;
    this.storeLabel = storeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformSelectEmployeeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformSelectEmployeeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand gives the same tree as letting the inflater
    // attach it. The parent still sets the root's layout parameters, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workplatform_select_employee_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformSelectEmployeeCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, avatar through storeLabel. For example, if avatar and image are
    // found but nameLabel is not, the break leaves id at R.id.nameLabel and the later lookups
    // never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.roleLabel;
      TextView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a LinearLayout.
      return new WorkplatformSelectEmployeeCellBinding((LinearLayout) rootView, avatar, image,
          nameLabel, roleLabel, storeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
