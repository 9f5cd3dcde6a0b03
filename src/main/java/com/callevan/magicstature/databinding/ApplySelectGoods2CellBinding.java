/*
 * Holds typed references to the views of the apply_select_goods2_cell layout, so a caller can
 * reach each child without its own findViewById calls. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind looks up seventeen children by ID in a
 * fixed order and only then calls the private constructor, which stores them in final fields.
 * getRoot returns the outer RelativeLayout, the view a caller adds to a container.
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

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot; the private
 * constructor leaves bind as the sole way to create an instance.
 */
public final class ApplySelectGoods2CellBinding implements ViewBinding {
  /**
   * The same View object passed to bind, narrowed by a cast to RelativeLayout so getRoot can
   * return the specific type.
   */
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
  public final TextView goodsSpecial;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minButton;

  /**
   * An EditText, so unlike the TextView fields its content can also be edited on screen.
   */
  @NonNull
  public final EditText numLabel;

  @NonNull
  public final TextView skuCode;

  /**
   * A LabelsView from the com.donkingliang.labels library; bind finds it with the same ID lookup
   * as the platform widgets.
   */
  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Only stores references; bind has already checked every argument against null, so no checks are
   * repeated here.
   */
  private ApplySelectGoods2CellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull TextView goodsSpecial,
      @NonNull TextView goodsStock, @NonNull TextView goodsUnit,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout main, @NonNull ImageView minButton, @NonNull EditText numLabel,
      @NonNull TextView skuCode, @NonNull LabelsView tagView, @NonNull View view0,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecial = goodsSpecial;
    this.goodsStock = goodsStock;
    this.goodsUnit = goodsUnit;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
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

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ApplySelectGoods2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the root pick up the parent's layout
   * params without being added; attachToParent then decides whether addView runs. A true flag with
   * a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ApplySelectGoods2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_select_goods2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step inside the labeled block sets viewId, looks up one child and breaks out on null, so
   * the first absent view ends the search and later ones are never looked up. The cast at the end
   * throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ApplySelectGoods2CellBinding bind(@NonNull View rootView) {
    // Declared before the block so the ID of the failed lookup is still in scope after break.
    int viewId;
    missingId: {
      viewId = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, viewId);
      if (addButton == null) {
        break missingId;
      }

      viewId = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsImage == null) {
        break missingId;
      }

      viewId = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsName == null) {
        break missingId;
      }

      viewId = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsNum == null) {
        break missingId;
      }

      viewId = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsPrice == null) {
        break missingId;
      }

      viewId = R.id.goodsSpecial;
      TextView goodsSpecial = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsSpecial == null) {
        break missingId;
      }

      viewId = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsStock == null) {
        break missingId;
      }

      viewId = R.id.goodsUnit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, viewId);
      if (goodsUnit == null) {
        break missingId;
      }

      viewId = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutContent == null) {
        break missingId;
      }

      viewId = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutFooter == null) {
        break missingId;
      }

      viewId = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, viewId);
      if (main == null) {
        break missingId;
      }

      viewId = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, viewId);
      if (minButton == null) {
        break missingId;
      }

      viewId = R.id.numLabel;
      EditText numLabel = ViewBindings.findChildViewById(rootView, viewId);
      if (numLabel == null) {
        break missingId;
      }

      viewId = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, viewId);
      if (skuCode == null) {
        break missingId;
      }

      viewId = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, viewId);
      if (tagView == null) {
        break missingId;
      }

      viewId = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, viewId);
      if (view0 == null) {
        break missingId;
      }

      viewId = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, viewId);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so the constructor never receives
      // null.
      return new ApplySelectGoods2CellBinding((RelativeLayout) rootView, addButton, goodsImage,
          goodsName, goodsNum, goodsPrice, goodsSpecial, goodsStock, goodsUnit, layoutContent,
          layoutFooter, main, minButton, numLabel, skuCode, tagView, view0, view1);
    }
    // Example: if goodsPrice is absent, addButton through goodsNum are found, viewId holds
    // R.id.goodsPrice, and the message ends with the name that getResourceName returns in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
