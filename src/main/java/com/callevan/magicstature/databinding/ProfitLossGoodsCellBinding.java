/*
 * Gives typed access to a goods entry row, a LinearLayout root with creation time, goods title
 * container, remark, staff name and title views. Rows come either from an inflate overload, which
 * inflates detached and then calls bind, or from bind on an existing view. bind resolves the five
 * children by ID in declaration order and stops at the first missing one with a
 * NullPointerException naming it. Any holder it returns therefore has every field non-null, and
 * these references never change.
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

public final class ProfitLossGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * A container rather than a text, so a caller can show or hide the whole title group through
   * this single reference.
   */
  @NonNull
  public final LinearLayout linGoodsTitle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView title;

  private ProfitLossGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull LinearLayout linGoodsTitle, @NonNull TextView remark, @NonNull TextView staffName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.linGoodsTitle = linGoodsTitle;
    this.remark = remark;
    this.staffName = staffName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitLossGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitLossGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return this layout's root instead of the parent.
    // Attaching is then done explicitly if asked.
    View root = inflater.inflate(R.layout.profit_loss_goods_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitLossGoodsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Because id is reassigned before each lookup, a break leaves it pointing at the view that was
    // not found. If remark and title are both missing, only remark is reported.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.staffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups passed; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new ProfitLossGoodsCellBinding((LinearLayout) rootView, createTime, linGoodsTitle,
          remark, staffName, title);
    }
    // The numeric ID is turned into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
