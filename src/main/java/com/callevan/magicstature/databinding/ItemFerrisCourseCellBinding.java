/*
 * Wraps the item_ferris_course_cell layout so callers reach its seven named children through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which is the only
 * place the fields are filled. The private constructor is reached only from bind, after every
 * child has been found. A caller may also call bind directly on a view it inflated itself, as long
 * as its tree holds every required id and its root is a LinearLayout.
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

public final class ItemFerrisCourseCellBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is LinearLayout rather than View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coursePraiseMoney;

  @NonNull
  public final TextView coursePraiseSubtitle;

  @NonNull
  public final TextView coursePraisenum;

  @NonNull
  public final TextView followSign;

  @NonNull
  public final LinearLayout followSignLayout;

  @NonNull
  public final RecyclerView listTask;

  @NonNull
  public final View viewLine;

  private ItemFerrisCourseCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coursePraiseMoney, @NonNull TextView coursePraiseSubtitle,
      @NonNull TextView coursePraisenum, @NonNull TextView followSign,
      @NonNull LinearLayout followSignLayout, @NonNull RecyclerView listTask,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.coursePraiseMoney = coursePraiseMoney;
    this.coursePraiseSubtitle = coursePraiseSubtitle;
    this.coursePraisenum = coursePraisenum;
    this.followSign = followSign;
    this.followSignLayout = followSignLayout;
    this.listTask = listTask;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisCourseCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisCourseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // add is left to the check below. When attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_ferris_course_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisCourseCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.course_praise_money;
      TextView coursePraiseMoney = ViewBindings.findChildViewById(rootView, id);
      if (coursePraiseMoney == null) {
        break missingId;
      }

      id = R.id.course_praise_subtitle;
      TextView coursePraiseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (coursePraiseSubtitle == null) {
        break missingId;
      }

      id = R.id.course_praisenum;
      TextView coursePraisenum = ViewBindings.findChildViewById(rootView, id);
      if (coursePraisenum == null) {
        break missingId;
      }

      id = R.id.follow_sign;
      TextView followSign = ViewBindings.findChildViewById(rootView, id);
      if (followSign == null) {
        break missingId;
      }

      id = R.id.follow_sign_layout;
      LinearLayout followSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (followSignLayout == null) {
        break missingId;
      }

      id = R.id.list_task;
      RecyclerView listTask = ViewBindings.findChildViewById(rootView, id);
      if (listTask == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout shows
      // up as a ClassCastException rather than the missing-view error.
      return new ItemFerrisCourseCellBinding((LinearLayout) rootView, coursePraiseMoney,
          coursePraiseSubtitle, coursePraisenum, followSign, followSignLayout, listTask, viewLine);
    }
    // id still holds the last id tried. For example, if follow_sign is absent, the break leaves id
    // at R.id.follow_sign, so the message names that entry and follow_sign_layout, list_task and
    // view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
