/*
 * Binds after_sale_goods_cell under a LinearLayout root. It has the same goodsImage, nameLbel and
 * numLabel views as the after-sale cell, plus the sku and special text views. inflate produces the
 * tree, and bind finds the five children by ID in declaration order. It builds the holder only if
 * each exists; otherwise a NullPointerException reports the first missing resource name.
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

public final class AfterSaleGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView nameLbel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView special;

  private AfterSaleGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage,
      @NonNull TextView nameLbel, @NonNull TextView numLabel, @NonNull TextView sku,
      @NonNull TextView special) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.nameLbel = nameLbel;
    this.numLabel = numLabel;
    this.sku = sku;
    this.special = special;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching is done afterwards by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.after_sale_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleGoodsCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Example: if the first three views are found and sku is missing, id is R.id.sku when the
    // break leaves the block, and special is never looked up.
    missingId: {
      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.nameLbel;
      TextView nameLbel = ViewBindings.findChildViewById(rootView, id);
      if (nameLbel == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.special;
      TextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the arguments match the constructor's parameter order.
      return new AfterSaleGoodsCellBinding((LinearLayout) rootView, goodsImage, nameLbel, numLabel,
          sku, special);
    }
    // getResourceName gives the full name of the failing ID, so a missing special yields a message
    // ending in id/special.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
