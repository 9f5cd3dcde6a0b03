/*
 * Collects the fourteen child views of the workplatform_article_detail_cell layout, plus its
 * CornerView root, into final typed fields. This gives callers direct references to the text
 * labels, the two images, the comment input field, the comment RecyclerView and the enclosing
 * layouts. Inflation and binding follow one path: both inflate overloads delegate to bind. bind
 * searches for each child in a fixed order and either returns a fully filled instance or throws,
 * naming the first absent view. Nothing here sets content, listeners or adapters; the class only
 * holds references.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class WorkplatformArticleDetailCellBinding implements ViewBinding {
  /**
   * Typed as CornerView because bind casts the passed root to that class.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView clickLikeNum;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  /**
   * A separate view from rootView even though both are CornerViews: it is found by R.id.cornerView
   * among the root's children, while rootView is whatever was passed to bind.
   */
  @NonNull
  public final CornerView cornerView;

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
   * Private, so the only instances are those built by bind after every lookup has succeeded.
   */
  private WorkplatformArticleDetailCellBinding(@NonNull CornerView rootView,
      @NonNull ImageView avatar, @NonNull ImageView clickLikeFlag, @NonNull TextView clickLikeNum,
      @NonNull EditText commentContent, @NonNull RecyclerView commentList,
      @NonNull TextView commentNum, @NonNull TextView content, @NonNull CornerView cornerView,
      @NonNull LinearLayout lin, @NonNull RelativeLayout linComment,
      @NonNull LinearLayout linPraise, @NonNull TextView nameLabel, @NonNull TextView storeName,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickLikeFlag = clickLikeFlag;
    this.clickLikeNum = clickLikeNum;
    this.commentContent = commentContent;
    this.commentList = commentList;
    this.commentNum = commentNum;
    this.content = content;
    this.cornerView = cornerView;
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
    // Returns the root as a CornerView, letting callers use its own API without casting.
    return rootView;
  }

  @NonNull
  public static WorkplatformArticleDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the cell with no parent, so it has no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformArticleDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while still
    // returning the cell root itself, which bind requires. Attaching, if requested, happens next
    // through addView.
    View root = inflater.inflate(R.layout.workplatform_article_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformArticleDetailCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Fourteen lookups run in a fixed order, and the first null breaks out with id still set to
    // that view's ID. For example, if avatar through timeLabel's predecessors are all present but
    // storeName is missing, the thirteenth lookup fails and id holds R.id.storeName. Views listed
    // after the failing one are never searched.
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

      id = R.id.commentContent;
      // The local type sets the expected class: a view with the commentContent ID that is not an
      // EditText causes a ClassCastException here instead of the missing-view error.
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentList;
      // Same rule for the list: the view must be a RecyclerView.
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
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

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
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

      // The root cast requires a CornerView at the layout's top; any other root type fails with
      // ClassCastException only after all fourteen children were found.
      return new WorkplatformArticleDetailCellBinding((CornerView) rootView, avatar, clickLikeFlag,
          clickLikeNum, commentContent, commentList, commentNum, content, cornerView, lin,
          linComment, linPraise, nameLabel, storeName, timeLabel);
    }
    // Resolves the integer ID into an entry name of the form package:id/storeName, so the
    // exception names the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
