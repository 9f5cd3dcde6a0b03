/*
 * Wraps one inflated scheme_cell layout whose root is a CornerView and keeps final typed
 * references to twenty child views: text labels, one ImageView, two more CornerViews and three
 * LinearLayouts. The inflate overloads create the tree and pass it to bind. bind resolves every
 * child by id in a fixed order and calls the private constructor only when all twenty are present;
 * otherwise it throws. The root is kept private and reached through getRoot. Callers then read the
 * public fields directly to fill in or wire up the cell.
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

public final class SchemeCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView callButton;

  /**
   * A CornerView child found by R.id.cornerView beneath the root; the root is a different
   * reference, exposed only through getRoot.
   */
  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView createSolution;

  @NonNull
  public final TextView editSolution;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView healthName;

  @NonNull
  public final CornerView indicator;

  /**
   * linButton, linNurse, linReason and rejectReason are looked up by the snake_case ids
   * lin_button, lin_nurse, lin_reason and reject_reason, so their field names do not match their
   * layout ids.
   */
  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linNurse;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nourishName;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final TextView receiptCode;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView videoButton;

  private SchemeCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull TextView auditTime, @NonNull TextView callButton, @NonNull CornerView cornerView,
      @NonNull TextView createSolution, @NonNull TextView editSolution, @NonNull ImageView gender,
      @NonNull TextView healthName, @NonNull CornerView indicator,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linNurse,
      @NonNull LinearLayout linReason, @NonNull TextView nameLabel, @NonNull TextView nourishName,
      @NonNull TextView planNum, @NonNull TextView receiptCode, @NonNull TextView rejectReason,
      @NonNull TextView statusLabel, @NonNull TextView submitTime, @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.auditTime = auditTime;
    this.callButton = callButton;
    this.cornerView = cornerView;
    this.createSolution = createSolution;
    this.editSolution = editSolution;
    this.gender = gender;
    this.healthName = healthName;
    this.indicator = indicator;
    this.linButton = linButton;
    this.linNurse = linNurse;
    this.linReason = linReason;
    this.nameLabel = nameLabel;
    this.nourishName = nourishName;
    this.planNum = planNum;
    this.receiptCode = receiptCode;
    this.rejectReason = rejectReason;
    this.statusLabel = statusLabel;
    this.submitTime = submitTime;
    this.videoButton = videoButton;
  }

  /**
   * Narrows the return type to CornerView, so callers can use CornerView methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scheme_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block gives every failed lookup one exit point; because id is reassigned just
    // before each lookup, it names the view that was missing when the break happens. The order of
    // lookups decides which id is reported: a missing videoButton is reported only after the
    // nineteen earlier lookups have all succeeded.
    missingId: {
      id = R.id.ageLabel;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // the right id but a different class fails with a ClassCastException rather than the
      // NullPointerException below.
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.auditTime;
      TextView auditTime = ViewBindings.findChildViewById(rootView, id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.callButton;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.createSolution;
      TextView createSolution = ViewBindings.findChildViewById(rootView, id);
      if (createSolution == null) {
        break missingId;
      }

      id = R.id.editSolution;
      TextView editSolution = ViewBindings.findChildViewById(rootView, id);
      if (editSolution == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.healthName;
      TextView healthName = ViewBindings.findChildViewById(rootView, id);
      if (healthName == null) {
        break missingId;
      }

      id = R.id.indicator;
      CornerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_nurse;
      LinearLayout linNurse = ViewBindings.findChildViewById(rootView, id);
      if (linNurse == null) {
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

      id = R.id.nourishName;
      TextView nourishName = ViewBindings.findChildViewById(rootView, id);
      if (nourishName == null) {
        break missingId;
      }

      id = R.id.planNum;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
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

      id = R.id.videoButton;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Runs only when all twenty lookups found a view; the cast requires the bound view itself to
      // be a CornerView.
      return new SchemeCellBinding((CornerView) rootView, ageLabel, auditTime, callButton,
          cornerView, createSolution, editSolution, gender, healthName, indicator, linButton,
          linNurse, linReason, nameLabel, nourishName, planNum, receiptCode, rejectReason,
          statusLabel, submitTime, videoButton);
    }
    // Converts the numeric id to its package:type/entry resource name for the message, so a
    // missing view is reported by name; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
