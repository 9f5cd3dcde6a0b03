/*
 * Gives typed access to one profit row, a LinearLayout root holding a money text and a month text.
 * The inflate overloads inflate the row layout detached, optionally add it to the parent, and pass
 * the new root to bind. bind finds moneyLabel first and then monthLabel by ID. It throws if either
 * is missing, so a holder never exists with a null field.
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

public final class ProfitItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView monthLabel;

  private ProfitItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyLabel,
      @NonNull TextView monthLabel) {
    this.rootView = rootView;
    this.moneyLabel = moneyLabel;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root instead of the parent, which bind
    // requires. The parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.profit_item_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitItemCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // The first null lookup leaves the block with id still set to the failing ID. When both views
    // are absent, only moneyLabel is named.
    missingId: {
      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfitItemCellBinding((LinearLayout) rootView, moneyLabel, monthLabel);
    }
    // The failing ID becomes a resource name such as one ending in id/monthLabel, which is then
    // put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
