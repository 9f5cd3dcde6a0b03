/*
 * Binds the m_selector_cell layout: a RelativeLayout root with an ImageView checkbox and a
 * TextView nameLabel. Each inflate overload creates the tree, attaches it if asked, then calls
 * bind. bind resolves both children in turn and builds the binding only when both are found.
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

public final class MSelectorCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView nameLabel;

  private MSelectorCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MSelectorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MSelectorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only lends its layout params to the root.
    View root = inflater.inflate(R.layout.m_selector_cell, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MSelectorCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This is reached only once checkbox was found. If nameLabel is then missing, id is left at
      // R.id.nameLabel and the exception names it.
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new MSelectorCellBinding((RelativeLayout) rootView, checkbox, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
