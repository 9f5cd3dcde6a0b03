/*
 * Gives typed access to the child views of the trend_colleague_circle_cell layout so callers need
 * no lookups of their own. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the new root to bind. bind looks up thirty-five child IDs in a
 * fixed order and hands them all to the private constructor, stopping instead at the first one
 * that is absent. The built object keeps the CornerView root for getRoot and exposes each child as
 * a final public field. A layout that lacks any listed ID, or whose views have other types, makes
 * bind throw instead of returning a partial binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.ExpandableTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot on any of these
 * bindings.
 */
public final class TrendColleagueCircleCellBinding implements ViewBinding {
  /**
   * Kept private, unlike the children, and reached only through getRoot; its CornerView type is
   * fixed by the cast at the end of bind.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so none is null once an instance exists.
   */
  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView clickLikeNum;

  /**
   * Nothing in this class sets an adapter or layout manager on this list or on photoList; both
   * stay as the layout created them until other code configures them.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNum;

  /**
   * Typed as the project's ExpandableTextView; if the view under this ID is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ExpandableTextView contentLabel;

  @NonNull
  public final FrameLayout contentLabelFrameLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final ImageView goldLabel;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * label and labelAt are two separate LabelsView instances from com.donkingliang.labels, found
   * under different IDs.
   */
  @NonNull
  public final LabelsView label;

  @NonNull
  public final LabelsView labelAt;

  @NonNull
  public final LinearLayout linClickLike;

  @NonNull
  public final LinearLayout linFlag;

  @NonNull
  public final LinearLayout linOffical;

  @NonNull
  public final LinearLayout linRelationHave;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabelOffical;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RelativeLayout relSingleImage;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  /**
   * timeLabel, timeLabel2 and timeLabelOffical are three distinct TextViews of the same type, so
   * the compiler cannot catch a mix-up between them in the constructor call.
   */
  @NonNull
  public final TextView timeLabel2;

  @NonNull
  public final TextView timeLabelOffical;

