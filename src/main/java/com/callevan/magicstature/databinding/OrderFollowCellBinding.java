/*
 * Binds the order_follow_cell layout, a LinearLayout root with one ImageView and two TextViews.
 * inflate builds the view and calls bind. bind resolves point, remark and time, in that order,
 * under the root view. If all three are found, it returns a binding that exposes them as public
 * final fields. If one is missing, the later lookups are skipped and a NullPointerException names
 * the missing id.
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
 * A class that provides direct access to the views within the layout.
 * The binding class for the order_follow_cell layout.
 */
@SuppressWarnings("unused")
final public class OrderFollowCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  /**
   * Private; bind passes only views it has checked for null, and the fields are set once here.
   */
  private OrderFollowCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView point,
      @NonNull TextView remark, @NonNull TextView time) {
    this.rootView = rootView;
    this.point = point;
    this.remark = remark;
    this.time = time;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFollowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container later if it is to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFollowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can fit the root's layout params to it. When
    // attachToParent is true, parent has to be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.order_follow_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderFollowCellBinding.bind(root);
  }

  @NonNull
  public static OrderFollowCellBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With point absent, remark and time are not searched and the message names point.
      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(view, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(view, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      // The view passed to bind must be the LinearLayout root of this layout, or this cast throws
      // ClassCastException.
      return new OrderFollowCellBinding((LinearLayout) view, point, remark, time);
    }
    // Message example: "Missing required view with ID: com.callevan.magicstature:id/remark".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
