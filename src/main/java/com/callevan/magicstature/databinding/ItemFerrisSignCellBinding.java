/*
 * Exposes item_ferris_sign_cell as typed references: the dot and count text, an image, two inner
 * LinearLayouts and a RelativeLayout. Callers get an instance only through bind, either directly
 * or via inflate. bind reaches the private constructor only after all six lookups return a view.
 * The binding holds references only; it sets no text, images or listeners.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemFerrisSignCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dot;

  /**
   * ferrisBack and ferrisLinear have the same LinearLayout type as the root, but each is found by
   * its own id under the root.
   */
  @NonNull
  public final LinearLayout ferrisBack;

  @NonNull
  public final ImageView ferrisImage;

  @NonNull
  public final LinearLayout ferrisLinear;

  @NonNull
  public final RelativeLayout relDay;

  @NonNull
  public final TextView tvFerrisNum;

  private ItemFerrisSignCellBinding(@NonNull LinearLayout rootView, @NonNull TextView dot,
      @NonNull LinearLayout ferrisBack, @NonNull ImageView ferrisImage,
      @NonNull LinearLayout ferrisLinear, @NonNull RelativeLayout relDay,
      @NonNull TextView tvFerrisNum) {
    this.rootView = rootView;
    this.dot = dot;
    this.ferrisBack = ferrisBack;
    this.ferrisImage = ferrisImage;
    this.ferrisLinear = ferrisLinear;
    this.relDay = relDay;
    this.tvFerrisNum = tvFerrisNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisSignCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone cell: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisSignCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does that instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ferris_sign_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisSignCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ferris_back;
      LinearLayout ferrisBack = ViewBindings.findChildViewById(rootView, id);
      if (ferrisBack == null) {
        break missingId;
      }

      id = R.id.ferris_image;
      ImageView ferrisImage = ViewBindings.findChildViewById(rootView, id);
      if (ferrisImage == null) {
        break missingId;
      }

      id = R.id.ferris_linear;
      LinearLayout ferrisLinear = ViewBindings.findChildViewById(rootView, id);
      if (ferrisLinear == null) {
        break missingId;
      }

      id = R.id.rel_day;
      RelativeLayout relDay = ViewBindings.findChildViewById(rootView, id);
      if (relDay == null) {
        break missingId;
      }

      id = R.id.tv_ferris_num;
      TextView tvFerrisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisNum == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. It runs after the lookups, so a wrong root
      // type gives ClassCastException only when all six children exist.
      return new ItemFerrisSignCellBinding((LinearLayout) rootView, dot, ferrisBack, ferrisImage,
          ferrisLinear, relDay, tvFerrisNum);
    }
    // Lookups run in the order dot, ferris_back, ferris_image, ferris_linear, rel_day,
    // tv_ferris_num. If both ferris_image and rel_day were absent, id stops at R.id.ferris_image
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
