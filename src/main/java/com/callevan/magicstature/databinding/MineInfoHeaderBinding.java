/*
 * Holds typed references into the mine_info_header layout. bind checks for the two ImageViews by
 * ID and reuses the root LinearLayout as the main field, while inflate creates the tree and hands
 * its root to bind. A missing child aborts binding with a NullPointerException naming the absent
 * ID, so a returned binding has no null fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class MineInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the same object as rootView, so anything done through main also affects what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView userImage;

  private MineInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout main, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.main = main;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; when attaching
    // is requested, addView does it separately.
    View root = inflater.inflate(R.layout.mine_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root layout itself serves as "main".
      LinearLayout main = (LinearLayout) rootView;

      // userImage is checked after arrow, so when both are missing the exception names arrow.
      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new MineInfoHeaderBinding((LinearLayout) rootView, arrow, main, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
