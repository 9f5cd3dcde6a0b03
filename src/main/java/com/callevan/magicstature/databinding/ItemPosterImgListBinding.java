/*
 * Binds the item_poster_img_list layout: a LinearLayoutCompat root holding one AppCompatImageView,
 * itemPosterImgListImg. Each inflate overload passes its inflated root to bind, the only caller of
 * the private constructor, so the image field is set in every instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemPosterImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemPosterImgListImg;

  private ItemPosterImgListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemPosterImgListImg) {
    this.rootView = rootView;
    this.itemPosterImgListImg = itemPosterImgListImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; the root is added after inflation and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poster_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterImgListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A view under this id that is not an AppCompatImageView fails with ClassCastException at
      // the assignment, not with the missing-view exception.
      id = R.id.item_posterImgList_img;
      AppCompatImageView itemPosterImgListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPosterImgListImg == null) {
        break missingId;
      }

      // rootView is cast without a check; it must be a LinearLayoutCompat.
      return new ItemPosterImgListBinding((LinearLayoutCompat) rootView, itemPosterImgListImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
