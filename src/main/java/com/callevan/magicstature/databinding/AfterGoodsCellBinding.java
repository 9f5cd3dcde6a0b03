/*
 * Binds after_goods_cell, exposing a cover image and the applyNum and productName text views over
 * a LinearLayout root. inflate, with or without a parent, builds the view tree and passes it to
 * bind. bind looks up the three views in declaration order and builds the holder only if all
 * exist. Otherwise it throws a NullPointerException carrying the first missing resource name.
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

public final class AfterGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView productName;

  private AfterGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView applyNum,
      @NonNull ImageView goodsCover, @NonNull TextView productName) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.goodsCover = goodsCover;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachment waits for the addView
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.after_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterGoodsCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // The lookup order decides which ID is reported: with both goodsCover and product_name absent,
    // id is left at R.id.goodsCover when the block is exited.
    missingId: {
      id = R.id.applyNum;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      // The ID is product_name while the field is productName; only the layout ID has to match for
      // the lookup to succeed.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new AfterGoodsCellBinding((LinearLayout) rootView, applyNum, goodsCover, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
