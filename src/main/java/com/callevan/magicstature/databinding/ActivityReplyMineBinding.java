/*
 * Binds the activity_reply_mine layout's SmartRefreshLayout and RecyclerView under a LinearLayout
 * root. bind checks refreshLayout before reply_mine_recycleview and throws a NullPointerException
 * naming the first id it cannot find. The inflate overloads only inflate and hand the root to
 * bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReplyMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the SmartRefreshLayout library, not the framework; bind requires that class or a
   * subclass at the refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyMineRecycleview;

  private ActivityReplyMineBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView replyMineRecycleview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.replyMineRecycleview = replyMineRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not parent, reaches bind; with attachToParent
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityReplyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_mine_recycleview;
      RecyclerView replyMineRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (replyMineRecycleview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityReplyMineBinding((LinearLayout) rootView, refreshLayout,
          replyMineRecycleview);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
