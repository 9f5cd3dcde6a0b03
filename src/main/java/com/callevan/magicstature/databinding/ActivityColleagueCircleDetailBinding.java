/*
 * Builds typed references to the views of the colleague circle detail layout so an activity can
 * reach each widget through a final field. There are two entry points: inflate, which creates the
 * layout from R.layout.activity_colleague_circle_detail and then calls bind, and bind, which wraps
 * a view tree that already exists. bind looks up each required child id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, so a binding object never holds a null view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.ExpandableTextView;

public final class ActivityColleagueCircleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the linMain field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final EditText commentContent2;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentNum2;

  /**
   * Uses the app's own ExpandableTextView type, so bind finds it through the same generic lookup
   * and needs no cast.
   */
  @NonNull
  public final ExpandableTextView contentLabel;

  @NonNull
  public final FrameLayout contentLabelFrameLayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final ImageView goldLabel;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * Both label and labelAt come from the LabelsView library, and each is looked up under its own
   * id in bind.
   */
  @NonNull
  public final LabelsView label;

  @NonNull
  public final LabelsView labelAt;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linCommentOther;

  @NonNull
  public final LinearLayout linFlag;

  /**
   * Assigned the root view itself, not a looked-up descendant, so linMain == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linPraiseNum;

  @NonNull
  public final LinearLayout linRelationHave;

  @NonNull
  public final RecyclerView listViewComment;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final RecyclerView praisePersonList;

  @NonNull
  public final RelativeLayout relSingleImage;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final EditText replyContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView transmitNum2;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final ImageView videoView2;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement; the many view parameters are passed by position, and two of the
   * same type swapped there would still compile but land in the wrong fields.
   */
  private ActivityColleagueCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleImg, @NonNull TextView articleTitle, @NonNull ImageView avatar,
      @NonNull TextView btnSend, @NonNull ImageView clickLikeFlag,
      @NonNull EditText commentContent, @NonNull EditText commentContent2,
      @NonNull TextView commentNum, @NonNull TextView commentNum2,
      @NonNull ExpandableTextView contentLabel, @NonNull FrameLayout contentLabelFrameLayout,
      @NonNull ImageView flag, @NonNull ImageView flower, @NonNull ImageView goldLabel,
      @NonNull ImageView iconShare, @NonNull ImageView imgRecommend, @NonNull LabelsView label,
      @NonNull LabelsView labelAt, @NonNull LinearLayout linBtn, @NonNull LinearLayout linComment,
      @NonNull LinearLayout linCommentOther, @NonNull LinearLayout linFlag,
      @NonNull LinearLayout linMain, @NonNull LinearLayout linPraiseNum,
      @NonNull LinearLayout linRelationHave, @NonNull RecyclerView listViewComment,
      @NonNull TextView nameLabel, @NonNull RecyclerView photoList, @NonNull TextView praiseNum,
      @NonNull RecyclerView praisePersonList, @NonNull RelativeLayout relSingleImage,
      @NonNull RelativeLayout relVideo, @NonNull EditText replyContent,
      @NonNull NestedScrollView scrollView, @NonNull ImageView singleImage,
      @NonNull TextView storeName, @NonNull TextView timeLabel, @NonNull TextView transmitNum2,
      @NonNull ImageView videoView, @NonNull ImageView videoView2) {
    // Stores the references as given, with no copying or checks; bind has already proved every
    // argument non-null.
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleTitle = articleTitle;
    this.avatar = avatar;
    this.btnSend = btnSend;
    this.clickLikeFlag = clickLikeFlag;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentNum = commentNum;
    this.commentNum2 = commentNum2;
    this.contentLabel = contentLabel;
    this.contentLabelFrameLayout = contentLabelFrameLayout;
    this.flag = flag;
    this.flower = flower;
    this.goldLabel = goldLabel;
    this.iconShare = iconShare;
    this.imgRecommend = imgRecommend;
    this.label = label;
    this.labelAt = labelAt;
    this.linBtn = linBtn;
    this.linComment = linComment;
    this.linCommentOther = linCommentOther;
    this.linFlag = linFlag;
    this.linMain = linMain;
    this.linPraiseNum = linPraiseNum;
    this.linRelationHave = linRelationHave;
    this.listViewComment = listViewComment;
    this.nameLabel = nameLabel;
    this.photoList = photoList;
    this.praiseNum = praiseNum;
    this.praisePersonList = praisePersonList;
    this.relSingleImage = relSingleImage;
    this.relVideo = relVideo;
    this.replyContent = replyContent;
    this.scrollView = scrollView;
    this.singleImage = singleImage;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
    this.transmitNum2 = transmitNum2;
    this.videoView = videoView;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the caller the root view, for example to pass to setContentView; it is the same object
    // as linMain.
    return rootView;
  }

  @NonNull
  public static ActivityColleagueCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColleagueCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params can be built for that container, but always
    // with attach set to false. Attaching is then done explicitly below, so the return value of
    // inflate is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_colleague_circle_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root must be a LinearLayout containing every required id. Because
   * every found view goes into a final field, repeated calls on the same root give distinct
   * binding objects that share the same views.
   */
  @NonNull
  public static ActivityColleagueCircleDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup below writes its id into id before searching, so when a break leaves the block,
    // id still names the view that failed. The checks run in field order, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.articleImg;
      // findChildViewById searches below rootView and returns the view typed to the local
      // variable's type, so a view with the right id but an incompatible class fails with a
      // ClassCastException here rather than a null.
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clickLikeFlag;
      ImageView clickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (clickLikeFlag == null) {
        break missingId;
      }

      id = R.id.commentContent;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentContent2;
      EditText commentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent2 == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.commentNum2;
      TextView commentNum2 = ViewBindings.findChildViewById(rootView, id);
      if (commentNum2 == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      ExpandableTextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contentLabelFrameLayout;
      FrameLayout contentLabelFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelFrameLayout == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.goldLabel;
      ImageView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      // The resource id img_recommend differs in form from the field imgRecommend, so renaming the
      // id in the layout requires updating this reference.
      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.label;
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelAt;
      LabelsView labelAt = ViewBindings.findChildViewById(rootView, id);
      if (labelAt == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_comment;
      LinearLayout linComment = ViewBindings.findChildViewById(rootView, id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lin_comment_other;
      LinearLayout linCommentOther = ViewBindings.findChildViewById(rootView, id);
      if (linCommentOther == null) {
        break missingId;
      }

      id = R.id.lin_flag;
      LinearLayout linFlag = ViewBindings.findChildViewById(rootView, id);
      if (linFlag == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so this view can never be reported missing. The
      // cast runs midway through the checks: if the root is not a LinearLayout, a
      // ClassCastException is thrown here even when a later id is absent.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.lin_praise_num;
      LinearLayout linPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (linPraiseNum == null) {
        break missingId;
      }

      id = R.id.lin_relationHave;
      LinearLayout linRelationHave = ViewBindings.findChildViewById(rootView, id);
      if (linRelationHave == null) {
        break missingId;
      }

      id = R.id.listViewComment;
      RecyclerView listViewComment = ViewBindings.findChildViewById(rootView, id);
      if (listViewComment == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.praiseNum;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praisePersonList;
      RecyclerView praisePersonList = ViewBindings.findChildViewById(rootView, id);
      if (praisePersonList == null) {
        break missingId;
      }

      id = R.id.rel_single_image;
      RelativeLayout relSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (relSingleImage == null) {
        break missingId;
      }

      id = R.id.rel_video;
      RelativeLayout relVideo = ViewBindings.findChildViewById(rootView, id);
      if (relVideo == null) {
        break missingId;
      }

      id = R.id.replyContent;
      EditText replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.single_image;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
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

      id = R.id.transmitNum2;
      TextView transmitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (transmitNum2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoView2;
      ImageView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again here for the rootView
      // parameter and passed once more as linMain.
      return new ActivityColleagueCircleDetailBinding((LinearLayout) rootView, articleImg,
          articleTitle, avatar, btnSend, clickLikeFlag, commentContent, commentContent2,
          commentNum, commentNum2, contentLabel, contentLabelFrameLayout, flag, flower, goldLabel,
          iconShare, imgRecommend, label, labelAt, linBtn, linComment, linCommentOther, linFlag,
          linMain, linPraiseNum, linRelationHave, listViewComment, nameLabel, photoList, praiseNum,
          praisePersonList, relSingleImage, relVideo, replyContent, scrollView, singleImage,
          storeName, timeLabel, transmitNum2, videoView, videoView2);
    }
    // getResourceName turns the numeric id into its full name, for example a missing avatar
    // becomes something like "com.callevan.magicstature:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout and binding mismatch as a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
