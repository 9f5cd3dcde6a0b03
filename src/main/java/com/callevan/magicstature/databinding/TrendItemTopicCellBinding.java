/*
 * Binds a cell layout rooted in a LinearLayout that holds one image view and two text views.
 * Inflating parses the layout and hands the root to bind, which resolves the three children in
 * order and wraps them with the root; the fields are final, so a binding keeps pointing at the
 * same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class TrendItemTopicCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicName;

  private TrendItemTopicCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvTopic = tvTopic;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendItemTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so its layout_width and
    // layout_height attributes go unused until a container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendItemTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trend_item_topic_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendItemTopicCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new TrendItemTopicCellBinding((LinearLayout) rootView, avatar, tvTopic, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
