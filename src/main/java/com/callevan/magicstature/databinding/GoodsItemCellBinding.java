/*
 * Binds the goodsImage ImageView and the nameLbel, numLabel and totalLabel TextViews of the
 * goods_item_cell layout to fields on a holder rooted at a LinearLayout. You create it with
 * inflate, which delegates to bind, or you call bind on a tree already inflated from this layout.
 * bind fails fast: it stops at the first of the four IDs it cannot find and throws, so it never
 * returns a partly filled binding.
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

 public final class GoodsItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView nameLbel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView totalLabel;

  private GoodsItemCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage,
      @NonNull TextView nameLbel, @NonNull TextView numLabel, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.nameLbel = nameLbel;
    this.numLabel = numLabel;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_item_cell, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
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

      // Example: with all four views present, bind returns a binding; if only totalLabel is
      // absent, the first three lookups succeed and the message names totalLabel.
      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      return new GoodsItemCellBinding((LinearLayout) rootView, goodsImage, nameLbel, numLabel,
          totalLabel);
    }
    // getResourceName resolves the int ID through the root's Resources; an ID missing from them
    // raises Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
