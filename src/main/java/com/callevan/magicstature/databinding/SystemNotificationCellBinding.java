/*
 * Binds one inflated system_notification_cell row whose root is a RelativeLayout, holding typed
 * references to 14 required child views. inflate always hands the new root to bind. bind checks
 * each id in turn and throws at the first one missing, so the private constructor only receives
 * non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SystemNotificationCellBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView entryTime;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final ImageView imgRegular;

  @NonNull
  public final LinearLayout linSkip;

  @NonNull
  public final LinearLayout linSkipDeal;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView skipTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  /**
   * Only bind calls this, after all 14 lookups have succeeded. The argument order must match
   * bind's call, as most parameters share the TextView type.
   */
  private SystemNotificationCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView contentLabel,
      @NonNull TextView employeeName, @NonNull TextView entryTime,
      @NonNull TextView feedbackLabel, @NonNull RelativeLayout go, @NonNull ImageView imgRegular,
      @NonNull LinearLayout linSkip, @NonNull LinearLayout linSkipDeal,
      @NonNull TextView nameLabel, @NonNull TextView skipTitle, @NonNull TextView storeName,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.contentLabel = contentLabel;
    this.employeeName = employeeName;
    this.entryTime = entryTime;
    this.feedbackLabel = feedbackLabel;
    this.go = go;
    this.imgRegular = imgRegular;
    this.linSkip = linSkip;
    this.linSkipDeal = linSkipDeal;
    this.nameLabel = nameLabel;
    this.skipTitle = skipTitle;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise parent only supplies layout
   * params, and attaching is left to the caller.
   */
  @NonNull
  public static SystemNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.system_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before looking it up. A break therefore carries the failing id out of the
    // block, and later lookups are skipped.
    missingId: {
      // Cast to the declared type happens on assignment; a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = ViewBindings.findChildViewById(rootView, id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.img_regular;
      ImageView imgRegular = ViewBindings.findChildViewById(rootView, id);
      if (imgRegular == null) {
        break missingId;
      }

      id = R.id.lin_skip;
      LinearLayout linSkip = ViewBindings.findChildViewById(rootView, id);
      if (linSkip == null) {
        break missingId;
      }

      id = R.id.lin_skip_deal;
      LinearLayout linSkipDeal = ViewBindings.findChildViewById(rootView, id);
      if (linSkipDeal == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.skip_title;
      TextView skipTitle = ViewBindings.findChildViewById(rootView, id);
      if (skipTitle == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all 14 lookups are non-null, so the binding never holds a null field.
      return new SystemNotificationCellBinding((RelativeLayout) rootView, content1, content2,
          contentLabel, employeeName, entryTime, feedbackLabel, go, imgRegular, linSkip,
          linSkipDeal, nameLabel, skipTitle, storeName, timeLabel);
    }
    // Turns the failing id into its full resource name, so the exception message names the first
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
