/*
 * Gives typed access to the six TextView children of the service_notification_cell layout under a
 * RelativeLayout root. Callers inflate the layout or pass an existing root to bind, and both
 * routes end in bind. bind looks up each id in field order and builds the holder only when all six
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ServiceNotificationCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView serviceInfoLabel;

  @NonNull
  public final TextView serviceProject;

  @NonNull
  public final TextView serviceTimeLabel;

  @NonNull
  public final TextView timeLabel;

  private ServiceNotificationCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentLabel, @NonNull TextView nameLabel,
      @NonNull TextView serviceInfoLabel, @NonNull TextView serviceProject,
      @NonNull TextView serviceTimeLabel, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.nameLabel = nameLabel;
    this.serviceInfoLabel = serviceInfoLabel;
    this.serviceProject = serviceProject;
    this.serviceTimeLabel = serviceTimeLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not the parent, for
    // bind. addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNotificationCellBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the first TextView, from
    // contentLabel to timeLabel, that was not found.
    int id;
    missingId: {
      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.serviceInfoLabel;
      TextView serviceInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLabel == null) {
        break missingId;
      }

      id = R.id.serviceProject;
      TextView serviceProject = ViewBindings.findChildViewById(rootView, id);
      if (serviceProject == null) {
        break missingId;
      }

      id = R.id.serviceTimeLabel;
      TextView serviceTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ServiceNotificationCellBinding((RelativeLayout) rootView, contentLabel, nameLabel,
          serviceInfoLabel, serviceProject, serviceTimeLabel, timeLabel);
    }
    // The numeric id is turned into its resource name so that the exception message identifies the
    // absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
