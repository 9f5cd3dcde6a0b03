/*
 * Wraps the view tree of R.layout.item_trendreplaydetail, whose root is a LinearLayout, in an
 * object holding eleven typed child references. inflate creates the tree and passes it to bind.
 * bind looks up every id in a fixed sequence and constructs the binding only once all eleven
 * resolve. Otherwise it throws, naming the first id it did not find. getRoot later returns the
 * same view that was given to bind.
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
import com.callevan.magicstature.view.CornerView;

/**
 * Typed view references for R.layout.item_trendreplaydetail. It uses the same
 * R.id.layout_clickLikeFlag and R.id.writer_layout constants as
 * ItemTrendcommentdetailBinding, so renaming either id affects both bindings.
 */
public final class ItemTrendreplaydetailBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView byReplyName;

  /**
   * One of only two fields here whose id has no reply_ prefix; the other is writerLayout.
   */
  @NonNull
  public final LinearLayout layoutClickLikeFlag;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final ImageView replyAvatar;

  @NonNull
  public final ImageView replyClickLikeFlag;

  @NonNull
  public final TextView replyClickLikeNum;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyNameLabel;

  @NonNull
  public final TextView replyTime;

  /**
   * Declared as CornerView, so the view with writer_layout in this layout must be that class or
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CornerView writerLayout;

  /**
   * Reachable only from bind, which passes eleven views it has already verified plus the root.
   */
  private ItemTrendreplaydetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView byReplyName, @NonNull LinearLayout layoutClickLikeFlag,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout linComment,
      @NonNull ImageView replyAvatar, @NonNull ImageView replyClickLikeFlag,
      @NonNull TextView replyClickLikeNum, @NonNull TextView replyContent,
      @NonNull TextView replyNameLabel, @NonNull TextView replyTime,
      @NonNull CornerView writerLayout) {
    this.rootView = rootView;
    this.byReplyName = byReplyName;
    this.layoutClickLikeFlag = layoutClickLikeFlag;
    this.layoutReply = layoutReply;
    this.linComment = linComment;
    this.replyAvatar = replyAvatar;
    this.replyClickLikeFlag = replyClickLikeFlag;
    this.replyClickLikeNum = replyClickLikeNum;
    this.replyContent = replyContent;
    this.replyNameLabel = replyNameLabel;
    this.replyTime = replyTime;
    this.writerLayout = writerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendreplaydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendreplaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of the flag, letting parent supply layout params
    // while the returned view stays the layout root; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.item_trendreplaydetail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendreplaydetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each lookup, the break carries out the first failing id. For
    // example, a layout missing both reply_avatar and reply_time reports reply_avatar, since it is
    // checked fifth and reply_time tenth.
    missingId: {
      id = R.id.byReplyName;
      TextView byReplyName = ViewBindings.findChildViewById(rootView, id);
      if (byReplyName == null) {
        break missingId;
      }

      id = R.id.layout_clickLikeFlag;
      LinearLayout layoutClickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickLikeFlag == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.linComment;
      LinearLayout linComment = ViewBindings.findChildViewById(rootView, id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.reply_avatar;
      ImageView replyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatar == null) {
        break missingId;
      }

      id = R.id.reply_clickLikeFlag;
      ImageView replyClickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (replyClickLikeFlag == null) {
        break missingId;
      }

      id = R.id.reply_clickLikeNum;
      TextView replyClickLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (replyClickLikeNum == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_nameLabel;
      TextView replyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyNameLabel == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.writer_layout;
      CornerView writerLayout = ViewBindings.findChildViewById(rootView, id);
      if (writerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ItemTrendreplaydetailBinding((LinearLayout) rootView, byReplyName,
          layoutClickLikeFlag, layoutReply, linComment, replyAvatar, replyClickLikeFlag,
          replyClickLikeNum, replyContent, replyNameLabel, replyTime, writerLayout);
    }
    // Converts the failing numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
