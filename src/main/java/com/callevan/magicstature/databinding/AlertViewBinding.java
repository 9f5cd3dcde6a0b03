/*
 * Wraps the alert_view layout, whose root RelativeLayout is also exposed as the content field.
 * inflate loads the layout and passes it to bind, which checks the root for null and makes no
 * child lookups.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class AlertViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as the root; bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout content;

  private AlertViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent, if any, only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts below, because casting null does not
    // throw, and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout content = (RelativeLayout) rootView;

    return new AlertViewBinding((RelativeLayout) rootView, content);
  }
}
