/*
 * Binds the six children of R.layout.layout_ad_control_view, two text views and four image views
 * under a FrameLayout root, into final typed fields. The inflate overloads create the tree and
 * pass it to bind. bind checks the ids in the order ad_detail, ad_time, back, fullscreen, iv_play,
 * iv_volume, and stops at the first one absent. Callers use getRoot to place the whole control
 * layout and the fields to reach individual controls.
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

public final class LayoutAdControlViewBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adDetail;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolume;

  private LayoutAdControlViewBinding(@NonNull FrameLayout rootView, @NonNull TextView adDetail,
      @NonNull TextView adTime, @NonNull ImageView back, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVolume) {
    this.rootView = rootView;
    this.adDetail = adDetail;
    this.adTime = adTime;
    this.back = back;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call yields the FrameLayout root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_ad_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id assigned just before a failed lookup is the one reported. For example, if iv_play and
    // iv_volume are both missing, the message names iv_play, since it is the fifth of six checks.
    missingId: {
      id = R.id.ad_detail;
      TextView adDetail = ViewBindings.findChildViewById(rootView, id);
      if (adDetail == null) {
        break missingId;
      }

      id = R.id.ad_time;
      TextView adTime = ViewBindings.findChildViewById(rootView, id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a layout with any other root type throws
      // ClassCastException here.
      return new LayoutAdControlViewBinding((FrameLayout) rootView, adDetail, adTime, back,
          fullscreen, ivPlay, ivVolume);
    }
    // Resolves the failing id to its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
