/*
 * Holds typed references to the activity_welcome_body_fat_detection layout, whose root is a
 * RelativeLayout holding a back image and a startDetection text. The root is bound twice, as
 * rootView and as main. Both inflate overloads end in bind, which checks the two children by id
 * and throws on the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityWelcomeBodyFatDetectionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; main refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Points to the root itself rather than a child, so its layout params and visibility are those
   * of the whole screen.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView startDetection;

  private ActivityWelcomeBodyFatDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView startDetection) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.startDetection = startDetection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBodyFatDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBodyFatDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only supplies layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome_body_fat_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBodyFatDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is taken by casting the root, not by a child lookup, because findChildViewById
      // searches below rootView and would not find the root itself; no null check is needed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.startDetection;
      AppCompatTextView startDetection = ViewBindings.findChildViewById(rootView, id);
      if (startDetection == null) {
        break missingId;
      }

      // The same RelativeLayout is passed for both rootView and main.
      return new ActivityWelcomeBodyFatDetectionBinding((RelativeLayout) rootView, back, main,
          startDetection);
    }
    // Names the id that failed, either back or startDetection, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
