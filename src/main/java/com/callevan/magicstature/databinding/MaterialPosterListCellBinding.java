/*
 * Wraps one inflated list-cell layout, whose root is a LinearLayout, and exposes its two text
 * views and image as typed fields. Both inflate overloads end in bind. bind looks up each child id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers can inflate a fresh layout, or hand an already inflated root, such as a recycled list
 * cell, straight to bind.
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

public final class MaterialPosterListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView materialName;

  private MaterialPosterListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadNum, @NonNull ImageView img, @NonNull TextView materialName) {
    this.rootView = rootView;
    this.downloadNum = downloadNum;
    this.img = img;
    this.materialName = materialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPosterListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so a caller that will
    // later add it to a container should use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPosterListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while the add is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.material_poster_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPosterListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.downloadNum;
      TextView downloadNum = ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, and only after all three children were found.
      return new MaterialPosterListCellBinding((LinearLayout) rootView, downloadNum, img,
          materialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
