/*
 * Binds the item_mine_entrance layout, whose root is a FrameLayout, to typed references for its
 * four required children, one of them a CornerView. The inflate overloads create the layout and
 * delegate to bind, which looks the children up by ID and only then calls the private constructor.
 * As a result, either every field is set or an exception is thrown.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ItemMineEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerView cornerLayout;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final TextView entranceName;

  @NonNull
  public final TextView entranceText;

  private ItemMineEntranceBinding(@NonNull FrameLayout rootView, @NonNull CornerView cornerLayout,
      @NonNull ImageView entranceImage, @NonNull TextView entranceName,
      @NonNull TextView entranceText) {
    this.rootView = rootView;
    this.cornerLayout = cornerLayout;
    this.entranceImage = entranceImage;
    this.entranceName = entranceName;
    this.entranceText = entranceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the inflater build the root's
    // layout params from parent, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.item_mine_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, control leaves this block with id holding that ID; if corner_layout and
    // entrance_text were both absent, corner_layout is named, since it is checked first.
    missingId: {
      id = R.id.corner_layout;
      CornerView cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = R.id.entrance_image;
      ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceImage == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = ViewBindings.findChildViewById(rootView, id);
      if (entranceName == null) {
        break missingId;
      }

      id = R.id.entrance_text;
      TextView entranceText = ViewBindings.findChildViewById(rootView, id);
      if (entranceText == null) {
        break missingId;
      }

      return new ItemMineEntranceBinding((FrameLayout) rootView, cornerLayout, entranceImage,
          entranceName, entranceText);
    }
    // getResourceName gives the package:type/name form of the ID and throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
