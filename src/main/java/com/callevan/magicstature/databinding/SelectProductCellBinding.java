/*
 * Gives typed access to the three child views of the select_product_cell layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each child by id and returns a holder only when all three are found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SelectProductCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectProductName;

  @NonNull
  public final ImageView selectProductSingle;

  @NonNull
  public final View viewLine;

  private SelectProductCellBinding(@NonNull LinearLayout rootView, @NonNull TextView selectProductName,
      @NonNull ImageView selectProductSingle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.selectProductName = selectProductName;
    this.selectProductSingle = selectProductSingle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the view is added afterwards, so the inflater returns
    // the layout root itself for bind. The parent only supplies layout params here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductCellBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed, so the message names the first absent view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.select_product_name;
      TextView selectProductName = ViewBindings.findChildViewById(rootView, id);
      if (selectProductName == null) {
        break missingId;
      }

      id = R.id.select_product_single;
      ImageView selectProductSingle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductSingle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here.
      return new SelectProductCellBinding((LinearLayout) rootView, selectProductName,
          selectProductSingle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
