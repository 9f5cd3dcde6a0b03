/*
 * Binds the five child views of the workplatform_biboard_customer_buy_again_cell layout, whose
 * root must be a LinearLayout, to non-null public fields. Callers inflate the layout through
 * inflate or pass an existing root to bind. bind looks up each child by id in turn and either
 * builds the binding or throws, naming the first missing id.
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

public final class WorkplatformBiboardCustomerBuyAgainCellBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. It is the view passed to bind, cast rather than
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView saleMoney;

  @NonNull
  public final TextView saleNum;

  private WorkplatformBiboardCustomerBuyAgainCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName, @NonNull ImageView rankImg, @NonNull TextView rankText,
      @NonNull TextView saleMoney, @NonNull TextView saleNum) {
    this.rootView = rootView;
    this.productName = productName;
    this.rankImg = rankImg;
    this.rankText = rankText;
    this.saleMoney = saleMoney;
    this.saleNum = saleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplatformBiboardCustomerBuyAgainCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater is told not to attach, so
   * LayoutParams come from parent while addView does the attaching before bind runs.
   */
  @NonNull
  public static WorkplatformBiboardCustomerBuyAgainCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_biboard_customer_buy_again_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformBiboardCustomerBuyAgainCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failing view.
    // For example, if product_name is found but rank_img is missing, id becomes R.id.rank_img and
    // the error path reports that name.
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      id = R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      id = R.id.saleNum;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      return new WorkplatformBiboardCustomerBuyAgainCellBinding((LinearLayout) rootView, productName,
          rankImg, rankText, saleMoney, saleNum);
    }
    // Only reached after a break. getResourceName converts the stored id into a readable name, so
    // the thrown message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
