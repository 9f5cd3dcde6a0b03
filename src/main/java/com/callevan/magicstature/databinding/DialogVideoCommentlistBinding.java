/*
 * Gives typed access to the dialog_video_commentlist layout: a LinearLayout root with a
 * RecyclerView, two TextViews, an ImageView and two nested LinearLayouts. inflate builds the view
 * tree and delegates to bind, which can also be used on an existing view. bind resolves six
 * children by id in a fixed order and constructs the binding only after all are found. The seventh
 * public view, videoLayout, is the root itself.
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

public final class DialogVideoCommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout dialogLayoutNormal;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final TextView textCommentList;

  /**
   * Same object as getRoot(), since bind assigns the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout videoLayout;

  private DialogVideoCommentlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentList, @NonNull LinearLayout dialogLayoutNormal,
      @NonNull TextView editComment, @NonNull ImageView imageClose,
      @NonNull LinearLayout layoutClose, @NonNull TextView textCommentList,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.dialogLayoutNormal = dialogLayoutNormal;
    this.editComment = editComment;
    this.imageClose = imageClose;
    this.layoutClose = layoutClose;
    this.textCommentList = textCommentList;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_video_commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The lookups run top to bottom, and the first null breaks out with id naming that child. For
    // example, if edit_comment and image_close are both missing, only edit_comment is reported.
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.dialog_layout_normal;
      LinearLayout dialogLayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutNormal == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextView editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.text_comment_list;
      TextView textCommentList = ViewBindings.findChildViewById(rootView, id);
      if (textCommentList == null) {
        break missingId;
      }

      // This cast and the one below require the bound view to be a LinearLayout.
      LinearLayout videoLayout = (LinearLayout) rootView;

      return new DialogVideoCommentlistBinding((LinearLayout) rootView, commentList,
          dialogLayoutNormal, editComment, imageClose, layoutClose, textCommentList, videoLayout);
    }
    // Runs only after a break; it converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
