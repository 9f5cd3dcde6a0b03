/*
 * Binds the fragment_skin_photo layout, whose top element is a SafeRelativeLayout, to twelve typed
 * view references. They cover a camera PreviewView, an image view for the captured photo, and the
 * buttons and titles around them. inflate builds the tree and passes it to bind, which resolves
 * each child by ID, stops at the first one absent, and feeds the rest to the private constructor.
 * The root is exposed twice, through getRoot and through the public main field, and both hold the
 * same object.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;

public final class FragmentSkinPhotoBinding implements ViewBinding {
  /**
   * Same object as main; kept private and reached through getRoot as ViewBinding requires.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Holds the root itself rather than a child, since bind assigns it by casting rootView instead
   * of looking up an ID.
   */
  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final RelativeLayout previewPhotoLayout;

  @NonNull
  public final AppCompatImageView previewPhotoView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout previewViewLayout;

  @NonNull
  public final AppCompatTextView reshoot;

  @NonNull
  public final AppCompatImageView takePicture;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatImageView toggleCameraButton;

  private FragmentSkinPhotoBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView confirm,
      @NonNull SafeRelativeLayout main, @NonNull RelativeLayout previewPhotoLayout,
      @NonNull AppCompatImageView previewPhotoView, @NonNull PreviewView previewView,
      @NonNull RelativeLayout previewViewLayout, @NonNull AppCompatTextView reshoot,
      @NonNull AppCompatImageView takePicture, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout titleLayout, @NonNull AppCompatImageView toggleCameraButton) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.main = main;
    this.previewPhotoLayout = previewPhotoLayout;
    this.previewPhotoView = previewPhotoView;
    this.previewView = previewView;
    this.previewViewLayout = previewViewLayout;
    this.reshoot = reshoot;
    this.takePicture = takePicture;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toggleCameraButton = toggleCameraButton;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not built
   * for any container and the caller adds it somewhere later.
   */
  @NonNull
  public static FragmentSkinPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters; addView does the attaching here rather
   * than the inflater, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentSkinPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skin_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child lookup must succeed before the constructor runs, so each public field of a
   * returned binding is non-null.
   */
  @NonNull
  public static FragmentSkinPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing ID behind: with back and
      // confirm found but previewPhotoLayout absent, id ends as R.id.previewPhotoLayout.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root needs no ID lookup, so no id assignment or null check comes before this step.
      // Because the cast sits between lookups, a root of the wrong type throws ClassCastException
      // before any later child is checked, even when one of them is missing.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.previewPhotoLayout;
      RelativeLayout previewPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewPhotoLayout == null) {
        break missingId;
      }

      id = R.id.previewPhotoView;
      AppCompatImageView previewPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (previewPhotoView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewViewLayout;
      RelativeLayout previewViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewViewLayout == null) {
        break missingId;
      }

      id = R.id.reshoot;
      AppCompatTextView reshoot = ViewBindings.findChildViewById(rootView, id);
      if (reshoot == null) {
        break missingId;
      }

      id = R.id.takePicture;
      AppCompatImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toggleCameraButton;
      AppCompatImageView toggleCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleCameraButton == null) {
        break missingId;
      }

      // The root is cast a second time here; main already holds this same reference.
      return new FragmentSkinPhotoBinding((SafeRelativeLayout) rootView, back, confirm, main,
          previewPhotoLayout, previewPhotoView, previewView, previewViewLayout, reshoot,
          takePicture, title, titleLayout, toggleCameraButton);
    }
    // Reached only by a break; getResourceName converts the stored ID into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
