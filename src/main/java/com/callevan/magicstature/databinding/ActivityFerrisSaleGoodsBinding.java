/*
 * Holds typed references to the views of the activity_ferris_sale_goods layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind finds each child in a fixed order and stops at the first one missing,
 * reporting that view's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityFerrisSaleGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), and the same object as saleGoodsRela.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ferrisSaleBack;

  @NonNull
  public final ImageView ferrisSaleImage;

  @NonNull
  public final RecyclerView ferrisSaleRecycleview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout saleGoodsRela;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFerrisSaleGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ferrisSaleBack, @NonNull ImageView ferrisSaleImage,
      @NonNull RecyclerView ferrisSaleRecycleview, @NonNull ImageView ivBack,
      @NonNull RelativeLayout saleGoodsRela, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ferrisSaleBack = ferrisSaleBack;
    this.ferrisSaleImage = ferrisSaleImage;
    this.ferrisSaleRecycleview = ferrisSaleRecycleview;
    this.ivBack = ivBack;
    this.saleGoodsRela = saleGoodsRela;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFerrisSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFerrisSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent is passed only so the root gets layout
    // params from it. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ferris_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFerrisSaleGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path. id is set before each lookup, so
    // after a break it still names the view that was missing.
    missingId: {
      id = R.id.ferris_sale_back;
      ImageView ferrisSaleBack = ViewBindings.findChildViewById(rootView, id);
      if (ferrisSaleBack == null) {
        break missingId;
      }

      id = R.id.ferris_sale_image;
      ImageView ferrisSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (ferrisSaleImage == null) {
        break missingId;
      }

      id = R.id.ferris_sale_recycleview;
      RecyclerView ferrisSaleRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (ferrisSaleRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself is the RelativeLayout, so it is cast rather than searched for. A root of
      // any other type throws ClassCastException here.
      RelativeLayout saleGoodsRela = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFerrisSaleGoodsBinding((RelativeLayout) rootView, ferrisSaleBack,
          ferrisSaleImage, ferrisSaleRecycleview, ivBack, saleGoodsRela, toolbar);
    }
    // getResourceName turns the int ID into a name such as package:id/toolbar, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
