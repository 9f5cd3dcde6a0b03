/*
 * Binds the sale_goods_cell layout, with a LinearLayout root, to two child views: a LinearLayout
 * and a TextView. Both inflate overloads go through bind, which throws NullPointerException naming
 * the first of the two ids it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SaleGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selecttypeLayout;

  @NonNull
  public final TextView selecttypeText;

  private SaleGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selecttypeLayout, @NonNull TextView selecttypeText) {
    this.rootView = rootView;
    this.selecttypeLayout = selecttypeLayout;
    this.selecttypeText = selecttypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no container layout parameters.
   */
  @NonNull
  public static SaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. Attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleGoodsCellBinding bind(@NonNull View rootView) {
    int id;
    // If selecttype_layout is absent, id stays at that value and selecttype_text is never looked
    // up.
    missingId: {
      id = R.id.selecttype_layout;
      LinearLayout selecttypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeLayout == null) {
        break missingId;
      }

      id = R.id.selecttype_text;
      TextView selecttypeText = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SaleGoodsCellBinding((LinearLayout) rootView, selecttypeLayout, selecttypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
