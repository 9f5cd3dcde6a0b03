/*
 * Binds the classify_cell layout, where the RelativeLayout root doubles as the background view and
 * holds a TextView and an ImageView found by id. inflate creates the layout and forwards its root
 * to bind. bind casts the root first, then resolves nameLabel and nameLabel_indictor in that
 * order, throwing a NullPointerException that names the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ClassifyCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one cast root, so changes through
   * either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView nameLabelIndictor;

  private ClassifyCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull TextView nameLabel,
      @NonNull ImageView nameLabelIndictor) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.nameLabel = nameLabel;
    this.nameLabelIndictor = nameLabelIndictor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyCellBinding bind(@NonNull View rootView) {
    // The root view itself serves as the background view.
    RelativeLayout backgroundView = (RelativeLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when both child ids are present.
    int id;
    missingId: {
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel_indictor;
      ImageView nameLabelIndictor = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelIndictor == null) {
        break missingId;
      }

      return new ClassifyCellBinding((RelativeLayout) rootView, backgroundView, nameLabel,
          nameLabelIndictor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
