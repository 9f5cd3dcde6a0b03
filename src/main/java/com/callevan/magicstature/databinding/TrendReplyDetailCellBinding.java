/*
 * Binds a reply-detail cell whose root is a CornerView and which exposes thirteen child views:
 * text views, image views and layout containers. inflate parses the layout and passes its root to
 * bind; bind resolves each child by id in a fixed order, stopping at the first that is absent and
 * throwing with that id's resource name, and otherwise passes all thirteen plus the root to the
 * private constructor. Callers read the public final fields to fill the cell, and getRoot returns
 * the CornerView for adding to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TrendReplyDetailCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView byReplyName;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView clickLikeNum;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconReply;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout linComment;

  @NonNull
  public final LinearLayout linPraise;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * references are stored as given.
   */
  private TrendReplyDetailCellBinding(@NonNull CornerView rootView, @NonNull ImageView avatar,
      @NonNull TextView byReplyName, @NonNull ImageView clickLikeFlag,
      @NonNull TextView clickLikeNum, @NonNull TextView commentNum, @NonNull TextView content,
      @NonNull ImageView iconReply, @NonNull LinearLayout lin,
      @NonNull RelativeLayout linComment, @NonNull LinearLayout linPraise,
      @NonNull TextView nameLabel, @NonNull TextView storeName, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.byReplyName = byReplyName;
    this.clickLikeFlag = clickLikeFlag;
    this.clickLikeNum = clickLikeNum;
    this.commentNum = commentNum;
    this.content = content;
    this.iconReply = iconReply;
    this.lin = lin;
    this.linComment = linComment;
    this.linPraise = linPraise;
    this.nameLabel = nameLabel;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendReplyDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: without a parent no layout params are created for the root, and the
    // caller must attach it and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendReplyDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching happens below, so the value
    // passed to bind is always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.trend_reply_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendReplyDetailCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups follow field order; if avatar and timeLabel were both absent, the message names
      // only avatar, since the first break ends the search.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.byReplyName;
      TextView byReplyName = ViewBindings.findChildViewById(rootView, id);
      if (byReplyName == null) {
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

      id = R.id.icon_reply;
      ImageView iconReply = ViewBindings.findChildViewById(rootView, id);
      if (iconReply == null) {
        break missingId;
      }

      // lin and lin_praise are taken as LinearLayouts while lin_comment is a RelativeLayout; a
      // layout that declares another class under one of these ids fails the assignment with
      // ClassCastException.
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

      // Reaching here means all thirteen lookups found views; the root must itself be a CornerView
      // or this cast throws.
      return new TrendReplyDetailCellBinding((CornerView) rootView, avatar, byReplyName,
          clickLikeFlag, clickLikeNum, commentNum, content, iconReply, lin, linComment, linPraise,
          nameLabel, storeName, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the name from getResourceName, in the form package:id/entry, for example
    // ending id/timeLabel when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
