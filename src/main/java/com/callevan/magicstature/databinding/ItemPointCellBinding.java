/*
 * Binds the item_point_cell layout: a LinearLayout root with two plain Views, pointView and view,
 * found by id and kept in public final fields. bind is reached directly or from either inflate
 * overload and returns only when both ids are present.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemPointCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are typed View, so their lookups accept any view class and only a missing id can
   * fail them.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final View view;

  private ItemPointCellBinding(@NonNull LinearLayout rootView, @NonNull View pointView,
      @NonNull View view) {
    this.rootView = rootView;
    this.pointView = pointView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.point_view;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // Looked up only after point_view was found; with both ids absent the message names
      // point_view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root class.
      return new ItemPointCellBinding((LinearLayout) rootView, pointView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
