/*
 * Inflates or wraps the group_cell layout, a LinearLayout root with an ImageView checkButton and a
 * TextView nameLabel. Both inflate overloads end in bind. bind checks the two IDs in order and
 * either builds the binding or throws NullPointerException naming the first ID it could not find.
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

/**
 * Holds direct references to the views in R.layout.group_cell. Only bind builds an instance, and
 * only after every lookup has succeeded, so every field is non-null.
 */
public final class GroupCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final TextView nameLabel;

  private GroupCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkButton,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the root is attached by addView instead.
    // That requires a non-null parent when attachToParent is true, and bind still receives the
    // root itself.
    View root = inflater.inflate(R.layout.group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // checkButton is looked up first, so when both children are missing the message names
      // checkButton.
      id = R.id.checkButton;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, and a root of another
      // type throws ClassCastException here.
      return new GroupCellBinding((LinearLayout) rootView, checkButton, nameLabel);
    }
    // id still holds whichever lookup returned null. If only nameLabel is missing, the message
    // ends in ":id/nameLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
