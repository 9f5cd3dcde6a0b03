/*
 * Binds the customer intro cell: two images and five text labels under a LinearLayout root.
 * Callers obtain an instance through one of the two inflate overloads, which inflate the layout
 * and then call bind, or through bind on an existing root. bind walks the seven ids in order and
 * constructs the binding only after every one resolves. A missing id turns into a
 * NullPointerException naming it.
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
 * Holds direct references to the views in R.layout.custom_intro_cell. Only bind builds an instance, and
 * only after every lookup has succeeded, so every field is non-null.
 */
public final class CustomIntroCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agaLabel;

  /**
   * imgArrow and sexImage are the two image views; the other five fields are text labels.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView userBelong;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userStore;

  /**
   * All parameters are positional, and five of them share the TextView type. The call in bind must
   * keep this order; swapping userName and userPhone there would compile but wire each field to
   * the other's view.
   */
  private CustomIntroCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agaLabel,
      @NonNull ImageView imgArrow,
      @NonNull ImageView sexImage,
      @NonNull TextView userBelong,
      @NonNull TextView userName,
      @NonNull TextView userPhone,
      @NonNull TextView userStore) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.imgArrow = imgArrow;
    this.sexImage = sexImage;
    this.userBelong = userBelong;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userStore = userStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout, so callers can attach it or set it as
    // a content view.
    return rootView;
  }

  @NonNull
  public static CustomIntroCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntroCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_intro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntroCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If agaLabel is missing, the block exits at once and the later six ids are never looked up.
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.userBelong;
      TextView userBelong = ViewBindings.findChildViewById(rootView, id);
      if (userBelong == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userStore;
      TextView userStore = ViewBindings.findChildViewById(rootView, id);
      if (userStore == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other
      // container.
      return new CustomIntroCellBinding((LinearLayout) rootView, agaLabel, imgArrow, sexImage, userBelong, userName, userPhone, userStore);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
