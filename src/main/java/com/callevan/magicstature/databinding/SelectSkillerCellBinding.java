/*
 * Gives typed access to the ten child views of the select_skiller_cell layout under a
 * RelativeLayout root: eight TextViews and two ImageViews. Callers either inflate the layout or
 * pass an existing root to bind, and both routes end in bind. bind searches for each id in turn
 * and builds the holder only when every view is present. The first absent id stops the search and
 * is reported by its resource name in a NullPointerException, so a layout that lacks any of these
 * ids fails at bind time rather than later.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SelectSkillerCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageLabel;

  /**
   * Typed as a TextView, so callers reach it through the TextView API even though it is named as a
   * button.
   */
  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobState;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView resetTime;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopName;

  private SelectSkillerCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageLabel,
      @NonNull TextView chooseButton, @NonNull ImageView head, @NonNull TextView jobState,
      @NonNull TextView jobType, @NonNull TextView joinTime, @NonNull TextView name,
      @NonNull TextView resetTime, @NonNull ImageView sexImage, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.chooseButton = chooseButton;
    this.head = head;
    this.jobState = jobState;
    this.jobType = jobType;
    this.joinTime = joinTime;
    this.name = name;
    this.resetTime = resetTime;
    this.sexImage = sexImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without a container's layout params and stays
   * detached.
   */
  @NonNull
  public static SelectSkillerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSkillerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, because an attaching
    // inflate returns the parent instead of the layout root that bind needs. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.select_skiller_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSkillerCellBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a break leaves id set to the first view that
    // was not found, checked in field order from ageLabel to shopName.
    int id;
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      TextView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobState;
      TextView jobState = ViewBindings.findChildViewById(rootView, id);
      if (jobState == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.resetTime;
      TextView resetTime = ViewBindings.findChildViewById(rootView, id);
      if (resetTime == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new SelectSkillerCellBinding((RelativeLayout) rootView, ageLabel, chooseButton, head,
          jobState, jobType, joinTime, name, resetTime, sexImage, shopName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent head
    // view is reported by its id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
