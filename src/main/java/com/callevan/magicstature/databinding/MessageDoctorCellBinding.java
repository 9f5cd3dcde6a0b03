/*
 * Binds the message cell layout, whose root is a LinearLayout, to typed fields: text labels, an
 * image, a CornerView, and nested RelativeLayout and LinearLayout containers. Both inflate
 * overloads end in bind, and bind is also the entry point for roots inflated elsewhere. bind looks
 * up the ten children one after another, exits at the first one missing, and throws with that id's
 * resource name. Otherwise it returns a binding whose fields are all non-null.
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
import com.callevan.magicstature.view.CornerView;

public final class MessageDoctorCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentLabel2;

  @NonNull
  public final CornerView customerBirthdayNotification;

  @NonNull
  public final ImageView gender;

  /**
   * A container inside the root, typed as RelativeLayout, so the view carrying this id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout goDetail;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout news28;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so the only way to obtain an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private MessageDoctorCellBinding(@NonNull LinearLayout rootView, @NonNull TextView ageLabel,
      @NonNull TextView contentLabel, @NonNull TextView contentLabel2,
      @NonNull CornerView customerBirthdayNotification, @NonNull ImageView gender,
      @NonNull RelativeLayout goDetail, @NonNull TextView nameLabel,
      @NonNull LinearLayout news28, @NonNull TextView timeLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.contentLabel = contentLabel;
    this.contentLabel2 = contentLabel2;
    this.customerBirthdayNotification = customerBirthdayNotification;
    this.gender = gender;
    this.goDetail = goDetail;
    this.nameLabel = nameLabel;
    this.news28 = news28;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDoctorCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDoctorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets that parent supply layout params. The
    // next step attaches by hand and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.message_doctor_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDoctorCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contentLabel2;
      TextView contentLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel2 == null) {
        break missingId;
      }

      id = R.id.customer_birthday_notification;
      // The lookup narrows to CornerView on assignment, so a view with this id of another class
      // throws ClassCastException instead of being treated as missing.
      CornerView customerBirthdayNotification = ViewBindings.findChildViewById(rootView, id);
      if (customerBirthdayNotification == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.goDetail;
      RelativeLayout goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.news28;
      // Found by lookup rather than taken from the root, so this is a distinct LinearLayout
      // somewhere below the root.
      LinearLayout news28 = ViewBindings.findChildViewById(rootView, id);
      if (news28 == null) {
        break missingId;
      }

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

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MessageDoctorCellBinding((LinearLayout) rootView, ageLabel, contentLabel,
          contentLabel2, customerBirthdayNotification, gender, goDetail, nameLabel, news28,
          timeLabel, titleLabel);
    }
    // The exception carries the resource name of whichever id the block stopped at, never the int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
