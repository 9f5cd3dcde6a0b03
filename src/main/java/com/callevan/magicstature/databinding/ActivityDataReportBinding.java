/*
 * Gives typed access to the views of the activity_data_report layout, whose root is a
 * LinearLayout. The inflate methods turn the layout into a view tree and hand its root to bind.
 * bind searches that tree for twelve views in a fixed order. It either passes them all to the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * fields are final and public, so the month and week views stay tied to the tree they were found
 * in for the life of the binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityDataReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradListMonth;

  @NonNull
  public final RecyclerView gradListWeek;

  @NonNull
  public final TextView monthContent;

  @NonNull
  public final CornerView monthReport;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final TextView monthTime2;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView weekContent;

  @NonNull
  public final CornerView weekReport;

  @NonNull
  public final TextView weekTime;

  @NonNull
  public final TextView weekTime2;

  @NonNull
  public final TextView weekTitle;

  /**
   * Only bind calls this, and only once each lookup has returned a non-null view, so no field is
   * null even though nothing is checked here.
   */
  private ActivityDataReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradListMonth, @NonNull RecyclerView gradListWeek,
      @NonNull TextView monthContent, @NonNull CornerView monthReport, @NonNull TextView monthTime,
      @NonNull TextView monthTime2, @NonNull TextView monthTitle, @NonNull TextView weekContent,
      @NonNull CornerView weekReport, @NonNull TextView weekTime, @NonNull TextView weekTime2,
      @NonNull TextView weekTitle) {
    this.rootView = rootView;
    this.gradListMonth = gradListMonth;
    this.gradListWeek = gradListWeek;
    this.monthContent = monthContent;
    this.monthReport = monthReport;
    this.monthTime = monthTime;
    this.monthTime2 = monthTime2;
    this.monthTitle = monthTitle;
    this.weekContent = weekContent;
    this.weekReport = weekReport;
    this.weekTime = weekTime;
    this.weekTime2 = weekTime2;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned binding's
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets the
    // root's layout_ attributes become LayoutParams. The attach is done by hand below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if month_time is missing from the layout, the four lookups before it succeed, id
    // stays R.id.month_time, and the exception names that id. weekContent and the later views are
    // never searched.
    missingId: {
      id = R.id.gradListMonth;
      RecyclerView gradListMonth = ViewBindings.findChildViewById(rootView, id);
      if (gradListMonth == null) {
        break missingId;
      }

      id = R.id.gradListWeek;
      RecyclerView gradListWeek = ViewBindings.findChildViewById(rootView, id);
      if (gradListWeek == null) {
        break missingId;
      }

      id = R.id.monthContent;
      TextView monthContent = ViewBindings.findChildViewById(rootView, id);
      if (monthContent == null) {
        break missingId;
      }

      id = R.id.monthReport;
      CornerView monthReport = ViewBindings.findChildViewById(rootView, id);
      if (monthReport == null) {
        break missingId;
      }

      // The ids mix styles: month_time and week_time use underscores while monthContent and
      // weekReport do not, yet every field is camel case. Searching the layout file for a view
      // needs the id form written here.
      id = R.id.month_time;
      TextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.month_time2;
      TextView monthTime2 = ViewBindings.findChildViewById(rootView, id);
      if (monthTime2 == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.weekContent;
      TextView weekContent = ViewBindings.findChildViewById(rootView, id);
      if (weekContent == null) {
        break missingId;
      }

      id = R.id.weekReport;
      CornerView weekReport = ViewBindings.findChildViewById(rootView, id);
      if (weekReport == null) {
        break missingId;
      }

      id = R.id.week_time;
      TextView weekTime = ViewBindings.findChildViewById(rootView, id);
      if (weekTime == null) {
        break missingId;
      }

      id = R.id.week_time2;
      TextView weekTime2 = ViewBindings.findChildViewById(rootView, id);
      if (weekTime2 == null) {
        break missingId;
      }

      id = R.id.week_title;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after the twelve lookups succeed.
      return new ActivityDataReportBinding((LinearLayout) rootView, gradListMonth, gradListWeek,
          monthContent, monthReport, monthTime, monthTime2, monthTitle, weekContent, weekReport,
          weekTime, weekTime2, weekTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
