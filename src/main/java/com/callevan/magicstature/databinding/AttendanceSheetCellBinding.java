/*
 * Binds the attendance_sheet_cell layout, whose root is a CornerView, to thirteen required child
 * views: eight TextViews, three LinearLayout containers and two more CornerViews. Instances come
 * only from bind, called either directly on an existing tree or through inflate, which creates the
 * tree first. bind checks the ids in field order and stops at the first missing one. A returned
 * instance therefore always has all thirteen fields set, while a layout missing any of them throws
 * instead.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class AttendanceSheetCellBinding implements ViewBinding {
  /**
   * Typed as CornerView, the app's own view class, and filled by casting the view given to bind,
   * so that view must be a CornerView.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Bound from the id end_time; startTime and personLayout also come from underscored ids, while
   * the other fields use ids spelled like the field.
   */
  @NonNull
  public final TextView endTime;

  /**
   * A second CornerView, found by id below the root, separate from the one getRoot returns.
   */
  @NonNull
  public final CornerView flag;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final CornerView stateImg;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final LinearLayout stateLin;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLin;

  private AttendanceSheetCellBinding(@NonNull CornerView rootView, @NonNull TextView endTime,
      @NonNull CornerView flag, @NonNull TextView jobLabel, @NonNull TextView monthLabel,
      @NonNull LinearLayout personLayout, @NonNull TextView personName,
      @NonNull TextView startTime, @NonNull CornerView stateImg, @NonNull TextView stateLabel,
      @NonNull LinearLayout stateLin, @NonNull TextView timeLabel, @NonNull TextView title,
      @NonNull LinearLayout titleLin) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flag = flag;
    this.jobLabel = jobLabel;
    this.monthLabel = monthLabel;
    this.personLayout = personLayout;
    this.personName = personName;
    this.startTime = startTime;
    this.stateImg = stateImg;
    this.stateLabel = stateLabel;
    this.stateLin = stateLin;
    this.timeLabel = timeLabel;
    this.title = title;
    this.titleLin = titleLin;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached, and its XML layout params are not applied
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the addView below attaches it only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_sheet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSheetCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that failed; for
    // example, a layout lacking stateImg stops after seven successful lookups, with id equal to
    // R.id.stateImg.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flag;
      CornerView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.jobLabel;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.person_layout;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stateImg;
      CornerView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stateLin;
      LinearLayout stateLin = ViewBindings.findChildViewById(rootView, id);
      if (stateLin == null) {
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

      id = R.id.titleLin;
      LinearLayout titleLin = ViewBindings.findChildViewById(rootView, id);
      if (titleLin == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast of rootView happens here, after
      // the child checks, so a wrong root type shows up as ClassCastException only when every
      // child was found.
      return new AttendanceSheetCellBinding((CornerView) rootView, endTime, flag, jobLabel,
          monthLabel, personLayout, personName, startTime, stateImg, stateLabel, stateLin,
          timeLabel, title, titleLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
