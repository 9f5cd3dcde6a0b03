/*
 * Binds the dialog_select_year_month layout. Under a LinearLayout root it holds three WheelView
 * pickers (day, month, year), two TextViews (selectByMonth and selectByYear) and two ImageViews
 * (ivClose and sureBtn). inflate builds the layout and hands the root to bind. bind looks up all
 * seven children by id and returns them in a single immutable binding. If any child is absent,
 * bind throws NullPointerException with the resource name of the first id that failed.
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

import com.contrarywind.view.WheelView;
import com.callevan.magicstature.R;

public final class DialogSelectYearMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelView is the picker class from the com.contrarywind library; day, month and year are all
   * of that type, and the cast from findChildViewById throws if the view under the id is something
   * else.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView selectByMonth;

  @NonNull
  public final TextView selectByYear;

  @NonNull
  public final ImageView sureBtn;

  @NonNull
  public final WheelView year;

  private DialogSelectYearMonthBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull ImageView ivClose, @NonNull WheelView month, @NonNull TextView selectByMonth,
      @NonNull TextView selectByYear, @NonNull ImageView sureBtn, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.ivClose = ivClose;
    this.month = month;
    this.selectByMonth = selectByMonth;
    this.selectByYear = selectByYear;
    this.sureBtn = sureBtn;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent's layout params are still applied;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectYearMonthBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order day, iv_close, month, select_by_month, select_by_year,
    // sure_btn, year, each guarded by a break. If both month and year are missing, the break at
    // month happens first, so the message names month.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // select_by_month and select_by_year are separate required ids; removing either from the
      // layout makes bind throw even if the pickers are present.
      id = R.id.select_by_month;
      TextView selectByMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectByMonth == null) {
        break missingId;
      }

      id = R.id.select_by_year;
      TextView selectByYear = ViewBindings.findChildViewById(rootView, id);
      if (selectByYear == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      ImageView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the constructor only stores
      // references and does no further checks.
      return new DialogSelectYearMonthBinding((LinearLayout) rootView, day, ivClose, month,
          selectByMonth, selectByYear, sureBtn, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
