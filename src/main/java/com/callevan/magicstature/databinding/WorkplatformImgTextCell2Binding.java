/*
 * Gives typed access to an inflated cell whose root is a LinearLayout holding one
 * AppCompatImageView. Both inflate overloads build the view tree and pass it to bind, which looks
 * up the icon and either wraps it with the root or throws when it is absent. bind can also be used
 * on a view inflated elsewhere.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WorkplatformImgTextCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView workPlatformIcon;

  private WorkplatformImgTextCell2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView workPlatformIcon) {
    this.rootView = rootView;
    this.workPlatformIcon = workPlatformIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformImgTextCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformImgTextCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout parameters apply to the root
    // without adding it. Adding happens only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.workplatform_img_text_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformImgTextCell2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.workPlatform_icon;
      AppCompatImageView workPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformIcon == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or it fails with a ClassCastException.
      return new WorkplatformImgTextCell2Binding((LinearLayout) rootView, workPlatformIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
