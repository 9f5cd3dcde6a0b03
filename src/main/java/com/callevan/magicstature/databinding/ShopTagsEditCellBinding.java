/*
 * Gives typed access to the tag-editing cell from R.layout.shop_tags_edit_cell, whose root must be
 * a ConstraintLayout. inflate builds the tree and bind finds the delete ImageView and the name
 * TextView. If either is missing, bind throws with the resource name of the first one; otherwise
 * both go to the private constructor with the root.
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

public final class ShopTagsEditCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 删除
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * 名字
   */
  @NonNull
  public final TextView nameLabel;

  private ShopTagsEditCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTagsEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTagsEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true the cell is added by
    // hand, and the parent must not be null.
    View root = inflater.inflate(R.layout.shop_tags_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ShopTagsEditCellBinding bind(@NonNull View rootView) {
    int id;
    // deleteButton is looked up first, so if both views are missing the error names deleteButton.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the view given to bind has
      // another root type.
      return new ShopTagsEditCellBinding((ConstraintLayout) rootView, deleteButton, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
