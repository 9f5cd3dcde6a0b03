/*
 * Gives typed access to the target cell from R.layout.shop_target_cell, whose root is the app's
 * own CornerView. inflate builds the tree and bind looks up the month and number TextViews,
 * throwing with the resource name of the first missing one. Both share the TextView type, so the
 * constructor's argument order decides which field gets which view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ShopTargetCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView numLabel;

  private ShopTargetCellBinding(@NonNull CornerView rootView, @NonNull TextView monthLabel,
      @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
    this.numLabel = numLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTargetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTargetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_target_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ShopTargetCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CornerView or a subclass; any other root
      // fails with ClassCastException.
      return new ShopTargetCellBinding((CornerView) rootView, monthLabel, numLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
