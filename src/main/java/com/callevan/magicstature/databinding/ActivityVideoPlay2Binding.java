/*
 * Binds the activity_video_play2 layout, whose root is a RelativeLayout, to fourteen views. Among
 * them are two RecyclerViews, a Toolbar, a SmartRefreshLayout, the app's own CornerView, several
 * LinearLayouts and text views. inflate builds the tree and hands its root to bind. bind checks
 * the fourteen ids in a fixed order and returns a binding holding all of them, or throws naming
 * the first one missing. Each view is found once, so later access is a plain field read rather
 * than a tree search.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * An instance can only come from bind, so every public view field refers to a view that was
 * present under this root when bind ran.
 */
public final class ActivityVideoPlay2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CornerView, so the layout element with this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CornerView btnNormal;

  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout dialogLayoutNormal;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * LinearLayoutCompat is a different class from android.widget.LinearLayout, so this id must map
   * to the compat class while the other layout fields must not.
   */
  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textCommentList;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the root plus fourteen views in field order. Several share a type (two
   * RecyclerViews, four LinearLayouts, four TextViews), so swapped arguments would compile but
   * bind the wrong views.
   */
  private ActivityVideoPlay2Binding(@NonNull RelativeLayout rootView, @NonNull CornerView btnNormal,
      @NonNull ImageView commentClose, @NonNull RecyclerView commentList,
      @NonNull LinearLayout dialogLayoutNormal, @NonNull TextView editComment,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayoutCompat layoutComment,
      @NonNull LinearLayout layoutNormal, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textCommentList,
      @NonNull TextView textLeft, @NonNull Toolbar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNormal = btnNormal;
    this.commentClose = commentClose;
    this.commentList = commentList;
    this.dialogLayoutNormal = dialogLayoutNormal;
    this.editComment = editComment;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutNormal = layoutNormal;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.textCommentList = textCommentList;
    this.textLeft = textLeft;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the RelativeLayout root and not the
    // parent, which is what bind must receive. The manual addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlay2Binding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups share one id variable. Each assigns it before searching, so a break
    // leaves the id of the first missing view; any views after it in this order are not checked.
    missingId: {
      id = R.id.btn_normal;
      CornerView btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.comment_close;
      ImageView commentClose = ViewBindings.findChildViewById(rootView, id);
      if (commentClose == null) {
        break missingId;
      }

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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayoutCompat layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      // listView and commentList are both RecyclerViews, so only the id tells them apart.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_comment_list;
      TextView textCommentList = ViewBindings.findChildViewById(rootView, id);
      if (textCommentList == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityVideoPlay2Binding((RelativeLayout) rootView, btnNormal, commentClose,
          commentList, dialogLayoutNormal, editComment, layoutBottom, layoutComment, layoutNormal,
          listView, refreshLayout, textCommentList, textLeft, titleBar, tvTitle);
    }
    // For example, if edit_comment is missing, the check stops there and the message names
    // R.id.edit_comment. Later views such as layout_bottom are not reported even if they are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
