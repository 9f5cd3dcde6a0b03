/*
 * Binds a layout_goods_cell tree: a LinearLayout root with a RecyclerView, an ImageView and a
 * TextView, each required. inflate creates the tree, bind finds the three IDs in order and throws
 * on the first one absent, and the constructor stores the references. This code sets no adapter or
 * layout manager on the RecyclerView, so any such setup is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class LayoutGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as androidx RecyclerView, so bind fails with ClassCastException if goods_childlayout
   * belongs to any other view class.
   */
  @NonNull
  public final RecyclerView goodsChildlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textClassify;

  private LayoutGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsChildlayout, @NonNull ImageView image,
      @NonNull TextView textClassify) {
    this.rootView = rootView;
    this.goodsChildlayout = goodsChildlayout;
    this.image = image;
    this.textClassify = textClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, naming its ID.
    int id;
    // Lookup order is goods_childlayout, then image, then text_classify; when several are missing
    // the message names the earliest. For example, with image and text_classify both absent, image
    // is reported and text_classify is never checked.
    missingId: {
      id = R.id.goods_childlayout;
      RecyclerView goodsChildlayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildlayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_classify;
      TextView textClassify = ViewBindings.findChildViewById(rootView, id);
      if (textClassify == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the three children already found
      // are of no help if it is not.
      return new LayoutGoodsCellBinding((LinearLayout) rootView, goodsChildlayout, image,
          textClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
