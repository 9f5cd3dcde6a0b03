/*
 * Connects the views of the course_cell layout to typed fields, including a LabelsView from the
 * com.donkingliang.labels library and a plain View. inflate builds the tree and calls bind; bind
 * resolves ten child ids in order and either constructs the instance with all of them or throws
 * naming the first absent id. The LinearLayout root is returned by getRoot.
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

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class CourseCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTypeStr;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView joinStudy;

  /**
   * Typed as LabelsView from an external library; bind's lookup casts to this type, so the view
   * under the label id must be a LabelsView.
   */
  @NonNull
  public final LabelsView label;

  /**
   * Declared as a plain View, so any view class under line1 passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView participateNum;

  @NonNull
  public final TextView studyMagicnum;

  @NonNull
  public final TextView studyNum;

  @NonNull
  public final TextView subTitle;

  private CourseCellBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTypeStr,
      @NonNull ImageView cover, @NonNull ImageView joinStudy, @NonNull LabelsView label,
      @NonNull View line1, @NonNull TextView name, @NonNull TextView participateNum,
      @NonNull TextView studyMagicnum, @NonNull TextView studyNum, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.courseTypeStr = courseTypeStr;
    this.cover = cover;
    this.joinStudy = joinStudy;
    this.label = label;
    this.line1 = line1;
    this.name = name;
    this.participateNum = participateNum;
    this.studyMagicnum = studyMagicnum;
    this.studyNum = studyNum;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top LinearLayout that bind needs;
    // attaching happens via addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves courseTypeStr, cover, joinStudy, label, line1, name, participateNum, study_magicnum,
   * studyNum and subTitle in that order; the first null breaks out with id set to that view's id.
   */
  @NonNull
  public static CourseCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseTypeStr;
      TextView courseTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeStr == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.joinStudy;
      ImageView joinStudy = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy == null) {
        break missingId;
      }

      id = R.id.label;
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participateNum;
      TextView participateNum = ViewBindings.findChildViewById(rootView, id);
      if (participateNum == null) {
        break missingId;
      }

      id = R.id.study_magicnum;
      TextView studyMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (studyMagicnum == null) {
        break missingId;
      }

      id = R.id.studyNum;
      TextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the top view to be a
      // LinearLayout.
      return new CourseCellBinding((LinearLayout) rootView, courseTypeStr, cover, joinStudy, label,
          line1, name, participateNum, studyMagicnum, studyNum, subTitle);
    }
    // The failing id is turned into its package:id/entry name for the exception message; an id
    // unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
