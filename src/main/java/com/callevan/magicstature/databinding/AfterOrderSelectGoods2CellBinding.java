/*
 * Binds after_order_select_goods2_cell, a RelativeLayout row holding fourteen views. They include
 * image buttons, several text views, an editable numLabel, a LinearLayout named main, a LabelsView
 * from the labels library, and the plain views view0 and view1. inflate creates the tree, and bind
 * looks up each child by ID in declaration order. It stops at the first absent one and throws a
 * NullPointerException with that view's resource name. An instance exists only when all fourteen
 * were found, so callers can use every field without null checks.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class AfterOrderSelectGoods2CellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUnit;

  /**
   * Typed as LinearLayout, so the view with ID main must be a LinearLayout in the layout, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minButton;

  /**
   * The only EditText among these fields, so numLabel is the one view here that takes typed input,
   * unlike the TextView fields.
   */
  @NonNull
  public final EditText numLabel;

  @NonNull
  public final TextView skuCode;

  /**
   * Comes from the com.donkingliang.labels library; the layout's tagView element must be that
   * class for the lookup's assignment to succeed.
   */
  @NonNull
  public final LabelsView tagView;

  /**
   * view0 and view1 are typed as plain View, so any view class passes their lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  private AfterOrderSelectGoods2CellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull TextView goodsStock,
      @NonNull TextView goodsUnit, @NonNull LinearLayout main, @NonNull ImageView minButton,
      @NonNull EditText numLabel, @NonNull TextView skuCode, @NonNull LabelsView tagView,
      @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsStock = goodsStock;
    this.goodsUnit = goodsUnit;
    this.main = main;
    this.minButton = minButton;
    this.numLabel = numLabel;
    this.skuCode = skuCode;
    this.tagView = tagView;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterOrderSelectGoods2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterOrderSelectGoods2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout parameters; the addView below performs
    // the attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.after_order_select_goods2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterOrderSelectGoods2CellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // The fourteen lookups run in sequence, and each sets id first so a break leaves the failing
    // ID behind. For example, if only minButton is missing, the eight views before it are found
    // and id holds R.id.minButton when control reaches the throw.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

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

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.goodsUnit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.numLabel;
      EditText numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, id);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the arguments follow the constructor's
      // parameter order, so a reordering in one needs a matching change in the other.
      return new AfterOrderSelectGoods2CellBinding((RelativeLayout) rootView, addButton, goodsImage,
          goodsName, goodsNum, goodsPrice, goodsStock, goodsUnit, main, minButton, numLabel, skuCode,
          tagView, view0, view1);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view, for
    // example one ending in id/tagView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
