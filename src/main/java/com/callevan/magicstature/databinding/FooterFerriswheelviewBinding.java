/*
 * Gives typed access to the footer_ferriswheelview layout, which exposes only its RelativeLayout
 * root. inflate builds the tree and calls bind, which checks for a null view and wraps the root
 * without any child lookups.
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

public final class FooterFerriswheelviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterFerriswheelviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFerriswheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFerriswheelviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_ferriswheelview, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFerriswheelviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new FooterFerriswheelviewBinding((RelativeLayout) rootView);
  }
}
