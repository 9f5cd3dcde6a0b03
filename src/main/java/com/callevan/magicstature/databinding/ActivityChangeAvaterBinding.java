/*
 * Binds the activity_change_avater layout to final fields: a CircleImageView, a RelativeLayout, an
 * ImageView and a Toolbar under a RelativeLayout root. inflate creates the tree and calls bind.
 * bind finds the four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangeAvaterBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it, and a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avater;

  @NonNull
  public final RelativeLayout changeAvater;

  @NonNull
  public final ImageView imageBack;

  /**
   * An androidx Toolbar here, not the NavigationBar type used under the same id in other layouts.
   * Code that reads navigationBar must use Toolbar methods.
   */
  @NonNull
  public final Toolbar navigationBar;

  private ActivityChangeAvaterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avater, @NonNull RelativeLayout changeAvater,
      @NonNull ImageView imageBack, @NonNull Toolbar navigationBar) {
    this.rootView = rootView;
    this.avater = avater;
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
  public static ActivityChangeAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_avater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAvaterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is set before each lookup so a break reports the missing view. If image_back is absent,
    // avater and change_avater are found, id holds image_back, and navigationBar is not searched.
    missingId: {
      id = R.id.avater;
      CircleImageView avater = ViewBindings.findChildViewById(rootView, id);
      if (avater == null) {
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

      // Reached only when all four lookups succeeded.
      return new ActivityChangeAvaterBinding((RelativeLayout) rootView, avater, changeAvater,
          imageBack, navigationBar);
    }
    // Only reached by a break. It converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
