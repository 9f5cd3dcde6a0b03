/*
 * Binds the fee_record_cell layout, whose root is a CornerView, to five TextView fields: buyTime,
 * moneyLabel, statusLabel, timeLabel and title. The inflate overloads create the view tree and
 * pass its root to bind. bind finds each label by id in that order and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class FeeRecordCellBinding implements ViewBinding {
  /**
   * Typed as CornerView because bind casts the layout root to that class.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  private FeeRecordCellBinding(@NonNull CornerView rootView, @NonNull TextView buyTime,
      @NonNull TextView moneyLabel, @NonNull TextView statusLabel, @NonNull TextView timeLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyTime = buyTime;
    this.moneyLabel = moneyLabel;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
    this.title = title;
  }

  /**
   * Returns the root as CornerView, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the root itself; with parent given, it only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fee_record_cell, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeRecordCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buyTime;
      TextView buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after all five labels have been
      // found.
      return new FeeRecordCellBinding((CornerView) rootView, buyTime, moneyLabel, statusLabel,
          timeLabel, title);
    }
    // E.g. with buyTime and moneyLabel present but statusLabel absent, the message names the
    // statusLabel id, and timeLabel and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
