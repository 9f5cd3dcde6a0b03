/*
 * Binds item_ferris_sale_goods_cell to typed fields: an image, a LabelsView from the
 * com.donkingliang.labels library, and two text views. inflate builds the view tree and hands it
 * to bind, which looks each child up under the root. Only then does bind call the private
 * constructor, so a returned binding never holds a null field.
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

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class ItemFerrisSaleGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saleGoodsImage;

  /**
   * Typed as LabelsView, so the view under sale_goods_label must be that class or a subclass; a
   * view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final LabelsView saleGoodsLabel;

  @NonNull
  public final TextView saleGoodsPrice;

  @NonNull
  public final TextView saleGoodsTitle;

  private ItemFerrisSaleGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView saleGoodsImage, @NonNull LabelsView saleGoodsLabel,
      @NonNull TextView saleGoodsPrice, @NonNull TextView saleGoodsTitle) {
    this.rootView = rootView;
    this.saleGoodsImage = saleGoodsImage;
    this.saleGoodsLabel = saleGoodsLabel;
    this.saleGoodsPrice = saleGoodsPrice;
    this.saleGoodsTitle = saleGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, suited to callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisSaleGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; when it is true, a null parent ends
    // in NullPointerException.
    View root = inflater.inflate(R.layout.item_ferris_sale_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisSaleGoodsCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sale_goods_image;
      ImageView saleGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsImage == null) {
        break missingId;
      }

      id = R.id.sale_goods_label;
      LabelsView saleGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsLabel == null) {
        break missingId;
      }

      id = R.id.sale_goods_price;
      TextView saleGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsPrice == null) {
        break missingId;
      }

      id = R.id.sale_goods_title;
      TextView saleGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (saleGoodsTitle == null) {
        break missingId;
      }

      return new ItemFerrisSaleGoodsCellBinding((LinearLayout) rootView, saleGoodsImage,
          saleGoodsLabel, saleGoodsPrice, saleGoodsTitle);
    }
    // id names the first absent child. With sale_goods_price missing, the image and label lookups
    // succeed, id is left at R.id.sale_goods_price, and sale_goods_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
