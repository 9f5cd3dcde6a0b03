/*
 * Binds the views of the activity_article_detail layout to typed fields, so callers read them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new view tree to bind, or call bind on a tree that already
 * exists. bind looks up every required child id in a fixed order. It either builds the binding
 * with all of them or throws, naming the first id it could not find, so a binding object never
 * holds a partial set of views. The instance keeps no other state; its fields point into the view
 * tree it was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Holds one reference per bound view. The constructor is private, so an instance exists only after
 * bind has found every view it requires.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout to
   * fill this, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView company;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconShare2;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linJob;

  /**
   * Same object as rootView: bind takes it from the root itself rather than searching the children
   * for it.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linPraiseNum;

  @NonNull
  public final LinearLayout linProduction;

  @NonNull
  public final LinearLayout linRelationRecommend;

  @NonNull
  public final LinearLayout linRichText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewComment;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final RelativeLayout relCard;

  @NonNull
  public final LinearLayout relTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareNum2;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView transmitNum;

  @NonNull
  public final TextView transmitNum2;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView workStartYear;

  /**
   * Only stores its arguments. bind has null-checked each one before calling, which is what makes
   * the NonNull marks on the public fields hold.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTitle, @NonNull ImageView avatar, @NonNull TextView btnSend,
      @NonNull ImageView clickLikeFlag, @NonNull EditText commentContent,
      @NonNull EditText commentContent2, @NonNull TextView commentNum, @NonNull TextView company,
      @NonNull View divider, @NonNull TextView employeeName, @NonNull ImageView iconShare,
      @NonNull ImageView iconShare2, @NonNull TextView introduction, @NonNull TextView jobName,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linJob, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linPraiseNum, @NonNull LinearLayout linProduction,
      @NonNull LinearLayout linRelationRecommend, @NonNull LinearLayout linRichText,
      @NonNull RecyclerView listView, @NonNull RecyclerView listViewComment,
      @NonNull TextView praiseNum, @NonNull RelativeLayout relCard, @NonNull LinearLayout relTitle,
      @NonNull ScrollView scrollView, @NonNull TextView shareNum2, @NonNull TextView storeName,
      @NonNull TextView time, @NonNull TextView transmitNum, @NonNull TextView transmitNum2,
      @NonNull WebView webView, @NonNull TextView workStartYear) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.avatar = avatar;
    this.btnSend = btnSend;
    this.clickLikeFlag = clickLikeFlag;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentNum = commentNum;
    this.company = company;
    this.divider = divider;
    this.employeeName = employeeName;
    this.iconShare = iconShare;
    this.iconShare2 = iconShare2;
    this.introduction = introduction;
    this.jobName = jobName;
    this.linBtn = linBtn;
    this.linJob = linJob;
    this.linMain = linMain;
    this.linPraiseNum = linPraiseNum;
    this.linProduction = linProduction;
    this.linRelationRecommend = linRelationRecommend;
    this.linRichText = linRichText;
    this.listView = listView;
    this.listViewComment = listViewComment;
    this.praiseNum = praiseNum;
    this.relCard = relCard;
    this.relTitle = relTitle;
    this.scrollView = scrollView;
    this.shareNum2 = shareNum2;
    this.storeName = storeName;
    this.time = time;
    this.transmitNum = transmitNum;
    this.transmitNum2 = transmitNum2;
    this.webView = webView;
    this.workStartYear = workStartYear;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares, so
   * callers can use its LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the layout_ attributes on the
   * layout's root element have no container to build layout params against.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then used to
   * add the view. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to the inflater. The parent still supplies layout params for
    // the root, while the view is added only by the addView below. As a result, the returned view
    // is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a complete binding or throws, exactly as bind does.
    return bind(root);
  }

  /**
   * Expects the root of a tree built from this layout. Each lookup searches below rootView, and
   * the first id that is not found ends the method with a NullPointerException.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step stores its id in id before the lookup, so after a break, id still names the
    // missing view. Code after the block is reached only through a break, because the last
    // statement inside the block returns.
    missingId: {
      id = R.id.articleTitle;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned to the declared type, so a view with the right id but
      // another class fails with a ClassCastException rather than returning null.
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        // Checks run in the listed order. If both avatar and time are absent, the message names
        // avatar, and time is never looked up.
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

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iconShare2;
      ImageView iconShare2 = ViewBindings.findChildViewById(rootView, id);
      if (iconShare2 == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_job;
      LinearLayout linJob = ViewBindings.findChildViewById(rootView, id);
      if (linJob == null) {
        break missingId;
      }

      // Unlike the other views, linMain is not searched for; it is the root cast to LinearLayout.
      // No check can break out at this step, and the same object is passed to the constructor
      // twice, once as rootView.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.lin_praise_num;
      LinearLayout linPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (linPraiseNum == null) {
        break missingId;
      }

      id = R.id.lin_production;
      LinearLayout linProduction = ViewBindings.findChildViewById(rootView, id);
      if (linProduction == null) {
        break missingId;
      }

      id = R.id.lin_relation_recommend;
      LinearLayout linRelationRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linRelationRecommend == null) {
        break missingId;
      }

      id = R.id.lin_rich_text;
      LinearLayout linRichText = ViewBindings.findChildViewById(rootView, id);
      if (linRichText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewComment;
      RecyclerView listViewComment = ViewBindings.findChildViewById(rootView, id);
      if (listViewComment == null) {
        break missingId;
      }

      id = R.id.praiseNum;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.rel_card;
      RelativeLayout relCard = ViewBindings.findChildViewById(rootView, id);
      if (relCard == null) {
        break missingId;
      }

      id = R.id.rel_title;
      LinearLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareNum2;
      TextView shareNum2 = ViewBindings.findChildViewById(rootView, id);
      if (shareNum2 == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transmitNum;
      TextView transmitNum = ViewBindings.findChildViewById(rootView, id);
      if (transmitNum == null) {
        break missingId;
      }

      id = R.id.transmitNum2;
      TextView transmitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (transmitNum2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.workStartYear;
      TextView workStartYear = ViewBindings.findChildViewById(rootView, id);
      if (workStartYear == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter list: several neighbouring parameters share a type, so a swap
      // would still compile but bind the wrong views.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, articleTitle, avatar,
          btnSend, clickLikeFlag, commentContent, commentContent2, commentNum, company, divider,
          employeeName, iconShare, iconShare2, introduction, jobName, linBtn, linJob, linMain,
          linPraiseNum, linProduction, linRelationRecommend, linRichText, listView,
          listViewComment, praiseNum, relCard, relTitle, scrollView, shareNum2, storeName, time,
          transmitNum, transmitNum2, webView, workStartYear);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. For
    // example, a failed avatar lookup yields com.callevan.magicstature:id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch; its message carries the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
