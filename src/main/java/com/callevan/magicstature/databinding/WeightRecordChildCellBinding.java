/*
 * Holds references to three TextViews and one plain View from weight_record_child_cell, rooted at
 * a LinearLayout. inflate builds the tree and defers to bind, which finds bodyFat, time, view and
 * weight in that order and throws naming the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WeightRecordChildCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyFat;

  @NonNull
  public final TextView time;

  /**
   * Declared as a plain View, so any view type carrying R.id.view is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weight;

  private WeightRecordChildCellBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyFat,
      @NonNull TextView time, @NonNull View view, @NonNull TextView weight) {
    this.rootView = rootView;
    this.bodyFat = bodyFat;
    this.time = time;
    this.view = view;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRecordChildCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRecordChildCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.weight_record_child_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRecordChildCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.bodyFat;
      TextView bodyFat = ViewBindings.findChildViewById(rootView, id);
      if (bodyFat == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Because the local is typed View, this lookup cannot fail on type; only an absent id breaks
      // out here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Example: with bodyFat, time and view present but weight absent, id is R.id.weight at the
      // break and the message ends in id/weight.
      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new WeightRecordChildCellBinding((LinearLayout) rootView, bodyFat, time, view, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
