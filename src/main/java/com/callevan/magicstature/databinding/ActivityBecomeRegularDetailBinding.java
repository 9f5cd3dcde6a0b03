/*
 * Binds the activity_become_regular_detail layout, whose FrameLayout root must contain an
 * ImageView with id avator and a TextView with id nameLabel. Instances come only from bind, which
 * either inflate overload calls after creating the tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityBecomeRegularDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avator;

  @NonNull
  public final TextView nameLabel;

  private ActivityBecomeRegularDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avator, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.avator = avator;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeRegularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeRegularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it.
    View root = inflater.inflate(R.layout.activity_become_regular_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeRegularDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the exception names avator.
      id = R.id.avator;
      ImageView avator = ViewBindings.findChildViewById(rootView, id);
      if (avator == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Cast to FrameLayout so getRoot can return the narrower type; a root of another type throws
      // ClassCastException here.
      return new ActivityBecomeRegularDetailBinding((FrameLayout) rootView, avator, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
