/*
 * Binds after_sale_cell: a LinearLayout root with a goods image and three text views for name,
 * count and total. Every holder is created through bind, whether it comes from one of the inflate
 * overloads or from an existing view. bind either finds all four children or throws a
 * NullPointerException naming the first missing ID.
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

public final class AfterSaleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  /**
   * bind looks this up with R.id.nameLbel, so the layout ID must keep that exact spelling for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView nameLbel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView totalLabel;

  private AfterSaleCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage,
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
  public static AfterSaleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent provides layout parameters, and the addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.after_sale_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // The lookups go in declaration order, and the first one that returns null breaks out with id
    // pointing at it, so later views are never searched.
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

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // before the holder is built.
      return new AfterSaleCellBinding((LinearLayout) rootView, goodsImage, nameLbel, numLabel,
          totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
