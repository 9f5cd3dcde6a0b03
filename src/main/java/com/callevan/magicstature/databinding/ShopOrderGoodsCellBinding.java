/*
 * Binds the child views of a goods cell layout (two labels, an image and two nested layouts) to
 * typed fields. Callers go through inflate, which creates the view and passes it to bind, or call
 * bind directly on an inflated view. bind looks up each child in field order and builds the
 * instance only when all of them are found; otherwise it throws with the first missing view's
 * resource name.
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

public final class ShopOrderGoodsCellBinding implements ViewBinding {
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

  private ShopOrderGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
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
  public static ShopOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately so the
    // returned view is the layout root that bind casts to LinearLayout. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_order_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderGoodsCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // Any failed lookup breaks out of this block and skips construction, so a returned binding
    // never holds a null view.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new ShopOrderGoodsCellBinding((LinearLayout) rootView, fileName, fileView, image,
          layoutMore, nameLabel);
    }
    // Example: if file_name and file_view exist but image does not, id holds R.id.image, and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
