/*
 * Binds the select_partner_cell layout: a LinearLayout root with the cover and image ImageViews
 * and three TextViews. The inflate overloads delegate to bind, which checks the children in the
 * order cover, groupLabel, image, nameLabel, workTypeLabel. bind constructs the holder only when
 * all five are present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class SelectPartnerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView workTypeLabel;

  private SelectPartnerCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView groupLabel, @NonNull ImageView image, @NonNull TextView nameLabel,
      @NonNull TextView workTypeLabel) {
    this.rootView = rootView;
    this.cover = cover;
    this.groupLabel = groupLabel;
    this.image = image;
    this.nameLabel = nameLabel;
    this.workTypeLabel = workTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPartnerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPartnerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the cell root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.select_partner_cell, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPartnerCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails it still names that view for the error
    // below.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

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

      id = R.id.workTypeLabel;
      TextView workTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLabel == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SelectPartnerCellBinding((LinearLayout) rootView, cover, groupLabel, image,
          nameLabel, workTypeLabel);
    }
    // A missing groupLabel, for example, yields a message ending with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
