/*
 * Binds the item_topic_cell layout, a LinearLayout root with a required layout_topic LinearLayout
 * and a tv_topic TextView; inflate creates the tree and bind resolves both children, throwing a
 * NullPointerException that names the first missing ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemTopicCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTopic,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and its XML layout_
    // attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_topic must sit beneath the root, since the lookup does not match the root itself.
      // If it is missing, id stays R.id.layout_topic and tv_topic is never looked up.
      id = R.id.layout_topic;
      LinearLayout layoutTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemTopicCellBinding((LinearLayout) rootView, layoutTopic, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
