/*
 * Holds the image ImageView and the nameLabel TextView of the goods_cell layout, rooted at a
 * LinearLayout, so code can fill a cell without calling findViewById. inflate builds the tree and
 * bind validates it. A missing child shows up as a NullPointerException naming its resource ID,
 * not as a later null dereference.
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

 public final class GoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameLabel;

  private GoodsCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.image = image;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root itself, with parent-derived
    // LayoutParams when parent is non-null.
    View root = inflater.inflate(R.layout.goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another class fails here with
      // ClassCastException.
      return new GoodsCellBinding((LinearLayout) rootView, image, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
