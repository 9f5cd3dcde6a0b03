/*
 * Binds the moneyLabel, timeLabel and typeLabel TextViews of the goods_stock_detail_cell layout,
 * rooted at a LinearLayout. inflate builds the tree, attaches it only when asked, and passes it to
 * bind. bind checks the three IDs in that order and builds the holder only when all three are
 * found.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

 public final class GoodsStockDetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private; the only way to an instance is bind, after all three lookups have returned non-null
   * views.
   */
  private GoodsStockDetailCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyLabel, @NonNull TextView timeLabel, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.moneyLabel = moneyLabel;
    this.timeLabel = timeLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsStockDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root's layout_ attributes are not applied, since no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsStockDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_stock_detail_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsStockDetailCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // If typeLabel is the only absent view, moneyLabel and timeLabel are found first and the
      // thrown message names typeLabel.
      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new GoodsStockDetailCellBinding((LinearLayout) rootView, moneyLabel, timeLabel,
          typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the ID's resource name, so the failure points at the layout rather
    // than at later code that would use a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
