/*
 * Binds the tags_edit_cell layout, a ConstraintLayout root holding a name label and an ImageView
 * named tagSelImage. bind looks up both children in order and constructs the binding only once
 * each is found, so callers can use the fields without null checks.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class TagsEditCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView tagSelImage;

  private TagsEditCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameLabel,
      @NonNull ImageView tagSelImage) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.tagSelImage = tagSelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand so the returned view is the cell itself, not
    // the parent that inflate returns when attaching. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.tags_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsEditCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tagSelImage;
      // A view with this id but of another class is not caught by the null check. The generic
      // lookup's cast fails with ClassCastException at this assignment instead.
      ImageView tagSelImage = ViewBindings.findChildViewById(rootView, id);
      if (tagSelImage == null) {
        break missingId;
      }

      return new TagsEditCellBinding((ConstraintLayout) rootView, nameLabel, tagSelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
