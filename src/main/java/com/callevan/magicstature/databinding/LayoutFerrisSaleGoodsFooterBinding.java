/*
 * Binds a layout_ferris_sale_goods_footer tree that exposes no child views, only its
 * RelativeLayout root. inflate builds the tree and bind wraps it without any ID lookup, so getRoot
 * is the binding's only use.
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

public final class LayoutFerrisSaleGoodsFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutFerrisSaleGoodsFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFerrisSaleGoodsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFerrisSaleGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ferris_sale_goods_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFerrisSaleGoodsFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root could be built; the
    // annotation does not stop a null argument, and this check fails at once and names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
    return new LayoutFerrisSaleGoodsFooterBinding((RelativeLayout) rootView);
  }
}
