/*
 * Wraps the customer shortcut cell layout with no child fields, only its RelativeLayout root.
 * inflate loads R.layout.customer_shortcut_cell and passes the root to bind, which checks for null
 * and casts.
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

public final class CustomerShortcutCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomerShortcutCellBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerShortcutCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerShortcutCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; a non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.customer_shortcut_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerShortcutCellBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root, and the cast below accepts null, so this
    // check is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException at this cast.
    return new CustomerShortcutCellBinding((RelativeLayout) rootView);
  }
}
