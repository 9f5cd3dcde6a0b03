/*
 * Holds typed references to the views of the attendance_sheet_history_cell layout, so callers
 * reach them as fields instead of repeating id lookups. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind looks up nineteen child ids in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * CornerView, and every field is set once in the private constructor, so an instance exists only
 * when all views were found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AttendanceSheetHistoryCellBinding implements ViewBinding {
  /**
   * Typed as CornerView rather than View, so getRoot can return the narrower type and callers need
   * no cast.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Each public field is final and, because bind rejects a missing view before calling the
   * constructor, never null. The fields keep pointing at the views bound at construction, so a
   * replaced view tree needs a new bind.
   */
  @NonNull
  public final TextView attenDeduction;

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

  @NonNull
  public final ImageView full;

  @NonNull
  public final TextView holsDuration;

  @NonNull
  public final AppCompatTextView leaveEarlyNum;

  @NonNull
  public final RelativeLayout linContent;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final TextView penaltyDeduction;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView rewardSub;

  @NonNull
  public final LinearLayout stateLin;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private AttendanceSheetHistoryCellBinding(@NonNull CornerView rootView,
      @NonNull TextView attenDeduction, @NonNull AppCompatTextView dayNoPunchNum,
      @NonNull AppCompatTextView delayNum, @NonNull TextView employeeJob,
      @NonNull TextView employeeName, @NonNull LinearLayoutCompat employeePunchInfo,
      @NonNull AppCompatTextView endWorkNoPunchNum, @NonNull ImageView full,
      @NonNull TextView holsDuration, @NonNull AppCompatTextView leaveEarlyNum,
      @NonNull RelativeLayout linContent, @NonNull LinearLayout linRemark,
      @NonNull TextView penaltyDeduction, @NonNull TextView remark, @NonNull TextView rewardSub,
      @NonNull LinearLayout stateLin, @NonNull LinearLayout titleLin, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.attenDeduction = attenDeduction;
    this.dayNoPunchNum = dayNoPunchNum;
    this.delayNum = delayNum;
    this.employeeJob = employeeJob;
    this.employeeName = employeeName;
    this.employeePunchInfo = employeePunchInfo;
    this.endWorkNoPunchNum = endWorkNoPunchNum;
    this.full = full;
    this.holsDuration = holsDuration;
    this.leaveEarlyNum = leaveEarlyNum;
    this.linContent = linContent;
    this.linRemark = linRemark;
    this.penaltyDeduction = penaltyDeduction;
    this.remark = remark;
    this.rewardSub = rewardSub;
    this.stateLin = stateLin;
    this.titleLin = titleLin;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to CornerView. This is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Layout params on the layout's root that depend
   * on a parent are therefore not resolved, in line with LayoutInflater's rule for a null root.
   */
  @NonNull
  public static AttendanceSheetHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSheetHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so that inflate returns the layout's own root
    // rather than the parent. The parent is still passed so that its layout params are applied to
    // that root. If attachToParent is true, parent must not be null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.attendance_sheet_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as a recycled item view. The cast to CornerView
   * happens only after all lookups succeed. A root of another type therefore fails with a
   * ClassCastException, while a missing child fails first with the NullPointerException below.
   */
  @NonNull
  public static AttendanceSheetHistoryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the failing id. For
    // example, if atten_deduction is found but dayNoPunchNum is not, id equals R.id.dayNoPunchNum
    // when the block is left. When several views are missing, the lookup order decides which one
    // is reported.
    missingId: {
      id = R.id.atten_deduction;
      // The result is assigned to a typed local, so a view of an unrelated class under this id
      // throws a ClassCastException rather than being reported as missing.
      TextView attenDeduction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.full;
      ImageView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.holsDuration;
      TextView holsDuration = ViewBindings.findChildViewById(rootView, id);
      if (holsDuration == null) {
        break missingId;
      }

      id = R.id.leaveEarlyNum;
      AppCompatTextView leaveEarlyNum = ViewBindings.findChildViewById(rootView, id);
      if (leaveEarlyNum == null) {
        break missingId;
      }

      id = R.id.lin_content;
      RelativeLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.penalty_deduction;
      TextView penaltyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDeduction == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reward_sub;
      TextView rewardSub = ViewBindings.findChildViewById(rootView, id);
      if (rewardSub == null) {
        break missingId;
      }

      id = R.id.stateLin;
      LinearLayout stateLin = ViewBindings.findChildViewById(rootView, id);
      if (stateLin == null) {
        break missingId;
      }

      id = R.id.titleLin;
      LinearLayout titleLin = ViewBindings.findChildViewById(rootView, id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned a view.
      return new AttendanceSheetHistoryCellBinding((CornerView) rootView, attenDeduction,
          dayNoPunchNum, delayNum, employeeJob, employeeName, employeePunchInfo,
          endWorkNoPunchNum, full, holsDuration, leaveEarlyNum, linContent, linRemark,
          penaltyDeduction, remark, rewardSub, stateLin, titleLin, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
