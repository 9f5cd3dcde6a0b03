/*
 * Holds the inflated order_select_goods_cell layout together with direct references to its
 * fourteen required child views, so callers can skip repeated id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id, stops at the first
 * one that is absent and throws using that id's resource name. When every child is found, bind
 * builds the binding through the private constructor. The root must be a RelativeLayout, and
 * getRoot returns that same view.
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
 * Instances are created only in bind, after every lookup has returned a view, so no public field
 * is ever null on a returned binding.
 */
public final class OrderSelectGoodsCellBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot; bind's cast fixes its type as RelativeLayout.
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
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minButton;

  /**
   * An EditText in this layout, so this view accepts typed input, not only text set by code.
   */
  @NonNull
  public final EditText numLabel;

  @NonNull
  public final TextView skuCode;

  /**
   * LabelsView comes from the com.donkingliang.labels library; if the layout gives this id a
   * different class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Private, so callers must go through bind or inflate, which check each view before passing it
   * here.
   */
  private OrderSelectGoodsCellBinding(@NonNull RelativeLayout rootView,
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
    // Returns the very view given to bind, not a new inflation; after the one-argument inflate,
    // the caller must add it to a parent.
    return rootView;
  }

  @NonNull
  public static OrderSelectGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, while parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.order_select_goods_cell, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectGoodsCellBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.addButton;
      // Lookups search below rootView in a fixed order, so when several views are missing only the
      // first is reported; addButton is checked first.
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

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new OrderSelectGoodsCellBinding((RelativeLayout) rootView, addButton, goodsImage,
          goodsName, goodsNum, goodsPrice, goodsStock, goodsUnit, main, minButton, numLabel,
          skuCode, tagView, view0, view1);
    }
    // getResourceName gives the full package:type/entry form, so with only skuCode absent the
    // message ends in id/skuCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
