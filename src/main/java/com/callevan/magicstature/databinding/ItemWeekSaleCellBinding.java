/*
 * Holds the two children of R.layout.item_week_sale_cell, an image and a text view under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which returns a binding only
 * when both ids resolve.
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

public final class ItemWeekSaleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView textGoodsSale;

  private ItemWeekSaleCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGoods,
      @NonNull TextView textGoodsSale) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.textGoodsSale = textGoodsSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekSaleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekSaleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the cell root; the flag is applied by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_week_sale_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekSaleCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // image_goods is looked up first, so if both views are missing the exception names
    // image_goods.
    missingId: {
      id = R.id.image_goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.text_goods_sale;
      TextView textGoodsSale = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsSale == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemWeekSaleCellBinding((LinearLayout) rootView, imageGoods, textGoodsSale);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
