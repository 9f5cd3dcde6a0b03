/*
 * Holds typed references to the eighteen required views of the activity_scheme_record_detail
 * layout: twelve text views, two image views and four linear layouts. inflate builds the tree and
 * delegates to bind, which resolves each ID in order. bind then either builds the binding through
 * the private constructor or throws on the first absent view. The fields are final and set once,
 * so a binding always points at the views of the one tree it was bound to. A second inflation
 * needs its own call to bind.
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

public final class ActivitySchemeRecordDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the View passed to bind; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView auditName;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView doctorNameLabel;

  @NonNull
  public final ImageView gender;

  /**
   * linCheckInfo and the next three fields are LinearLayout containers; setting one to GONE also
   * hides every view inside it.
   */
  @NonNull
  public final LinearLayout linCheckInfo;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linOrderCode;

  @NonNull
  public final LinearLayout linRejectReason;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final TextView receiptCode;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView serverPlan;

  @NonNull
  public final TextView serverSituation;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so only bind calls it, passing the eighteen views in the same order it looked them
   * up.
   */
  private ActivitySchemeRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageLabel, @NonNull TextView auditName, @NonNull TextView auditTime,
      @NonNull TextView doctorNameLabel, @NonNull ImageView gender,
      @NonNull LinearLayout linCheckInfo, @NonNull LinearLayout linCustomer,
      @NonNull LinearLayout linOrderCode, @NonNull LinearLayout linRejectReason,
      @NonNull TextView nameLabel, @NonNull TextView planNum, @NonNull TextView receiptCode,
      @NonNull TextView rejectReason, @NonNull ImageView resultImg, @NonNull TextView serverPlan,
      @NonNull TextView serverSituation, @NonNull TextView serverTime,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.auditName = auditName;
    this.auditTime = auditTime;
    this.doctorNameLabel = doctorNameLabel;
    this.gender = gender;
    this.linCheckInfo = linCheckInfo;
    this.linCustomer = linCustomer;
    this.linOrderCode = linOrderCode;
    this.linRejectReason = linRejectReason;
    this.nameLabel = nameLabel;
    this.planNum = planNum;
    this.receiptCode = receiptCode;
    this.rejectReason = rejectReason;
    this.resultImg = resultImg;
    this.serverPlan = serverPlan;
    this.serverSituation = serverSituation;
    this.serverTime = serverTime;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivitySchemeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; a non-null parent still
    // supplies layout params of its type.
    View root = inflater.inflate(R.layout.activity_scheme_record_detail, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a LinearLayout with all eighteen IDs
   * below it.
   */
  @NonNull
  public static ActivitySchemeRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field-name order, so when several views are missing only the first in that
    // order is named. Example: if ageLabel is found and auditName is not, the break leaves id
    // equal to R.id.auditName, and the message names that resource even if timeLabel is
    // missing too.
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.auditName;
      TextView auditName = ViewBindings.findChildViewById(rootView, id);
      if (auditName == null) {
        break missingId;
      }

      id = R.id.auditTime;
      TextView auditTime = ViewBindings.findChildViewById(rootView, id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.doctorNameLabel;
      TextView doctorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameLabel == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // The ID here is lin_check_info while the field is linCheckInfo, so a failure at this step
      // reports the snake-case resource name, not the field name.
      id = R.id.lin_check_info;
      LinearLayout linCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCheckInfo == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_order_code;
      LinearLayout linOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linOrderCode == null) {
        break missingId;
      }

      id = R.id.lin_reject_reason;
      LinearLayout linRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (linRejectReason == null) {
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

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      // The same naming split applies here: reject_reason feeds rejectReason and result_img feeds
      // resultImg.
      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.serverPlan;
      TextView serverPlan = ViewBindings.findChildViewById(rootView, id);
      if (serverPlan == null) {
        break missingId;
      }

      id = R.id.serverSituation;
      TextView serverSituation = ViewBindings.findChildViewById(rootView, id);
      if (serverSituation == null) {
        break missingId;
      }

      id = R.id.serverTime;
      TextView serverTime = ViewBindings.findChildViewById(rootView, id);
      if (serverTime == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivitySchemeRecordDetailBinding((LinearLayout) rootView, ageLabel, auditName,
          auditTime, doctorNameLabel, gender, linCheckInfo, linCustomer, linOrderCode,
          linRejectReason, nameLabel, planNum, receiptCode, rejectReason, resultImg, serverPlan,
          serverSituation, serverTime, timeLabel);
    }
    // This line is only reached through a break, so id is the ID of the first absent view. The
    // unchecked NullPointerException makes a layout mismatch fail during bind rather than at the
    // first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
