/*
 * Binds after_photo_image, a RelativeLayout holding three image views and a nested RelativeLayout,
 * rela_photo. inflate builds the tree, then bind finds the four children by ID. It returns a
 * holder only when all are found, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class AfterPhotoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView deleteButton;

  /**
   * A RelativeLayout separate from rootView, located by ID alone, so bind does not check where it
   * sits in the tree.
   */
  @NonNull
  public final RelativeLayout relaPhoto;

  @NonNull
  public final ImageView selectImage;

  private AfterPhotoImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView deleteButton, @NonNull RelativeLayout relaPhoto,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.deleteButton = deleteButton;
    this.relaPhoto = relaPhoto;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only lends layout parameters, and addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.after_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterPhotoImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Trace of a failure: if deleteButton is absent, contentImage is found, id becomes
    // R.id.deleteButton, the lookup returns null, and the break skips the remaining two lookups.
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

      // The layout ID is rela_photo while the field is relaPhoto; the lookup depends only on the
      // ID.
      id = R.id.rela_photo;
      RelativeLayout relaPhoto = ViewBindings.findChildViewById(rootView, id);
      if (relaPhoto == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new AfterPhotoImageBinding((RelativeLayout) rootView, contentImage, deleteButton,
          relaPhoto, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
