/*
 * Wraps the activity_attendance_record layout, whose root is itself the only bound view, so bind
 * needs no child lookups: it checks the root for null, casts it to ConstraintLayout and returns a
 * binding in which getRoot and main name the same object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityAttendanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityAttendanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout's root, not the parent, reaches bind;
    // attaching follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and rootView are the same object; a root of any other class fails this cast with
    // ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityAttendanceRecordBinding((ConstraintLayout) rootView, main);
  }
}
