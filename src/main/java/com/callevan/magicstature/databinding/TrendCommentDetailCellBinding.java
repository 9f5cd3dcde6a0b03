/*
 * Gives typed access to the twelve child views of the trend_comment_detail_cell layout, whose root
 * is a CornerView. inflate creates the layout and hands the new root to bind, which looks up
 * avatar, clickLikeFlag and the other IDs in the order the fields are declared. If all are found
 * it passes them to the private constructor; the first one that is absent makes it throw a
 * NullPointerException naming that ID. The resulting fields are final and non-null for the life of
 * the object, and getRoot returns the stored root.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TrendCommentDetailCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView clickLikeNum;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout lin;

  /**
   * Typed as a RelativeLayout although its neighbours lin and linPraise are LinearLayouts; the
   * element under lin_comment must be a RelativeLayout or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linComment;

  @NonNull
  public final LinearLayout linPraise;

  @NonNull
  public final TextView nameLabel;

  /**
   * Nothing in this class sets an adapter or layout manager on replyList.
   */
  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  private TrendCommentDetailCellBinding(@NonNull CornerView rootView, @NonNull ImageView avatar,
      @NonNull ImageView clickLikeFlag, @NonNull TextView clickLikeNum,
      @NonNull TextView commentNum, @NonNull TextView content, @NonNull LinearLayout lin,
      @NonNull RelativeLayout linComment, @NonNull LinearLayout linPraise,
      @NonNull TextView nameLabel, @NonNull RecyclerView replyList, @NonNull TextView storeName,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickLikeFlag = clickLikeFlag;
    this.clickLikeNum = clickLikeNum;
    this.commentNum = commentNum;
    this.content = content;
    this.lin = lin;
    this.linComment = linComment;
    this.linPraise = linPraise;
    this.nameLabel = nameLabel;
    this.replyList = replyList;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendCommentDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendCommentDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so it returns the layout root rather than the parent. Attaching
    // happens by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trend_comment_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendCommentDetailCellBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it holding the ID that was not
    // found; later IDs are then never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clickLikeFlag;
      ImageView clickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (clickLikeFlag == null) {
        break missingId;
      }

      id = R.id.clickLikeNum;
      TextView clickLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (clickLikeNum == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_comment;
      RelativeLayout linComment = ViewBindings.findChildViewById(rootView, id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lin_praise;
      LinearLayout linPraise = ViewBindings.findChildViewById(rootView, id);
      if (linPraise == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.replyList;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the root is not a CornerView, and the argument order must match the constructor because
      // several adjacent parameters are TextViews.
      return new TrendCommentDetailCellBinding((CornerView) rootView, avatar, clickLikeFlag,
          clickLikeNum, commentNum, content, lin, linComment, linPraise, nameLabel, replyList,
          storeName, timeLabel);
    }
    // Example: if avatar is found but clickLikeFlag is not, id still equals R.id.clickLikeFlag,
    // and its full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
