/*
 * Binds the item_trend_photo layout, a RelativeLayout root with four required ImageViews: delete
 * button, play flag, photo and upload image. inflate builds the tree and hands its root to bind,
 * which checks the four IDs in turn and either returns a binding holding all of them or throws
 * naming the first missing one.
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

public final class ItemTrendPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView flagPlay;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView uploadPhoto;

  private ItemTrendPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView flagPlay,
      @NonNull ImageView imagePhoto, @NonNull ImageView uploadPhoto) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.flagPlay = flagPlay;
    this.imagePhoto = imagePhoto;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attachToRoot is false so
    // the item root comes back; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_trend_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image_photo is absent, deleteButton and flagPlay are found, id becomes
    // R.id.image_photo, the null check breaks out, and upload_photo is never searched.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.flag_play;
      ImageView flagPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagPlay == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      ImageView uploadPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      // All four ImageView casts have succeeded here, so the only remaining failure is the root
      // cast to RelativeLayout.
      return new ItemTrendPhotoBinding((RelativeLayout) rootView, deleteButton, flagPlay,
          imagePhoto, uploadPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
