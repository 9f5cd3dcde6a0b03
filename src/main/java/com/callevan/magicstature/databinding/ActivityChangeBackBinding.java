/*
 * Binds the activity_change_back layout to final fields: two ImageViews, a RelativeLayout and a
 * Toolbar under a RelativeLayout root. Both inflate overloads end in bind. bind looks up the four
 * children in order and builds the binding only when all are found. Otherwise it throws with the
 * first missing id's name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityChangeBackBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Found by the id change_avater within this layout's own tree. The lookup searches only under
   * rootView, so reusing that id name in another layout does not affect it.
   */
  @NonNull
  public final RelativeLayout changeAvater;

  @NonNull
  public final ImageView imageBack;

  /**
   * An androidx Toolbar, so callers use Toolbar methods on it.
   */
  @NonNull
  public final Toolbar navigationBar;

  private ActivityChangeBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout changeAvater,
      @NonNull ImageView imageBack, @NonNull Toolbar navigationBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.changeAvater = changeAvater;
    this.imageBack = imageBack;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned. Manual attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each id is stored before its lookup. If back_image is absent, the block exits on the first
    // step with id holding back_image, and the other three views are not looked up.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.change_avater;
      RelativeLayout changeAvater = ViewBindings.findChildViewById(rootView, id);
      if (changeAvater == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Toolbar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new ActivityChangeBackBinding((RelativeLayout) rootView, backImage, changeAvater,
          imageBack, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
