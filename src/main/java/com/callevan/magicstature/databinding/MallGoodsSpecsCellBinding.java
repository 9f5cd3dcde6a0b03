/*
 * Wraps the mall_goods_specs_cell layout: a LinearLayout root containing a LabelsView and a
 * TextView named name. inflate produces the view tree and hands its root to bind, which looks up
 * both children and throws on the first one that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class MallGoodsSpecsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LabelsView, so callers reach its methods without casting.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView name;

  private MallGoodsSpecsCellBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labels,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.labels = labels;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsSpecsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsSpecsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not parent, is returned and can be bound.
    View root = inflater.inflate(R.layout.mall_goods_specs_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsSpecsCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // labels is looked up before name, so the error names labels when both are absent.
    missingId: {
      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MallGoodsSpecsCellBinding((LinearLayout) rootView, labels, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
