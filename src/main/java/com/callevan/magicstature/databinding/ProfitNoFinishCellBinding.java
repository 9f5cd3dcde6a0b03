/*
 * Gives typed access to the first form of an unfinished profit row. Its LinearLayout root holds a
 * checkbox image, creation time, two amount texts, status, title and a closing label. Inflation
 * goes through an inflate overload that inflates detached and passes the root to bind; bind can
 * also be applied to an existing view. bind looks up the seven children by ID in order and throws
 * a NullPointerException naming the first missing one. A returned holder therefore never has a
 * null field, and its references stay fixed.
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

public final class ProfitNoFinishCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a CheckBox widget, so any checked state must be kept by the caller,
   * for instance by swapping its image.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView lastLabel;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView profitAmount2;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView title;

  private ProfitNoFinishCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView createTime, @NonNull TextView lastLabel, @NonNull TextView profitAmount,
      @NonNull TextView profitAmount2, @NonNull TextView statusLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.createTime = createTime;
    this.lastLabel = lastLabel;
    this.profitAmount = profitAmount;
    this.profitAmount2 = profitAmount2;
    this.statusLabel = statusLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitNoFinishCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitNoFinishCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, which is the view bind expects,
    // while the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.profit_no_finish_cell, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitNoFinishCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Each lookup first stores its ID in id, so a break reports the view that failed. With
    // checkbox and title both absent, the error names checkbox.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.lastLabel;
      TextView lastLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastLabel == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      // A separate ID from profitAmount; the layout must contain both for bind to succeed.
      id = R.id.profitAmount2;
      TextView profitAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount2 == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the view given to bind
      // is not a LinearLayout.
      return new ProfitNoFinishCellBinding((LinearLayout) rootView, checkbox, createTime, lastLabel,
          profitAmount, profitAmount2, statusLabel, title);
    }
    // The resource name of the failing ID, for instance one ending in id/lastLabel, is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
