/*
 * Gives typed access to the children of the activity_skiller_add layout, whose root is a
 * LinearLayout. Both inflate overloads inflate detached, attach only on request, and delegate to
 * bind. bind searches for ten required children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. Otherwise it builds the binding through the private
 * constructor. Ids written with underscores, such as lin_group, text_head and tips_head, map to
 * camel-case fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySkillerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView tipsHead;

  @NonNull
  public final ImageView userImage;

  private ActivitySkillerAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView groupName, @NonNull LinearLayout headerBg,
      @NonNull LinearLayout linGroup, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView save, @NonNull TextView textHead,
      @NonNull TextView tipsHead, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.groupName = groupName;
    this.headerBg = headerBg;
    this.linGroup = linGroup;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.save = save;
    this.textHead = textHead;
    this.tipsHead = tipsHead;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; a supplied parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.activity_skiller_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still set.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.headerBg;
      LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.lin_group;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.tips_head;
      TextView tipsHead = ViewBindings.findChildViewById(rootView, id);
      if (tipsHead == null) {
        break missingId;
      }

      // Last of the ten checks; a missing userImage is only reported once all nine earlier views
      // were found.
      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // All ten children were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivitySkillerAddBinding((LinearLayout) rootView, arrow, groupName, headerBg,
          linGroup, listView, navigationBar, save, textHead, tipsHead, userImage);
    }
    // Example: with groupName absent, arrow has passed, id holds groupName's id, and the eight
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
