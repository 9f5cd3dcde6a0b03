/*
 * Binds the four child views of the workplatform_biboard_sale_rank_cell layout to non-null public
 * fields, keeping the LinearLayout root for getRoot. inflate builds the tree and hands the root to
 * bind. bind checks each id in order and builds the binding only if all are found; otherwise it
 * throws with the first missing id's name.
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

public final class WorkplatformBiboardSaleRankCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  private WorkplatformBiboardSaleRankCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameLabel, @NonNull TextView numLabel, @NonNull ImageView rankImg,
      @NonNull TextView rankText) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.numLabel = numLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformBiboardSaleRankCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams and attaches manually afterwards, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static WorkplatformBiboardSaleRankCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_biboard_sale_rank_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformBiboardSaleRankCellBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the single failure path. Reaching its return means all four
    // lookups found their views.
    missingId: {
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all four children were found.
      return new WorkplatformBiboardSaleRankCellBinding((LinearLayout) rootView, nameLabel,
          numLabel, rankImg, rankText);
    }
    // Only the first missing id in lookup order is reported. For example, rank_text is named only
    // after the nameLabel, numLabel and rank_img lookups have all passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
