/*
 * Wraps the poster image cell layout, whose root view is itself the single ImageView. Because
 * there are no children to look up, bind only checks for null and casts the root. The root and
 * imageView fields end up referring to the same object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class PosterImageCellBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private PosterImageCellBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ImageView itself, which the casts in bind depend on.
    View root = inflater.inflate(R.layout.poster_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterImageCellBinding bind(@NonNull View rootView) {
    // An explicit check that fails with the message "rootView", since there is no child lookup
    // here to catch a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so no search is done. A root of any other type fails here with
    // ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new PosterImageCellBinding((ImageView) rootView, imageView);
  }
}
