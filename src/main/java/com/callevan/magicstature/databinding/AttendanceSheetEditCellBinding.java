/*
 * Binds the attendance_sheet_edit_cell layout, rooted at a CornerView, to nineteen required child
 * views, so callers reach them as typed fields. The fields are two ImageViews, two plain
 * EditTexts, three LastInputEditTexts, four AppCompatTextViews, two TextViews, four containers and
 * two plain Views. The inflate overloads create the tree and pass it to bind, and bind can also be
 * given a tree built elsewhere. bind looks up every id in field order, returns an instance only
 * when all nineteen are found, and otherwise throws with the first missing id's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.LastInputEditText;

public final class AttendanceSheetEditCellBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, so that view must be a CornerView; getRoot
   * returns it with that type.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView add;

  /**
   * LastInputEditText is the app's own view type; this field, penaltyDeduction and rewardSub are
   * the three fields of that type, each bound from an underscored id.
   */
  @NonNull
  public final LastInputEditText attenDeduction;

  @NonNull
  public final AppCompatTextView dayNoPunchNum;

  @NonNull
  public final AppCompatTextView delayNum;

  @NonNull
  public final TextView employeeJob;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final LinearLayoutCompat employeePunchInfo;

  @NonNull
  public final AppCompatTextView endWorkNoPunchNum;

  /**
   * etContent and num are typed as plain EditText, unlike the three LastInputEditText fields, so
   * only EditText methods are reachable through them without a cast.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout layoutAttenDeduction;

  @NonNull
  public final RelativeLayout layoutRewardSub;

  @NonNull
  public final AppCompatTextView leaveEarlyNum;

  @NonNull
  public final EditText num;

  @NonNull
  public final LastInputEditText penaltyDeduction;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final LastInputEditText rewardSub;

  @NonNull
  public final LinearLayout titleLin;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View viewAttenDuction;

  /**
   * Has a distinct id from viewAttenDuction; both must be present for bind to succeed.
   */
  @NonNull
  public final View viewAttenDuction1;

  private AttendanceSheetEditCellBinding(@NonNull CornerView rootView, @NonNull ImageView add,
      @NonNull LastInputEditText attenDeduction, @NonNull AppCompatTextView dayNoPunchNum,
      @NonNull AppCompatTextView delayNum, @NonNull TextView employeeJob,
      @NonNull TextView employeeName, @NonNull LinearLayoutCompat employeePunchInfo,
      @NonNull AppCompatTextView endWorkNoPunchNum, @NonNull EditText etContent,
      @NonNull RelativeLayout layoutAttenDeduction, @NonNull RelativeLayout layoutRewardSub,
      @NonNull AppCompatTextView leaveEarlyNum, @NonNull EditText num,
      @NonNull LastInputEditText penaltyDeduction, @NonNull ImageView reduce,
      @NonNull LastInputEditText rewardSub, @NonNull LinearLayout titleLin, @NonNull View viewAttenDuction,
      @NonNull View viewAttenDuction1) {
    this.rootView = rootView;
    this.add = add;
    this.attenDeduction = attenDeduction;
    this.dayNoPunchNum = dayNoPunchNum;
    this.delayNum = delayNum;
    this.employeeJob = employeeJob;
    this.employeeName = employeeName;
    this.employeePunchInfo = employeePunchInfo;
    this.endWorkNoPunchNum = endWorkNoPunchNum;
    this.etContent = etContent;
    this.layoutAttenDeduction = layoutAttenDeduction;
    this.layoutRewardSub = layoutRewardSub;
    this.leaveEarlyNum = leaveEarlyNum;
    this.num = num;
    this.penaltyDeduction = penaltyDeduction;
    this.reduce = reduce;
    this.rewardSub = rewardSub;
    this.titleLin = titleLin;
    this.viewAttenDuction = viewAttenDuction;
    this.viewAttenDuction1 = viewAttenDuction1;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSheetEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSheetEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, the addView below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.attendance_sheet_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSheetEditCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order, and each one sets id before its search; for instance, with
    // layout_reward_sub absent, the ten lookups from add to layout_atten_deduction succeed, the
    // eleventh breaks, and the exception names R.id.layout_reward_sub.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.atten_deduction;
      // The generic lookup returns the found view typed as the variable, so a view with this id
      // but another class fails with ClassCastException here rather than reaching the null check.
      LastInputEditText attenDeduction = ViewBindings.findChildViewById(rootView, id);
      if (attenDeduction == null) {
        break missingId;
      }

      id = R.id.dayNoPunchNum;
      AppCompatTextView dayNoPunchNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNoPunchNum == null) {
        break missingId;
      }

      id = R.id.delayNum;
      AppCompatTextView delayNum = ViewBindings.findChildViewById(rootView, id);
      if (delayNum == null) {
        break missingId;
      }

      id = R.id.employeeJob;
      TextView employeeJob = ViewBindings.findChildViewById(rootView, id);
      if (employeeJob == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeePunchInfo;
      LinearLayoutCompat employeePunchInfo = ViewBindings.findChildViewById(rootView, id);
      if (employeePunchInfo == null) {
        break missingId;
      }

      id = R.id.endWorkNoPunchNum;
      AppCompatTextView endWorkNoPunchNum = ViewBindings.findChildViewById(rootView, id);
      if (endWorkNoPunchNum == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_atten_deduction;
      RelativeLayout layoutAttenDeduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttenDeduction == null) {
        break missingId;
      }

      id = R.id.layout_reward_sub;
      RelativeLayout layoutRewardSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardSub == null) {
        break missingId;
      }

      id = R.id.leaveEarlyNum;
      AppCompatTextView leaveEarlyNum = ViewBindings.findChildViewById(rootView, id);
      if (leaveEarlyNum == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.penalty_deduction;
      LastInputEditText penaltyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDeduction == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.reward_sub;
      LastInputEditText rewardSub = ViewBindings.findChildViewById(rootView, id);
      if (rewardSub == null) {
        break missingId;
      }

      id = R.id.titleLin;
      LinearLayout titleLin = ViewBindings.findChildViewById(rootView, id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.view_atten_duction;
      View viewAttenDuction = ViewBindings.findChildViewById(rootView, id);
      if (viewAttenDuction == null) {
        break missingId;
      }

      id = R.id.view_atten_duction1;
      View viewAttenDuction1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAttenDuction1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView is cast to CornerView only
      // now, after the child checks.
      return new AttendanceSheetEditCellBinding((CornerView) rootView, add, attenDeduction,
          dayNoPunchNum, delayNum, employeeJob, employeeName, employeePunchInfo, endWorkNoPunchNum,
          etContent, layoutAttenDeduction, layoutRewardSub, leaveEarlyNum, num, penaltyDeduction,
          reduce, rewardSub, titleLin, viewAttenDuction, viewAttenDuction1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, and
    // the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
