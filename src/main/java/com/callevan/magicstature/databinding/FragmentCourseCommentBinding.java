/*
 * Binds the fragment_course_comment layout, a LinearLayout root with two TextViews and a
 * RecyclerView. inflate builds the tree and hands the root to bind. bind looks up commentNum,
 * listView and positiveRatio in that order and builds the binding only when all three exist.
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

public final class FragmentCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView positiveRatio;

  /**
   * Private constructor: every instance comes from bind, so all three public fields are non-null.
   */
  private FragmentCourseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull RecyclerView listView,
      @NonNull TextView positiveRatio) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.listView = listView;
    this.positiveRatio = positiveRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent is never dereferenced
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For instance, if commentNum exists but listView does not, the block breaks on the second
    // lookup with id set to R.id.listView, and positiveRatio is never searched.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.positiveRatio;
      TextView positiveRatio = ViewBindings.findChildViewById(rootView, id);
      if (positiveRatio == null) {
        break missingId;
      }

      return new FragmentCourseCommentBinding((LinearLayout) rootView, commentNum, listView,
          positiveRatio);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
