/*
 * Binds the user agreement screen layout to typed fields for its back image, an image, a divider
 * view, the RelativeLayout navigation bar and the ScrollView. It uses the same ids as the privacy
 * policy binding but has none of that binding's other image views. inflate loads
 * R.layout.activity_user_agreement and hands the root to bind. bind checks the five ids in order,
 * so a returned binding never holds a null field, and getRoot gives back the top ConstraintLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ScrollView phoneBg;

  /**
   * Takes views that bind has already found and checked for null; it does no lookups of its own.
   */
  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView img, @NonNull View lineView, @NonNull RelativeLayout navigationBar,
      @NonNull ScrollView phoneBg) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.lineView = lineView;
    this.navigationBar = navigationBar;
    this.phoneBg = phoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, because attachment is done in the next step; if
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the id of the first
    // missing view. For example, a layout lacking R.id.line_view fails after back and img were
    // found, and the error names line_view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      ScrollView phoneBg = rootView.findViewById(id);
      if (phoneBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, back, img, lineView,
          navigationBar, phoneBg);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
