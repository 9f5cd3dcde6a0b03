/*
 * Binds a course comment cell by looking up twelve child views by id and handing them, with the
 * LinearLayout root, to the private constructor, so every instance has all its views. Both inflate
 * overloads end in bind: the one-argument form inflates with no parent, and the other inflates
 * without attaching, adds the root to the parent when asked, then binds. Callers display getRoot
 * and fill the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Holds direct references to the views in R.layout.course_comment_cell (one course comment with its replies).
 */
public final class CourseCommentCellBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the inflated root to LinearLayout; a layout whose top view is
   * another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView courseName;

  /**
   * A nested list inside the cell; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameLabel;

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

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already
   * null-checked.
   */
  private CourseCommentCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar,
      @NonNull TextView contentLabel,
      @NonNull TextView courseName,
      @NonNull RecyclerView listView,
      @NonNull TextView nameLabel,
      @NonNull ImageView star1,
      @NonNull ImageView star2,
      @NonNull ImageView star3,
      @NonNull ImageView star4,
      @NonNull ImageView star5,
      @NonNull TextView starLevel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLabel = contentLabel;
    this.courseName = courseName;
    this.listView = listView;
    this.nameLabel = nameLabel;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLevel = starLevel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without any parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the cell's own root rather than parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.course_comment_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommentCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id holding the
    // view that was not found, e.g. a layout without starLevel breaks at that step with id =
    // R.id.starLevel.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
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

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new CourseCommentCellBinding((LinearLayout) rootView, avatar, contentLabel, courseName, listView, nameLabel, star1, star2, star3, star4, star5, starLevel, timeLabel);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
