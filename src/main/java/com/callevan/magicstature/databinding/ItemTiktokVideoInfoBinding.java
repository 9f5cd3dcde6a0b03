/*
 * Binds the item_tiktok_video_info layout: a RelativeLayout root that is also exposed as
 * container, holding a video frame, a TikTokCtrlView, a shade view, a bottom send-comment bar with
 * its CornerView, and a comment panel with title, close button, list, edit-comment text and send
 * row. inflate creates the tree and passes the root to bind, which resolves all eleven descendants
 * in a fixed order and only then calls the private constructor. If any is missing, bind throws a
 * NullPointerException naming the first absent ID, so no partly filled binding is ever returned.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.widget.videoview.TikTokCtrlView;

public final class ItemTiktokVideoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayoutCompat layoutBottomSendComment;

  /**
   * This CornerView is the class from com.callevan.magicstature.view. The view in the layout must be
   * that class, or the cast in bind fails.
   */
  @NonNull
  public final CornerView layoutBottomSendCommentCornerView;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  /**
   * Typed as plain View, so the layout may use any view class for layout_shadeView without
   * breaking bind.
   */
  @NonNull
  public final View layoutShadeView;

  @NonNull
  public final FrameLayout layoutVideoView;

  /**
   * Shares the tiktok_View ID with the TikTokView in item_tiktok_video, but here the view must be
   * a TikTokCtrlView. Each bind searches only its own tree, so the two uses of the ID do not
   * clash.
   */
  @NonNull
  public final TikTokCtrlView tiktokView;

  @NonNull
  public final AppCompatImageView tkCommentLayoutClose;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tkCommentLayoutCommentList;

  @NonNull
  public final AppCompatTextView tkCommentLayoutEditComment;

  @NonNull
  public final LinearLayoutCompat tkCommentLayoutSendComment;

  @NonNull
  public final AppCompatTextView tkCommentLayoutTitle;

  private ItemTiktokVideoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container,
      @NonNull LinearLayoutCompat layoutBottomSendComment,
      @NonNull CornerView layoutBottomSendCommentCornerView,
      @NonNull LinearLayoutCompat layoutComment,
      @NonNull View layoutShadeView,
      @NonNull FrameLayout layoutVideoView,
      @NonNull TikTokCtrlView tiktokView,
      @NonNull AppCompatImageView tkCommentLayoutClose,
      @NonNull RecyclerView tkCommentLayoutCommentList,
      @NonNull AppCompatTextView tkCommentLayoutEditComment,
      @NonNull LinearLayoutCompat tkCommentLayoutSendComment,
      @NonNull AppCompatTextView tkCommentLayoutTitle) {
    this.rootView = rootView;
    this.container = container;
    this.layoutBottomSendComment = layoutBottomSendComment;
    this.layoutBottomSendCommentCornerView = layoutBottomSendCommentCornerView;
    this.layoutComment = layoutComment;
    this.layoutShadeView = layoutShadeView;
    this.layoutVideoView = layoutVideoView;
    this.tiktokView = tiktokView;
    this.tkCommentLayoutClose = tkCommentLayoutClose;
    this.tkCommentLayoutCommentList = tkCommentLayoutCommentList;
    this.tkCommentLayoutEditComment = tkCommentLayoutEditComment;
    this.tkCommentLayoutSendComment = tkCommentLayoutSendComment;
    this.tkCommentLayoutTitle = tkCommentLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tiktok_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here and reused as both container and rootView, because the child lookup
      // below only searches beneath the root and could not find the root's own ID. A root that is
      // not a RelativeLayout fails this cast with ClassCastException before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // id tracks the ID being looked up. If, say, layout_comment is missing, the first two
      // lookups succeed, id becomes R.id.layout_comment, the null check breaks out of the block,
      // and the thrown message names that resource, leaving the eight later views unsearched.
      id = R.id.layout_bottom_sendComment;
      LinearLayoutCompat layoutBottomSendComment =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSendComment == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sendComment_cornerView;
      CornerView layoutBottomSendCommentCornerView =
          (CornerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSendCommentCornerView == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayoutCompat layoutComment =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_shadeView;
      View layoutShadeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadeView == null) {
        break missingId;
      }

      id = R.id.layout_videoView;
      FrameLayout layoutVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      TikTokCtrlView tiktokView = (TikTokCtrlView) ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tkCommentLayout_close;
      AppCompatImageView tkCommentLayoutClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tkCommentLayoutClose == null) {
        break missingId;
      }

      id = R.id.tkCommentLayout_comment_list;
      RecyclerView tkCommentLayoutCommentList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tkCommentLayoutCommentList == null) {
        break missingId;
      }

      id = R.id.tkCommentLayout_edit_comment;
      AppCompatTextView tkCommentLayoutEditComment =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tkCommentLayoutEditComment == null) {
        break missingId;
      }

      id = R.id.tkCommentLayout_sendComment;
      LinearLayoutCompat tkCommentLayoutSendComment =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tkCommentLayoutSendComment == null) {
        break missingId;
      }

      id = R.id.tkCommentLayout_title;
      AppCompatTextView tkCommentLayoutTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tkCommentLayoutTitle == null) {
        break missingId;
      }

      return new ItemTiktokVideoInfoBinding((RelativeLayout) rootView, container,
          layoutBottomSendComment, layoutBottomSendCommentCornerView, layoutComment,
          layoutShadeView, layoutVideoView, tiktokView, tkCommentLayoutClose,
          tkCommentLayoutCommentList, tkCommentLayoutEditComment, tkCommentLayoutSendComment,
          tkCommentLayoutTitle);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
