/*
 * Binds the salary_district_cell layout, whose root is cast to RelativeLayout, to six typed view
 * fields. Both inflate overloads end in bind, which finds each child by id in declaration order
 * and throws NullPointerException naming the first id with no matching view. Otherwise bind passes
 * all views to the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SalaryDistrictCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView employeeNum;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView storeCount;

  /**
   * Private, so only bind creates instances, after every lookup succeeded.
   */
  private SalaryDistrictCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView employeeNum, @NonNull TextView moneyLabel, @NonNull TextView nameLabel,
      @NonNull ImageView rankImg, @NonNull TextView rankText, @NonNull TextView storeCount) {
    this.rootView = rootView;
    this.employeeNum = employeeNum;
    this.moneyLabel = moneyLabel;
    this.nameLabel = nameLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
    this.storeCount = storeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryDistrictCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryDistrictCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach. parent is consulted only for layout parameters,
    // and the attach step follows explicitly.
    View root = inflater.inflate(R.layout.salary_district_cell, parent, false);
    // Requires a non-null parent when true. Otherwise addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryDistrictCellBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, which after a break is the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.employeeNum;
      TextView employeeNum = ViewBindings.findChildViewById(rootView, id);
      if (employeeNum == null) {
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
      // rankImg is the only image in this cell. The unchecked generic cast throws
      // ClassCastException if rank_img resolves to another view type.
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.storeCount;
      TextView storeCount = ViewBindings.findChildViewById(rootView, id);
      if (storeCount == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a RelativeLayout.
      return new SalaryDistrictCellBinding((RelativeLayout) rootView, employeeNum, moneyLabel,
          nameLabel, rankImg, rankText, storeCount);
    }
    // Reached only by a break. The id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
