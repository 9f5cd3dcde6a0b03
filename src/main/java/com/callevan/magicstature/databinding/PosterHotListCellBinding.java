/*
 * Gives typed access to a cell of the hot poster list whose LinearLayout root holds one image and
 * one usage count text. The inflate overloads create the layout and pass its root to bind. bind
 * can also be called directly on a view a list recycles. bind looks up the two children by ID, img
 * first and useNum second, and throws naming the first one it cannot find, so a returned holder
 * always has both references set.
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

public final class PosterHotListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView useNum;

  private PosterHotListCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView useNum) {
    this.rootView = rootView;
    this.img = img;
    this.useNum = useNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterHotListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterHotListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the cell root rather than the parent,
    // while still using the parent for layout parameters.
    View root = inflater.inflate(R.layout.poster_hot_list_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterHotListCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // If img is missing the error names img even when useNum is missing too, since the lookups
    // stop at the first null.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.useNum;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the given view is not a LinearLayout.
      return new PosterHotListCellBinding((LinearLayout) rootView, img, useNum);
    }
    // id holds whichever ID failed last, and the resource lookup turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
