/*
 * Binds the activity_video_play layout, with its LinearLayout root, to three ImageViews, a Toolbar
 * and a FrameLayout. The inflate overloads create the tree and hand its root to bind. bind finds
 * all five views once and returns a binding holding them, or throws with the name of the first
 * absent id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * All view fields are final and set only through the private constructor, which bind calls once
 * every lookup has succeeded.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView navaLeftBack;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A FrameLayout, so the layout element with this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout videoFramelayout;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView navaLeftBack, @NonNull ImageView playBtn, @NonNull Toolbar toolbar,
      @NonNull FrameLayout videoFramelayout) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.navaLeftBack = navaLeftBack;
    this.playBtn = playBtn;
    this.toolbar = toolbar;
    this.videoFramelayout = videoFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. Attaching is done manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves the id of the first
    // missing view, in the order iv_thumb, nava_left_back, play_btn, toolbar, video_framelayout.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.nava_left_back;
      ImageView navaLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (navaLeftBack == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_framelayout;
      FrameLayout videoFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFramelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, ivThumb, navaLeftBack, playBtn,
          toolbar, videoFramelayout);
    }
    // For example, if play_btn is the first missing id, the message ends with a name of the form
    // package:id/play_btn. An unknown id makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
