/*
 * Connects the views of the fragment_message2 layout to typed fields, in the same way for both
 * entry points. inflate builds the tree from the layout and hands its root to bind. bind finds
 * each of eight child views by id and passes them all to the private constructor, or throws naming
 * the first id that is missing. The root is exposed as a LinearLayout through getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only through bind, so all eight public fields are non-null and fixed once a caller has a
 * binding.
 */
public final class FragmentMessage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectNumLabel;

  @NonNull
  public final TextView commentNumLabel;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutPraise;

  @NonNull
  public final LinearLayout layoutReplymine;

  /**
   * Found like the other views; it is held as a RecyclerView, so the layout must declare listView
   * on a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView praiseNumLabel;

  /**
   * Typed as SmartRefreshLayout from the imported com.scwang library; a view of another class
   * under this id fails the typed lookup in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMessage2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView collectNumLabel, @NonNull TextView commentNumLabel,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutPraise,
      @NonNull LinearLayout layoutReplymine, @NonNull RecyclerView listView,
      @NonNull TextView praiseNumLabel, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collectNumLabel = collectNumLabel;
    this.commentNumLabel = commentNumLabel;
    this.layoutCollect = layoutCollect;
    this.layoutPraise = layoutPraise;
    this.layoutReplymine = layoutReplymine;
    this.listView = listView;
    this.praiseNumLabel = praiseNumLabel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attach is false, so the inflater returns the
    // layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order shown; e.g. if collect_numLabel exists but comment_numLabel
    // does not, id holds R.id.comment_numLabel when control reaches the throw.
    missingId: {
      id = R.id.collect_numLabel;
      TextView collectNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectNumLabel == null) {
        break missingId;
      }

      id = R.id.comment_numLabel;
      TextView commentNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentNumLabel == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_praise;
      LinearLayout layoutPraise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.layout_replymine;
      LinearLayout layoutReplymine = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplymine == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.praise_numLabel;
      TextView praiseNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new FragmentMessage2Binding((LinearLayout) rootView, collectNumLabel, commentNumLabel,
          layoutCollect, layoutPraise, layoutReplymine, listView, praiseNumLabel, refreshLayout);
    }
    // Converts the failing id to its resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
