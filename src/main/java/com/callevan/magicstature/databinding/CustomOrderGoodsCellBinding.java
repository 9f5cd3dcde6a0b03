/*
 * Wraps an inflated custom_order_goods_cell view tree and exposes its root plus five child views
 * as typed fields. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an existing root straight to bind. bind resolves every child before building the
 * instance, so a returned binding never has a null field.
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

/**
 * A view binding class for the custom_order_goods_cell layout file. Provided members
 * include the following:
 * <ul>
 *   <li>Reference to the root view
 *   <li>Views that had IDs set on them in the XML
 * </ul>
 */
public final class CustomOrderGoodsCellBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView nameLabel;

  private CustomOrderGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull LinearLayout fileView, @NonNull ImageView image, @NonNull LinearLayout layoutMore,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileView = fileView;
    this.image = image;
    this.layoutMore = layoutMore;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it with no
   * check.
   */
  @NonNull
  public static CustomOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_order_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomOrderGoodsCellBinding.bind(root);
  }

  @NonNull
  public static CustomOrderGoodsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in this order and stop at the first miss, so if both image and layout_more are
    // absent, id still holds R.id.image and only that name is reported.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_view;
      LinearLayout fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CustomOrderGoodsCellBinding((LinearLayout) rootView, fileName, fileView, image,
          layoutMore, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
