/*
 * Binds the views of the activity_connecting_body_fat_scale layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either calls inflate, which inflates the
 * layout, optionally adds it to a parent and passes the result to bind, or calls bind directly on
 * a view already inflated from this layout. bind looks up six required child views by ID and
 * throws if any is absent, so a returned instance holds every field non-null. getRoot returns the
 * root, which must be a SafeRelativeLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeRelativeLayout;

public final class ActivityConnectingBodyFatScaleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which returns it with its
   * SafeRelativeLayout type.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView inDetectionImg;

  @NonNull
  public final RelativeLayout inDetectionLayout;

  @NonNull
  public final AppCompatButton reconnection;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityConnectingBodyFatScaleBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView inDetectionImg, @NonNull RelativeLayout inDetectionLayout,
      @NonNull AppCompatButton reconnection, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.inDetectionImg = inDetectionImg;
    this.inDetectionLayout = inDetectionLayout;
    this.reconnection = reconnection;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectingBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectingBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: a given parent only supplies the root's
    // layout params here, and the addView call below attaches the root, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connecting_body_fat_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectingBodyFatScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is missing and control breaks out, it
      // still holds the failing ID; with back found but content absent, the exception names
      // content.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inDetectionImg;
      AppCompatImageView inDetectionImg = ViewBindings.findChildViewById(rootView, id);
      if (inDetectionImg == null) {
        break missingId;
      }

      id = R.id.inDetectionLayout;
      RelativeLayout inDetectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (inDetectionLayout == null) {
        break missingId;
      }

      id = R.id.reconnection;
      AppCompatButton reconnection = ViewBindings.findChildViewById(rootView, id);
      if (reconnection == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SafeRelativeLayout.
      return new ActivityConnectingBodyFatScaleBinding((SafeRelativeLayout) rootView, back, content,
          inDetectionImg, inDetectionLayout, reconnection, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
