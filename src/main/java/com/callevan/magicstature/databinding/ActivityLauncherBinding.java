/*
 * Wraps the activity_launcher layout, a ConstraintLayout root holding two required ImageViews.
 * inflate creates the views and passes the root to bind. bind finds both images by id and then
 * either returns a holder for them or throws a NullPointerException naming the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Both image fields are non-null, because bind creates the holder only after both lookups succeed.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView launchName;

  @NonNull
  public final ImageView launchName1;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView launchName, @NonNull ImageView launchName1) {
    this.rootView = rootView;
    this.launchName = launchName;
    this.launchName1 = launchName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root is returned for bind, even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // launchName is checked before launchName1, so when both are absent only launchName is named
    // in the error.
    missingId: {
      id = R.id.launchName;
      ImageView launchName = ViewBindings.findChildViewById(rootView, id);
      if (launchName == null) {
        break missingId;
      }

      id = R.id.launchName1;
      ImageView launchName1 = ViewBindings.findChildViewById(rootView, id);
      if (launchName1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, launchName, launchName1);
    }
    // Example: if launchName exists but launchName1 does not, id equals R.id.launchName1 here, and
    // the message ends with ":id/launchName1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
