/*
 * Binds the material_news_cell layout: a LinearLayout root holding the TextViews contentLabel,
 * timeLabel and titleLabel, the ImageView cover and the CornerView contractRestartNotification.
 * inflate builds the tree and calls bind. bind resolves the children in a fixed order, throws
 * naming the first one absent, and also stores the root itself as linMain.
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
import com.callevan.magicstature.view.CornerView;

public final class MaterialNewsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentLabel;

  /**
   * A child CornerView found by the id contract_restart_notification. If no view with that id
   * exists, bind throws.
   */
  @NonNull
  public final CornerView contractRestartNotification;

  @NonNull
  public final ImageView cover;

  /**
   * The same object as rootView; bind takes it from the root and not by id.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  private MaterialNewsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView contentLabel,
      @NonNull CornerView contractRestartNotification, @NonNull ImageView cover,
      @NonNull LinearLayout linMain, @NonNull TextView timeLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.contractRestartNotification = contractRestartNotification;
    this.cover = cover;
    this.linMain = linMain;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.material_news_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialNewsCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contract_restart_notification;
      CornerView contractRestartNotification = ViewBindings.findChildViewById(rootView, id);
      if (contractRestartNotification == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Assigned from the root between lookups. id is left unchanged here, so a later failure
      // still names the correct child.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new MaterialNewsCellBinding((LinearLayout) rootView, contentLabel,
          contractRestartNotification, cover, linMain, timeLabel, titleLabel);
    }
    // If cover is missing, contentLabel and contract_restart_notification were found, timeLabel
    // and titleLabel were never looked up, and the message names cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
