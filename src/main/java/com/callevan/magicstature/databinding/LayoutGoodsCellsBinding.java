/*
 * Binds a layout_goods_cells tree: a LinearLayout root with an ImageView, a LinearLayout header
 * and a TextView, all required. It shares the image and text_classify IDs with
 * LayoutGoodsCellBinding but has layout_header where that binding has a RecyclerView. inflate
 * builds the tree, bind resolves the three IDs in order and throws on the first one missing, and
 * the constructor stores the references.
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

public final class LayoutGoodsCellsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * bind looks up layout_header and takes it as a LinearLayout, so bind fails if that child is
   * absent or of another class.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textClassify;

  private LayoutGoodsCellsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layoutHeader, @NonNull TextView textClassify) {
    this.rootView = rootView;
    this.image = image;
    this.layoutHeader = layoutHeader;
    this.textClassify = textClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; with attachToParent true the root is added as the
   * parent's last child through addView, so parent must not be null in that case.
   */
  @NonNull
  public static LayoutGoodsCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_cells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCellsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_classify;
      TextView textClassify = ViewBindings.findChildViewById(rootView, id);
      if (textClassify == null) {
        break missingId;
      }

      return new LayoutGoodsCellsBinding((LinearLayout) rootView, image, layoutHeader,
          textClassify);
    }
    // For example, with image present but layout_header missing, id holds layout_header at the
    // break, so the message names it and text_classify is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
