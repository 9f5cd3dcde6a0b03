/*
 * Collects the children of R.layout.item_trendcommentdetail, whose root is a LinearLayout, into
 * one object of final, non-null fields so callers reach each view without their own lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves the twelve child ids in
 * a fixed order. If all twelve are found it builds the binding through the private constructor,
 * otherwise it throws for the first id it cannot find. getRoot returns that same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Every field is final and set once by the private constructor, so an instance always refers to
 * the single tree it was bound from; a different tree needs a new bind call.
 */
public final class ItemTrendcommentdetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView clickLikeNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutClickLikeFlag;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout lincomment;

  @NonNull
  public final TextView moreReplay;

  @NonNull
  public final TextView nameLabel;

  /**
   * The only RecyclerView here; nothing in this class gives it an adapter or layout manager, so
   * the caller has to set both before it can show any rows.
   */
  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView time;

  /**
   * Typed as the app's CornerView, so the layout must declare writer_layout with that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CornerView writerLayout;

  /**
   * Private, so bind is the only path in; by the time it runs, every argument has already been
   * checked as non-null.
   */
  private ItemTrendcommentdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView clickLikeFlag, @NonNull TextView clickLikeNum, @NonNull TextView content,
      @NonNull LinearLayout layoutClickLikeFlag, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout lincomment, @NonNull TextView moreReplay, @NonNull TextView nameLabel,
      @NonNull RecyclerView replyList, @NonNull TextView time, @NonNull CornerView writerLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickLikeFlag = clickLikeFlag;
    this.clickLikeNum = clickLikeNum;
    this.content = content;
    this.layoutClickLikeFlag = layoutClickLikeFlag;
    this.layoutContent = layoutContent;
    this.lincomment = lincomment;
    this.moreReplay = moreReplay;
    this.nameLabel = nameLabel;
    this.replyList = replyList;
    this.time = time;
    this.writerLayout = writerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendcommentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendcommentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses parent only to build the root's layout
    // params. Attaching happens below, so this method hands back the layout root and not the
    // parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_trendcommentdetail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendcommentdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing id in
    // this order. For example, if avatar is found but clickLikeFlag is not, the exception names
    // clickLikeFlag and the remaining ten ids are never checked.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_clickLikeFlag;
      LinearLayout layoutClickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickLikeFlag == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lincomment;
      LinearLayout lincomment = ViewBindings.findChildViewById(rootView, id);
      if (lincomment == null) {
        break missingId;
      }

      id = R.id.more_replay;
      TextView moreReplay = ViewBindings.findChildViewById(rootView, id);
      if (moreReplay == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.writer_layout;
      CornerView writerLayout = ViewBindings.findChildViewById(rootView, id);
      if (writerLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException after all lookups have succeeded.
      return new ItemTrendcommentdetailBinding((LinearLayout) rootView, avatar, clickLikeFlag,
          clickLikeNum, content, layoutClickLikeFlag, layoutContent, lincomment, moreReplay,
          nameLabel, replyList, time, writerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
