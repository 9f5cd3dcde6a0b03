/*
 * Wraps one inflated reply-cell layout so callers reach its avatar, name, content and time views
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout and end in
 * bind; a caller holding an already inflated root calls bind directly. bind checks the four child
 * ids in a fixed order and builds the instance only once all four are found. getRoot then returns
 * the same root view that was passed to bind.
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
 * Holds direct references to the views in R.layout.course_comment_reply_cell (one reply under a course comment).
 */
public final class CourseCommentReplyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView timeLabel;

  private CourseCommentReplyCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar,
      @NonNull TextView nameLabel,
      @NonNull TextView replyContent,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameLabel = nameLabel;
    this.replyContent = replyContent;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommentReplyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommentReplyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.course_comment_reply_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommentReplyCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new CourseCommentReplyCellBinding((LinearLayout) rootView, avatar, nameLabel, replyContent, timeLabel);
    }
    // id still holds the last id tried. If avatar is found but nameLabel is not, the message ends
    // with a name such as com.callevan.magicstature:id/nameLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
