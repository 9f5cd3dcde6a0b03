/*
 * Wraps a photo cell layout with a ConstraintLayout root and exposes its three image views as
 * final fields. Both inflate overloads load the layout and pass its root to bind, which finds each
 * child and builds the binding only if all three exist.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class PhotoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView selectImage;

  private PhotoCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView deleteButton, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.deleteButton = deleteButton;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root rather than the parent; adding happens
    // below when asked.
    View root = inflater.inflate(R.layout.photo_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If contentImage is found but deleteButton is not, id is left on deleteButton and the thrown
    // message names it.
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PhotoCellBinding((ConstraintLayout) rootView, contentImage, deleteButton,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
