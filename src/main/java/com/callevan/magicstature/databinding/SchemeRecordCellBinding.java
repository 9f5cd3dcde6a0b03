/*
 * Holds typed references to the twelve child views of the scheme_record_cell layout and to its
 * CornerView root, so callers can fill in text and images without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves each child by ID in a fixed order and
 * builds the holder only when every one is found; the first absent ID stops it with an exception
 * naming that ID. All fields are final and set once by the private constructor, so an instance
 * keeps pointing at the views it was bound to.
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

public final class SchemeRecordCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final CornerView indicator;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView serverRemark;

  @NonNull
  public final TextView serverSituation;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView submitTime;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private SchemeRecordCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull TextView auditTime, @NonNull ImageView gender, @NonNull CornerView indicator,
      @NonNull LinearLayout linReason, @NonNull TextView nameLabel, @NonNull TextView planNum,
      @NonNull TextView rejectReason, @NonNull TextView serverRemark,
      @NonNull TextView serverSituation, @NonNull TextView statusLabel,
      @NonNull TextView submitTime) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.auditTime = auditTime;
    this.gender = gender;
    this.indicator = indicator;
    this.linReason = linReason;
    this.nameLabel = nameLabel;
    this.planNum = planNum;
    this.rejectReason = rejectReason;
    this.serverRemark = serverRemark;
    this.serverSituation = serverSituation;
    this.statusLabel = statusLabel;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's LayoutParams from, and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the cell's own root, which bind needs,
    // instead of the parent; the parent only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.scheme_record_cell, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeRecordCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the lookups run in this order, so if several
      // views are absent only the first in this sequence is reported.
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.auditTime;
      TextView auditTime = ViewBindings.findChildViewById(rootView, id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.indicator;
      CornerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lin_reason;
      LinearLayout linReason = ViewBindings.findChildViewById(rootView, id);
      if (linReason == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.planNum;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.serverRemark;
      TextView serverRemark = ViewBindings.findChildViewById(rootView, id);
      if (serverRemark == null) {
        break missingId;
      }

      id = R.id.serverSituation;
      TextView serverSituation = ViewBindings.findChildViewById(rootView, id);
      if (serverSituation == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.submitTime;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root passed in is not a CornerView.
      return new SchemeRecordCellBinding((CornerView) rootView, ageLabel, auditTime, gender,
          indicator, linReason, nameLabel, planNum, rejectReason, serverRemark, serverSituation,
          statusLabel, submitTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing ageLabel
    // gives a message ending in :id/ageLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
