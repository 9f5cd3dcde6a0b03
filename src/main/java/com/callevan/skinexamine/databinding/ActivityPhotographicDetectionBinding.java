/*
 * Wraps the activity_photographic_detection layout in an object whose fields point at its child
 * views and its plain RelativeLayout root. inflate creates the tree, and bind resolves five
 * children by id in a fixed order, failing with a NullPointerException that names the first absent
 * id. A binding exists only once every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;

public final class ActivityPhotographicDetectionBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView gifView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView residueDegree;

  @NonNull
  public final AppCompatImageView startDetection;

  @NonNull
  public final AppCompatTextView storeName;

  /**
   * Reached only from bind, which has already checked every argument.
   */
  private ActivityPhotographicDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView gifView,
      @NonNull RelativeLayout main, @NonNull AppCompatTextView residueDegree,
      @NonNull AppCompatImageView startDetection, @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.back = back;
    this.gifView = gifView;
    this.main = main;
    this.residueDegree = residueDegree;
    this.startDetection = startDetection;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographicDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographicDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.activity_photographic_detection, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographicDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Each check sets id before its lookup, so a break leaves id on the failing one: with
      // gifView and storeName both absent, the message names gifView.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gifView;
      AppCompatImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The root is used as main without a lookup; a root of another class throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.residueDegree;
      AppCompatTextView residueDegree = ViewBindings.findChildViewById(rootView, id);
      if (residueDegree == null) {
        break missingId;
      }

      id = R.id.startDetection;
      AppCompatImageView startDetection = ViewBindings.findChildViewById(rootView, id);
      if (startDetection == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ActivityPhotographicDetectionBinding((RelativeLayout) rootView, back, gifView,
          main, residueDegree, startDetection, storeName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
