/*
 * Binds the welfare_goods_cell layout, whose root is a CornerView, to typed references to its
 * image, name and priceLabel children. Both inflate overloads route through bind, which looks up
 * the children in order and throws on the first one missing; otherwise the private constructor
 * stores them all.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class WelfareGoodsCellBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's outermost view must be a CornerView or a
   * subclass of it.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceLabel;

  private WelfareGoodsCellBinding(@NonNull CornerView rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the cell itself; when attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.welfare_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareGoodsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If image and name resolve but priceLabel does not, the break leaves id as R.id.priceLabel
    // and the exception below names that resource.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      return new WelfareGoodsCellBinding((CornerView) rootView, image, name, priceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
