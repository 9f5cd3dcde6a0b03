/*
 * Binds one course-lesson cell: an image, five text labels, a nested LinearLayout and a plain
 * View, under a LinearLayout root. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves the eight ids in a fixed order and constructs the binding only if none is
 * missing. Otherwise it throws with the resource name of the first id that failed.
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

/**
 * Holds direct references to the views in R.layout.course_lesson_cell (one lesson of a course).
 */
public final class CourseLessonCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseType;

  @NonNull
  public final TextView keyPoint;

  @NonNull
  public final TextView lastLearn;

  @NonNull
  public final TextView learnProgress;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonTime;

  /**
   * linMain is a LinearLayout nested below the root, not the root itself; the root is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout linMain;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position. Several TextView parameters sit next to each other, so
   * reordering the call in bind would still compile but bind labels to the wrong fields.
   */
  private CourseLessonCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseType,
      @NonNull TextView keyPoint,
      @NonNull TextView lastLearn,
      @NonNull TextView learnProgress,
      @NonNull TextView lessonName,
      @NonNull TextView lessonTime,
      @NonNull LinearLayout linMain,
      @NonNull View view) {
    this.rootView = rootView;
    this.courseType = courseType;
    this.keyPoint = keyPoint;
    this.lastLearn = lastLearn;
    this.learnProgress = learnProgress;
    this.lessonName = lessonName;
    this.lessonTime = lessonTime;
    this.linMain = linMain;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLessonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attach, when requested, happens on the next line, and
    // it fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.course_lesson_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.courseType;
      ImageView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.keyPoint;
      TextView keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      // The layout id last_learn differs from the field name lastLearn. The underscored form is
      // what must exist in the layout.
      id = R.id.last_learn;
      TextView lastLearn = ViewBindings.findChildViewById(rootView, id);
      if (lastLearn == null) {
        break missingId;
      }

      id = R.id.learnProgress;
      TextView learnProgress = ViewBindings.findChildViewById(rootView, id);
      if (learnProgress == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lessonTime;
      TextView lessonTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonTime == null) {
        break missingId;
      }

      // Another underscored id, lin_main, backs the linMain field.
      id = R.id.lin_main;
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when no child with the id exists,
      // never because of the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new CourseLessonCellBinding((LinearLayout) rootView, courseType, keyPoint, lastLearn, learnProgress, lessonName, lessonTime, linMain, view);
    }
    // id is the value assigned just before the failed check. For example, it is R.id.lessonTime if
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
