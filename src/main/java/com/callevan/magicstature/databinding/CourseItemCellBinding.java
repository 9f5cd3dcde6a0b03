/*
 * Maps the course-list cell layout onto thirteen typed fields: a cover image, five star images and
 * seven text labels. Both inflate overloads inflate the layout and pass its root to bind, which is
 * also the entry point for a root view inflated elsewhere. bind looks the ids up one by one and
 * returns an instance only after all thirteen are found. Because the constructor is private and
 * reached only from bind, a caller cannot receive a partly filled binding. The root is a
 * LinearLayout, and getRoot exposes it with that type.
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
 * Holds direct references to the views in R.layout.course_item_cell (one course in the course list).
 */
public final class CourseItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTypeStr;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView lessonNum;

  @NonNull
  public final TextView name;

  /**
   * star1 through star5 are five separate ImageView fields rather than an array, so any per-star
   * update has to address each field by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView starLevel;

  /**
   * This field is filled from R.id.study_magicnum. The layout id uses an underscore while the
   * field uses camel case, so searching the layout for studyMagicnum finds nothing.
   */
  @NonNull
  public final TextView studyMagicnum;

  @NonNull
  public final TextView studyNum;

  @NonNull
  public final TextView subTitle;

  /**
   * The parameters are positional and many share type TextView or ImageView. The call in bind must
   * keep this order: swapping star2 and star3 there would still compile but wire each field to the
   * other's view.
   */
  private CourseItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTypeStr,
      @NonNull ImageView cover,
      @NonNull TextView lessonNum,
      @NonNull TextView name,
      @NonNull ImageView star1,
      @NonNull ImageView star2,
      @NonNull ImageView star3,
      @NonNull ImageView star4,
      @NonNull ImageView star5,
      @NonNull TextView starLevel,
      @NonNull TextView studyMagicnum,
      @NonNull TextView studyNum,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.courseTypeStr = courseTypeStr;
    this.cover = cover;
    this.lessonNum = lessonNum;
    this.name = name;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLevel = starLevel;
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
  public static CourseItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both cover and
      // starLevel are absent, only cover is named, because the block exits at the first failed
      // check.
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

      id = R.id.lessonNum;
      TextView lessonNum = ViewBindings.findChildViewById(rootView, id);
      if (lessonNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starLevel;
      TextView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      // The underscored id here is the one that must exist in the layout; renaming it to match the
      // field name would make this lookup fail.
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

      // The LinearLayout cast fails with ClassCastException if the layout's root is changed to
      // another container type.
      return new CourseItemCellBinding((LinearLayout) rootView, courseTypeStr, cover, lessonNum, name, star1, star2, star3, star4, star5, starLevel, studyMagicnum, studyNum, subTitle);
    }
    // Runs only when a break left the block, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
