/*
 * Binds the trend_comment_cell layout, whose root is a LinearLayout, to typed fields for its two
 * TextViews. inflate creates the view and passes it to bind, which looks up commentContent and
 * then commentName under the root and builds the object only if both are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class TrendCommentCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  private TrendCommentCellBinding(@NonNull LinearLayout rootView, @NonNull TextView commentContent,
      @NonNull TextView commentName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentName = commentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind gets the new root, not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.trend_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendCommentCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentName;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      return new TrendCommentCellBinding((LinearLayout) rootView, commentContent, commentName);
    }
    // If commentContent is missing, commentName is never looked up, so only that first ID appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
