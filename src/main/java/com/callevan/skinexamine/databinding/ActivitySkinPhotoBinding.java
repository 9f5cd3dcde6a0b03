/*
 * Binds R.layout.activity_skin_photo, whose root is a SafeRelativeLayout holding a back image and
 * a FrameLayout with id photoFragment. inflate passes the inflated root to bind, which looks up
 * both ids and reuses the root as main. If an id is missing, bind throws a NullPointerException
 * naming it.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;

public final class ActivitySkinPhotoBinding implements ViewBinding {
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final FrameLayout photoFragment;

  private ActivitySkinPhotoBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeRelativeLayout main,
      @NonNull FrameLayout photoFragment) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.photoFragment = photoFragment;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, comes back; when attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_skin_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run, back and then photoFragment; whichever fails first leaves its id in id
    // for the message.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id check; a root of another class throws
      // ClassCastException.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.photoFragment;
      FrameLayout photoFragment = ViewBindings.findChildViewById(rootView, id);
      if (photoFragment == null) {
        break missingId;
      }

      return new ActivitySkinPhotoBinding((SafeRelativeLayout) rootView, back, main, photoFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
