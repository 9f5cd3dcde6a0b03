/*
 * Binds the children of the skiller_select_replace_cell layout to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind, which finds eight children by ID,
 * casts the root to CornerView and feeds everything to the private constructor. Because bind
 * either returns a complete object or throws, each public field is non-null and fixed once a
 * caller holds an instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class SkillerSelectReplaceCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView groupNameList;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView storeName;

  /**
   * Reached only from bind. Arguments match by position and several share a type, so swapping two
   * TextViews would still compile but point a field at the wrong view.
   */
  private SkillerSelectReplaceCellBinding(@NonNull CornerView rootView, @NonNull ImageView check,
      @NonNull TextView groupNameList, @NonNull ImageView head, @NonNull TextView jobType,
      @NonNull TextView name, @NonNull ImageView sexImage, @NonNull TextView stateName,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.check = check;
    this.groupNameList = groupNameList;
    this.head = head;
    this.jobType = jobType;
    this.name = name;
    this.sexImage = sexImage;
    this.stateName = stateName;
    this.storeName = storeName;
  }

  /**
   * Narrows the return type to CornerView, so callers get the root without casting.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillerSelectReplaceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillerSelectReplaceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater build the root's layout params from
    // the parent's type. Attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skiller_select_replace_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillerSelectReplaceCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id first, so after a break id still holds the ID that just failed, and
    // the code after the block turns it into a name.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.groupNameList;
      TextView groupNameList = ViewBindings.findChildViewById(rootView, id);
      if (groupNameList == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.stateName;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new SkillerSelectReplaceCellBinding((CornerView) rootView, check, groupNameList, head,
          jobType, name, sexImage, stateName, storeName);
    }
    // getResourceName yields a package:type/entry string, so a missing check view gives a message
    // ending in :id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