  @NonNull
  public final TextView transferNum;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final ImageView videoView2;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores the references and performs no checks of its own.
   */
  private TrendColleagueCircleCellBinding(@NonNull CornerView rootView,
      @NonNull ImageView articleImg, @NonNull TextView articleTitle, @NonNull ImageView avatar,
      @NonNull ImageView clickLikeFlag, @NonNull TextView clickLikeNum,
      @NonNull RecyclerView commentList, @NonNull TextView commentNum,
      @NonNull ExpandableTextView contentLabel, @NonNull FrameLayout contentLabelFrameLayout,
      @NonNull TextView deleteButton, @NonNull ImageView flag, @NonNull ImageView flower,
      @NonNull ImageView goldLabel, @NonNull ImageView imgRecommend, @NonNull LabelsView label,
      @NonNull LabelsView labelAt, @NonNull LinearLayout linClickLike, @NonNull LinearLayout linFlag,
      @NonNull LinearLayout linOffical, @NonNull LinearLayout linRelationHave,
      @NonNull LinearLayout linShare, @NonNull LinearLayout linTitle, @NonNull TextView nameLabel,
      @NonNull TextView nameLabelOffical, @NonNull RecyclerView photoList,
      @NonNull RelativeLayout relSingleImage, @NonNull RelativeLayout relVideo,
      @NonNull ImageView singleImage, @NonNull TextView storeName, @NonNull TextView timeLabel,
      @NonNull TextView timeLabel2, @NonNull TextView timeLabelOffical,
      @NonNull TextView transferNum, @NonNull ImageView videoView,
      @NonNull ImageView videoView2) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleTitle = articleTitle;
    this.avatar = avatar;
    this.clickLikeFlag = clickLikeFlag;
    this.clickLikeNum = clickLikeNum;
    this.commentList = commentList;
    this.commentNum = commentNum;
    this.contentLabel = contentLabel;
    this.contentLabelFrameLayout = contentLabelFrameLayout;
    this.deleteButton = deleteButton;
    this.flag = flag;
    this.flower = flower;
    this.goldLabel = goldLabel;
    this.imgRecommend = imgRecommend;
    this.label = label;
    this.labelAt = labelAt;
    this.linClickLike = linClickLike;
    this.linFlag = linFlag;
    this.linOffical = linOffical;
    this.linRelationHave = linRelationHave;
    this.linShare = linShare;
    this.linTitle = linTitle;
    this.nameLabel = nameLabel;
    this.nameLabelOffical = nameLabelOffical;
    this.photoList = photoList;
    this.relSingleImage = relSingleImage;
    this.relVideo = relVideo;
    this.singleImage = singleImage;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
    this.timeLabel2 = timeLabel2;
    this.timeLabelOffical = timeLabelOffical;
    this.transferNum = transferNum;
    this.videoView = videoView;
    this.videoView2 = videoView2;
  }

  /**
   * Returns the CornerView type rather than a plain View, so callers can use it without a cast;
   * the field is final, so each call yields the same instance.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes have no parent to build layout params
   * from, and the view is left unattached for other code to add.
   */
  @NonNull
  public static TrendColleagueCircleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendColleagueCircleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the parent only
    // supplies layout params. Inflating with attach set would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.trend_colleague_circle_cell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the view is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static TrendColleagueCircleCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into a readable name.
    int id;
    // Each step stores the ID in id before searching, and the first null result breaks out of the
    // block, skipping the remaining lookups and the return; the order of the steps therefore
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.articleImg;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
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

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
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

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      // From here on several IDs are snake case (img_recommend, lin_click_like, rel_single_image)
      // while the fields are camel case, so renaming an ID in the layout means updating the R.id
      // reference in this method.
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

      id = R.id.lin_click_like;
      LinearLayout linClickLike = ViewBindings.findChildViewById(rootView, id);
      if (linClickLike == null) {
        break missingId;
      }

      id = R.id.lin_flag;
      LinearLayout linFlag = ViewBindings.findChildViewById(rootView, id);
      if (linFlag == null) {
        break missingId;
      }

      id = R.id.lin_offical;
      LinearLayout linOffical = ViewBindings.findChildViewById(rootView, id);
      if (linOffical == null) {
        break missingId;
      }

      id = R.id.lin_relationHave;
      LinearLayout linRelationHave = ViewBindings.findChildViewById(rootView, id);
      if (linRelationHave == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLabelOffical;
      TextView nameLabelOffical = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelOffical == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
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

      id = R.id.timeLabel2;
      TextView timeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel2 == null) {
        break missingId;
      }

      id = R.id.timeLabelOffical;
      TextView timeLabelOffical = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelOffical == null) {
        break missingId;
      }

      id = R.id.transferNum;
      TextView transferNum = ViewBindings.findChildViewById(rootView, id);
      if (transferNum == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a CornerView. The arguments must follow the constructor's parameter order
      // exactly, since neighbours such as videoView and videoView2 share a type and a swap would
      // still compile.
      return new TrendColleagueCircleCellBinding((CornerView) rootView, articleImg, articleTitle,
          avatar, clickLikeFlag, clickLikeNum, commentList, commentNum, contentLabel,
          contentLabelFrameLayout, deleteButton, flag, flower, goldLabel, imgRecommend, label,
          labelAt, linClickLike, linFlag, linOffical, linRelationHave, linShare, linTitle,
          nameLabel, nameLabelOffical, photoList, relSingleImage, relVideo, singleImage, storeName,
          timeLabel, timeLabel2, timeLabelOffical, transferNum, videoView, videoView2);
    }
    // Runs only after a break. Example: if every view from articleImg through flag is found but
    // flower is missing, id still equals R.id.flower, and getResourceName returns its full name
    // ending in id/flower, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind or inflate receive
    // either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
