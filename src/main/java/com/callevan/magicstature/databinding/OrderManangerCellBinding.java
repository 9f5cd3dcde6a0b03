/*
 * Holds typed references to the ten child views of the order_mananger_cell layout so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or pass an already inflated root to bind directly. bind
 * resolves every child by resource ID, casts the root to LinearLayout and hands all references to
 * the private constructor, so an instance exists only once every view was found. The references
 * are final and stay tied to the root they were bound from.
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

import com.callevan.magicstature.R;

public final class OrderManangerCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final ImageView finishLabel;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView orderFlag;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView waitLabel;

  private OrderManangerCellBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelLabel,
      @NonNull TextView expressButton, @NonNull ImageView finishLabel,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView orderFlag, @NonNull TextView payButton, @NonNull TextView receiveButton,
      @NonNull TextView waitLabel) {
    this.rootView = rootView;
    this.cancelLabel = cancelLabel;
    this.expressButton = expressButton;
    this.finishLabel = finishLabel;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.orderFlag = orderFlag;
    this.payButton = payButton;
    this.receiveButton = receiveButton;
    this.waitLabel = waitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManangerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManangerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout's own root rather than
    // the parent, and bind can look up children on it; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.order_mananger_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManangerCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelLabel;
      TextView cancelLabel = rootView.findViewById(id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = rootView.findViewById(id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.finishLabel;
      ImageView finishLabel = rootView.findViewById(id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // This lookup uses the resource ID order_flag, whose spelling differs from the field name
      // orderFlag.
      id = R.id.order_flag;
      TextView orderFlag = rootView.findViewById(id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.waitLabel;
      TextView waitLabel = rootView.findViewById(id);
      if (waitLabel == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the bound root is not
      // a LinearLayout.
      return new OrderManangerCellBinding((LinearLayout) rootView, cancelLabel, expressButton,
          finishLabel, goodsImage, goodsName, goodsPrice, orderFlag, payButton, receiveButton,
          waitLabel);
    }
    // Reached only by a break, so id holds the first ID whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
