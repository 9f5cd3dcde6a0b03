/*
 * Binds the salary_employee_cell layout to nine typed view fields under a LinearLayoutCompat root.
 * Each inflate overload funnels into bind, which resolves the children by id one after another.
 * The first id with no view stops bind and is reported in a NullPointerException. When all are
 * found, bind builds the instance through the private constructor. Two fields need specific widget
 * classes: lin must be a LinearLayout, and salePerformanceOnline an AppCompatTextView.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SalaryEmployeeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView employeeLeaveLabel;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView labels, so the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView salePerformanceOnline;

  @NonNull
  public final ImageView sexImage;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private SalaryEmployeeCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView employeeLeaveLabel, @NonNull TextView jobName, @NonNull LinearLayout lin,
      @NonNull TextView moneyLabel, @NonNull TextView nameLabel, @NonNull ImageView rankImg,
      @NonNull TextView rankText, @NonNull AppCompatTextView salePerformanceOnline,
      @NonNull ImageView sexImage) {
    this.rootView = rootView;
    this.employeeLeaveLabel = employeeLeaveLabel;
    this.jobName = jobName;
    this.lin = lin;
    this.moneyLabel = moneyLabel;
    this.nameLabel = nameLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
    this.salePerformanceOnline = salePerformanceOnline;
    this.sexImage = sexImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryEmployeeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryEmployeeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters and never attaches. The explicit
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.salary_employee_cell, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryEmployeeCellBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that failed, because each lookup assigns it first.
    int id;
    missingId: {
      id = R.id.employeeLeaveLabel;
      TextView employeeLeaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (employeeLeaveLabel == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.salePerformanceOnline;
      // The generic lookup casts without checking, so a plain TextView under this id throws
      // ClassCastException here.
      AppCompatTextView salePerformanceOnline = ViewBindings.findChildViewById(rootView, id);
      if (salePerformanceOnline == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat or a subclass, or this cast throws
      // ClassCastException.
      return new SalaryEmployeeCellBinding((LinearLayoutCompat) rootView, employeeLeaveLabel,
          jobName, lin, moneyLabel, nameLabel, rankImg, rankText, salePerformanceOnline, sexImage);
    }
    // Only reached through a break. The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
