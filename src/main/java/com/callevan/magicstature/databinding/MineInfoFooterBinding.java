/*
 * Wraps the inflated mine_info_footer layout, whose root is a LinearLayout, and keeps direct
 * references to its four required child views so callers avoid repeated ID lookups. Bindings are
 * created through the static methods: inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by ID, then either constructs the binding or
 * throws when a child is absent. The private constructor only stores references, so any instance
 * comes from bind with all fields non-null.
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

public final class MineInfoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idPhoto;

  @NonNull
  public final ImageView idPhotoImage;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View space;

  private MineInfoFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView idPhoto,
      @NonNull ImageView idPhotoImage, @NonNull TextView nameLabel, @NonNull View space) {
    this.rootView = rootView;
    this.idPhoto = idPhoto;
    this.idPhotoImage = idPhotoImage;
    this.nameLabel = nameLabel;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the inflated root, and bind needs the root. The
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.mine_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoFooterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of the labeled block it
    // still holds the ID that was not found, and the code after the block reports that name.
    int id;
    missingId: {
      id = R.id.idPhoto;
      TextView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.idPhotoImage;
      ImageView idPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoImage == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new MineInfoFooterBinding((LinearLayout) rootView, idPhoto, idPhotoImage, nameLabel,
          space);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing R.id.space yields a message ending in "id/space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
