/*
 * Binds the product cell layout, an image and four text labels under a RelativeLayout root, to
 * typed fields. Both inflate overloads inflate that layout and pass the root to bind, which finds
 * the five children in a fixed order. bind throws with the first missing id's resource name
 * instead of returning a partial binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Holds direct references to the views in R.layout.create_product_cell. Only bind builds an
 * instance, and only after every lookup has succeeded, so every field is non-null.
 */
public final class CreateProductCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView numLabel;

  /**
   * The TextView parameters are positional. bind must pass goodsName, goodsNum, goodsStock and
   * numLabel in this order, since a swap would compile and silently misassign them.
   */
  private CreateProductCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goodsImage,
      @NonNull TextView goodsName,
      @NonNull TextView goodsNum,
      @NonNull TextView goodsStock,
      @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsStock = goodsStock;
    this.numLabel = numLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout from the View that ViewBinding declares, so
    // callers get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static CreateProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent;
    // addView then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.create_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateProductCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the reported one is the
      // earliest in this sequence.
      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // This cast is the one place where the root's type matters. A layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new CreateProductCellBinding((RelativeLayout) rootView, goodsImage, goodsName,
          goodsNum, goodsStock, numLabel);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
