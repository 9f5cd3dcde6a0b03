/*
 * Binds nine views of weight_notification_cell under a RelativeLayout root: three LinearLayout
 * groups, a RelativeLayout named go and five TextViews. Both inflate overloads end in bind, which
 * checks each id in turn and stops with a NullPointerException naming the first id not found.
 * Otherwise the nine references and the cast root go to the private constructor and stay fixed for
 * the life of the binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WeightNotificationCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerNameLabel;

  @NonNull
  public final TextView customerWeightLabel;

  /**
   * This is a child RelativeLayout, separate from rootView; both have the same type, so go and
   * getRoot() are easy to confuse.
   */
  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView weightTimeLabel;

  /**
   * Private: only bind calls it, and only after all nine lookups have returned non-null.
   */
  private WeightNotificationCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerNameLabel, @NonNull TextView customerWeightLabel,
      @NonNull RelativeLayout go, @NonNull LinearLayout linName, @NonNull LinearLayout linPhone,
      @NonNull LinearLayout linTime, @NonNull TextView nameLabel, @NonNull TextView timeLabel,
      @NonNull TextView weightTimeLabel) {
    this.rootView = rootView;
    this.customerNameLabel = customerNameLabel;
    this.customerWeightLabel = customerWeightLabel;
    this.go = go;
    this.linName = linName;
    this.linPhone = linPhone;
    this.linTime = linTime;
    this.nameLabel = nameLabel;
    this.timeLabel = timeLabel;
    this.weightTimeLabel = weightTimeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is detached and carries
    // no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; false makes inflate return the RelativeLayout root,
    // and the explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.weight_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightNotificationCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.customerNameLabel;
      TextView customerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabel == null) {
        break missingId;
      }

      id = R.id.customerWeightLabel;
      TextView customerWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightLabel == null) {
        break missingId;
      }

      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of taking the missing-view path.
      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The same R.id.timeLabel constant is used by WeightCellBinding, but this lookup searches
      // only below this rootView.
      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.weightTimeLabel;
      TextView weightTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightTimeLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or ClassCastException is thrown
      // after all nine lookups have passed.
      return new WeightNotificationCellBinding((RelativeLayout) rootView, customerNameLabel,
          customerWeightLabel, go, linName, linPhone, linTime, nameLabel, timeLabel,
          weightTimeLabel);
    }
    // If lin_phone were the first absent view, id would hold R.id.lin_phone and the message would
    // end in id/lin_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
