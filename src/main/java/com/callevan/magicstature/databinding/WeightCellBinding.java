/*
 * Holds typed references to four TextViews of the weight_cell layout, whose root must be a
 * LinearLayout. inflate produces the tree and bind looks up bodyWeight, bodyWeight2, skip and
 * timeLabel in that order. bind throws on the first one absent and builds the binding through the
 * private constructor only when all four are found.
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

public final class WeightCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyWeight;

  @NonNull
  public final TextView bodyWeight2;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView timeLabel;

  private WeightCellBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyWeight,
      @NonNull TextView bodyWeight2, @NonNull TextView skip, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.bodyWeight = bodyWeight;
    this.bodyWeight2 = bodyWeight2;
    this.skip = skip;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the cell root; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weight_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.bodyWeight;
      TextView bodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeight == null) {
        break missingId;
      }

      // Example: if bodyWeight is found but bodyWeight2 is not, id holds R.id.bodyWeight2 at the
      // break and the exception names it, even if skip and timeLabel are missing too.
      id = R.id.bodyWeight2;
      TextView bodyWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeight2 == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; with any other root type the cast throws
      // ClassCastException after all four lookups succeed.
      return new WeightCellBinding((LinearLayout) rootView, bodyWeight, bodyWeight2, skip,
          timeLabel);
    }
    // The message carries the resource name of the id that broke out, such as one ending in
    // id/timeLabel, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
