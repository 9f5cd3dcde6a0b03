/*
 * Binds the footer_saleview layout, exposing only its RelativeLayout root with no child fields.
 * inflate creates the tree, attaches it to the parent on request, and hands it to bind, which
 * null-checks and casts the view.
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

public final class FooterSaleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterSaleviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSaleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSaleviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false keeps the returned view as the layout root, while
    // the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.footer_saleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSaleviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterSaleviewBinding((RelativeLayout) rootView);
  }
}
