/*
 * Gives typed access to an inflated cell whose LinearLayout root holds an ImageView icon and a
 * TextView title. The inflate overloads create the view tree and route it through bind, which
 * looks up both views in order and either builds the binding or throws for the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WorkplatformImgTextCell3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workPlatformIcon;

  @NonNull
  public final TextView workPlatformTitle;

  private WorkplatformImgTextCell3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView workPlatformIcon, @NonNull TextView workPlatformTitle) {
    this.rootView = rootView;
    this.workPlatformIcon = workPlatformIcon;
    this.workPlatformTitle = workPlatformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformImgTextCell3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformImgTextCell3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. The root is added separately,
    // so the resulting tree is the same either way, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.workplatform_img_text_cell3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformImgTextCell3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.workPlatform_icon;
      ImageView workPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformIcon == null) {
        break missingId;
      }

      // Reached only once the icon is found; reassigning id here means a missing title, not the
      // icon, is named in the exception.
      id = R.id.workPlatform_title;
      TextView workPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new WorkplatformImgTextCell3Binding((LinearLayout) rootView, workPlatformIcon,
          workPlatformTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
