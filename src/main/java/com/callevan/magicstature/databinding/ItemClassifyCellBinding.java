/*
 * Binds the item_classify_cell layout, a LinearLayout root holding the layout_classify container
 * and the tv_classify text view. The inflate overloads inflate the layout and call bind, which
 * resolves both IDs in order. A missing ID stops bind with a NullPointerException naming it, so a
 * returned binding always has both fields set.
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

public final class ItemClassifyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by ID, and separate from the private root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutClassify;

  @NonNull
  public final TextView tvClassify;

  private ItemClassifyCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClassify, @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.layoutClassify = layoutClassify;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell root itself; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_classify_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_classify;
      LinearLayout layoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout, even though
      // both child lookups succeeded.
      return new ItemClassifyCellBinding((LinearLayout) rootView, layoutClassify, tvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
