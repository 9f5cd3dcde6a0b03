/*
 * Binds the view tree of a cell layout: a LinearLayout root with an ImageView icon and a TextView
 * title inside it. Callers inflate through either overload, which both end in bind, or call bind
 * on an existing view. bind resolves the two children in order and throws for the first one it
 * cannot find.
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

public final class WorkplatformImgTextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workPlatformIcon;

  @NonNull
  public final TextView workPlatformTitle;

  private WorkplatformImgTextCellBinding(@NonNull LinearLayout rootView,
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
  public static WorkplatformImgTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to be resolved against, and
    // the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformImgTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_img_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformImgTextCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each child must exist under rootView and be of the declared type; a view with this id but
      // another class fails the assignment with a ClassCastException.
      id = R.id.workPlatform_icon;
      ImageView workPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformIcon == null) {
        break missingId;
      }

      id = R.id.workPlatform_title;
      TextView workPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformTitle == null) {
        break missingId;
      }

      return new WorkplatformImgTextCellBinding((LinearLayout) rootView, workPlatformIcon,
          workPlatformTitle);
    }
    // id still holds the lookup that failed, so a missing title is reported under the title's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
