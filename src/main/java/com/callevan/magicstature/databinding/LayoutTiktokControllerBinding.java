/*
 * Binds the layout_tiktok_controller layout, a RelativeLayout root with twenty-four named
 * children: image views, text views, one CircleImageView, nested layouts and plain views. inflate
 * builds the view tree and passes its root to bind. bind resolves every child by id in the same
 * order as the constructor parameters and constructs the holder only after all twenty-four are
 * found. Callers keep the returned object and read its public final fields, so no further lookups
 * are needed. Any id missing from the layout makes bind throw instead of returning partial state.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * perchBottom, perchRight and viewPlay are typed as plain View, so only View-level operations
   * apply to them without a cast.
   */
  @NonNull
  public final View perchBottom;

  @NonNull
  public final View perchRight;

  @NonNull
  public final RelativeLayout relaFull;

  @NonNull
  public final AppCompatTextView textExpand;

  @NonNull
  public final AppCompatTextView textFullContent;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatImageView videoControllerCollect;

  @NonNull
  public final AppCompatImageView videoControllerDelete;

  @NonNull
  public final AppCompatImageView videoControllerOpenComment;

  @NonNull
  public final AppCompatImageView videoControllerPlayBtn;

  @NonNull
  public final AppCompatImageView videoControllerPraise;

  @NonNull
  public final AppCompatImageView videoControllerShare;

  @NonNull
  public final AppCompatTextView videoControllerTextCollect;

  @NonNull
  public final AppCompatTextView videoControllerTextComment;

  @NonNull
  public final AppCompatTextView videoControllerTextPraise;

  @NonNull
  public final AppCompatTextView videoControllerTextShare;

  /**
   * The only field whose type comes from the circleimageview library; bind throws
   * ClassCastException if the layout declares a different class under this id.
   */
  @NonNull
  public final CircleImageView videoControllerVideoAvatar;

  @NonNull
  public final AppCompatTextView videoControllerVideoContent;

  @NonNull
  public final AppCompatImageView videoControllerVideoFull;

  @NonNull
  public final AppCompatTextView videoControllerVideoName;

  @NonNull
  public final AppCompatImageView videoControllerVideoThumb;

  @NonNull
  public final LinearLayout videoInfoLayout;

  @NonNull
  public final View viewPlay;

  /**
   * Arguments are matched purely by position; swapping two of the same type, such as two of the
   * AppCompatImageView parameters, would still compile but bind views to the wrong fields.
   */
  private LayoutTiktokControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRight, @NonNull View perchBottom, @NonNull View perchRight,
      @NonNull RelativeLayout relaFull, @NonNull AppCompatTextView textExpand,
      @NonNull AppCompatTextView textFullContent, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatImageView videoControllerCollect,
      @NonNull AppCompatImageView videoControllerDelete,
      @NonNull AppCompatImageView videoControllerOpenComment,
      @NonNull AppCompatImageView videoControllerPlayBtn,
      @NonNull AppCompatImageView videoControllerPraise,
      @NonNull AppCompatImageView videoControllerShare,
      @NonNull AppCompatTextView videoControllerTextCollect,
      @NonNull AppCompatTextView videoControllerTextComment,
      @NonNull AppCompatTextView videoControllerTextPraise,
      @NonNull AppCompatTextView videoControllerTextShare,
      @NonNull CircleImageView videoControllerVideoAvatar,
      @NonNull AppCompatTextView videoControllerVideoContent,
      @NonNull AppCompatImageView videoControllerVideoFull,
      @NonNull AppCompatTextView videoControllerVideoName,
      @NonNull AppCompatImageView videoControllerVideoThumb,
      @NonNull LinearLayout videoInfoLayout, @NonNull View viewPlay) {
    this.rootView = rootView;
    this.layoutRight = layoutRight;
    this.perchBottom = perchBottom;
    this.perchRight = perchRight;
    this.relaFull = relaFull;
    this.textExpand = textExpand;
    this.textFullContent = textFullContent;
    this.textTime = textTime;
    this.videoControllerCollect = videoControllerCollect;
    this.videoControllerDelete = videoControllerDelete;
    this.videoControllerOpenComment = videoControllerOpenComment;
    this.videoControllerPlayBtn = videoControllerPlayBtn;
    this.videoControllerPraise = videoControllerPraise;
    this.videoControllerShare = videoControllerShare;
    this.videoControllerTextCollect = videoControllerTextCollect;
    this.videoControllerTextComment = videoControllerTextComment;
    this.videoControllerTextPraise = videoControllerTextPraise;
    this.videoControllerTextShare = videoControllerTextShare;
    this.videoControllerVideoAvatar = videoControllerVideoAvatar;
    this.videoControllerVideoContent = videoControllerVideoContent;
    this.videoControllerVideoFull = videoControllerVideoFull;
    this.videoControllerVideoName = videoControllerVideoName;
    this.videoControllerVideoThumb = videoControllerVideoThumb;
    this.videoInfoLayout = videoInfoLayout;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root has no parent and no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach false keeps inflate returning the
    // layout root itself; the root is added afterwards only when asked, so a null parent must come
    // with attachToParent false.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and stop at the first null; with text_time absent, the six earlier
    // lookups succeed, none of the seventeen later ones run, and the exception names text_time.
    missingId: {
      id = R.id.layout_right;
      // findChildViewById searches the children of rootView, and the assignment casts the result
      // to the declared type, so a view with this id but a different class throws
      // ClassCastException rather than yielding null.
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.perch_bottom;
      View perchBottom = ViewBindings.findChildViewById(rootView, id);
      if (perchBottom == null) {
        break missingId;
      }

      id = R.id.perch_right;
      View perchRight = ViewBindings.findChildViewById(rootView, id);
      if (perchRight == null) {
        break missingId;
      }

      id = R.id.rela_full;
      RelativeLayout relaFull = ViewBindings.findChildViewById(rootView, id);
      if (relaFull == null) {
        break missingId;
      }

      id = R.id.text_expand;
      AppCompatTextView textExpand = ViewBindings.findChildViewById(rootView, id);
      if (textExpand == null) {
        break missingId;
      }

      id = R.id.text_full_content;
      AppCompatTextView textFullContent = ViewBindings.findChildViewById(rootView, id);
      if (textFullContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.videoController_collect;
      AppCompatImageView videoControllerCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerCollect == null) {
        break missingId;
      }

      id = R.id.videoController_delete;
      AppCompatImageView videoControllerDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerDelete == null) {
        break missingId;
      }

      id = R.id.videoController_openComment;
      AppCompatImageView videoControllerOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerOpenComment == null) {
        break missingId;
      }

      id = R.id.videoController_play_btn;
      AppCompatImageView videoControllerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerPlayBtn == null) {
        break missingId;
      }

      id = R.id.videoController_praise;
      AppCompatImageView videoControllerPraise = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerPraise == null) {
        break missingId;
      }

      id = R.id.videoController_share;
      AppCompatImageView videoControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerShare == null) {
        break missingId;
      }

      id = R.id.videoController_text_collect;
      AppCompatTextView videoControllerTextCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTextCollect == null) {
        break missingId;
      }

      id = R.id.videoController_text_comment;
      AppCompatTextView videoControllerTextComment = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTextComment == null) {
        break missingId;
      }

      id = R.id.videoController_text_praise;
      AppCompatTextView videoControllerTextPraise = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTextPraise == null) {
        break missingId;
      }

      id = R.id.videoController_text_share;
      AppCompatTextView videoControllerTextShare = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTextShare == null) {
        break missingId;
      }

      id = R.id.videoController_video_avatar;
      // Same lookup pattern, but the target type is CircleImageView, so an image view of another
      // class under this id fails the cast.
      CircleImageView videoControllerVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVideoAvatar == null) {
        break missingId;
      }

      id = R.id.videoController_video_content;
      AppCompatTextView videoControllerVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVideoContent == null) {
        break missingId;
      }

      id = R.id.videoController_video_full;
      AppCompatImageView videoControllerVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVideoFull == null) {
        break missingId;
      }

      id = R.id.videoController_video_name;
      AppCompatTextView videoControllerVideoName = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVideoName == null) {
        break missingId;
      }

      id = R.id.videoController_video_thumb;
      AppCompatImageView videoControllerVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVideoThumb == null) {
        break missingId;
      }

      id = R.id.video_info_layout;
      LinearLayout videoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_play;
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root cast requires a
      // RelativeLayout root, and the argument order must match the constructor signature exactly.
      return new LayoutTiktokControllerBinding((RelativeLayout) rootView, layoutRight, perchBottom,
          perchRight, relaFull, textExpand, textFullContent, textTime, videoControllerCollect,
          videoControllerDelete, videoControllerOpenComment, videoControllerPlayBtn,
          videoControllerPraise, videoControllerShare, videoControllerTextCollect,
          videoControllerTextComment, videoControllerTextPraise, videoControllerTextShare,
          videoControllerVideoAvatar, videoControllerVideoContent, videoControllerVideoFull,
          videoControllerVideoName, videoControllerVideoThumb, videoInfoLayout, viewPlay);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/entry
    // name, so the text_time case above ends the message with id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
