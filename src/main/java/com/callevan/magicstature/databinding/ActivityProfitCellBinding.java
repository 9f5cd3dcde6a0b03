/*
 * Wraps one inflation of the activity_profit_cell layout, exposing its LinearLayout root and six
 * required child views as final fields. The three-argument inflate takes an optional parent. bind
 * checks each id in order and throws, naming the first absent view, so every instance has all of
 * its fields set.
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

public final class ActivityProfitCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout moneyInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView stateNme;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ActivityProfitCellBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull LinearLayout moneyInfo, @NonNull TextView productName, @NonNull TextView stateNme,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.money = money;
    this.moneyInfo = moneyInfo;
    this.productName = productName;
    this.stateNme = stateNme;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so root is the cell's own LinearLayout with layout params
   * taken from parent; a true flag adds it by hand and requires a non-null parent.
   */
  @NonNull
  public static ActivityProfitCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitCellBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; if money and moneyInfo are found but product_name is
    // not, id still equals R.id.product_name when the block is left.
    int id;
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyInfo;
      LinearLayout moneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (moneyInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.stateNme;
      TextView stateNme = ViewBindings.findChildViewById(rootView, id);
      if (stateNme == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the cell layout's root to be a LinearLayout.
      return new ActivityProfitCellBinding((LinearLayout) rootView, money, moneyInfo, productName,
          stateNme, time, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name of the missing view instead of returning a holder with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
