/*
 * Binds the photo upload layout, a SafeRelativeLayout root holding a back button, a
 * MaskOverlayView, the photo image, a title bar and three upLoadingImg images. inflate builds
 * R.layout.activity_up_load_skin_photo and passes the root to bind. bind checks seven ids in a
 * fixed order and reuses the root as main, then calls the private constructor. If any id is
 * missing, bind throws a NullPointerException naming the first one that failed.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.MaskOverlayView;

public final class ActivityUpLoadSkinPhotoBinding implements ViewBinding {
  /**
   * Shared with main; getRoot returns it typed as SafeRelativeLayout.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeRelativeLayout main;

  /**
   * Declared as MaskOverlayView, so the view under this id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaskOverlayView maskOverlay;

  @NonNull
  public final AppCompatImageView skinPhoto;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * First of three image fields; the ids upLoadingImg, upLoadingImg_2 and upLoadingImg_3 map to
   * upLoadingImg, upLoadingImg2 and upLoadingImg3.
   */
  @NonNull
  public final AppCompatImageView upLoadingImg;

  @NonNull
  public final AppCompatImageView upLoadingImg2;

  @NonNull
  public final AppCompatImageView upLoadingImg3;

  private ActivityUpLoadSkinPhotoBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeRelativeLayout main,
      @NonNull MaskOverlayView maskOverlay, @NonNull AppCompatImageView skinPhoto,
      @NonNull RelativeLayout titleLayout, @NonNull AppCompatImageView upLoadingImg,
      @NonNull AppCompatImageView upLoadingImg2, @NonNull AppCompatImageView upLoadingImg3) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.maskOverlay = maskOverlay;
    this.skinPhoto = skinPhoto;
    this.titleLayout = titleLayout;
    this.upLoadingImg = upLoadingImg;
    this.upLoadingImg2 = upLoadingImg2;
    this.upLoadingImg3 = upLoadingImg3;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpLoadSkinPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpLoadSkinPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root for bind; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_up_load_skin_photo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpLoadSkinPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the first failure leaves it naming that view; later
    // ids are never checked.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Obtained by cast rather than by id; a root that is not a SafeRelativeLayout throws
      // ClassCastException.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.maskOverlay;
      MaskOverlayView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.skinPhoto;
      AppCompatImageView skinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (skinPhoto == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.upLoadingImg;
      AppCompatImageView upLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (upLoadingImg == null) {
        break missingId;
      }

      // Example: with all views through upLoadingImg present but upLoadingImg_2 absent, id ends as
      // R.id.upLoadingImg_2, and upLoadingImg_3 is not looked up.
      id = R.id.upLoadingImg_2;
      AppCompatImageView upLoadingImg2 = ViewBindings.findChildViewById(rootView, id);
      if (upLoadingImg2 == null) {
        break missingId;
      }

      id = R.id.upLoadingImg_3;
      AppCompatImageView upLoadingImg3 = ViewBindings.findChildViewById(rootView, id);
      if (upLoadingImg3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is passed as both rootView
      // and main.
      return new ActivityUpLoadSkinPhotoBinding((SafeRelativeLayout) rootView, back, main,
          maskOverlay, skinPhoto, titleLayout, upLoadingImg, upLoadingImg2, upLoadingImg3);
    }
    // The full resource name of the missing id is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
