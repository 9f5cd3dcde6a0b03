/*
 * Binds the customer_modou_record_cell layout, a LinearLayout root with five TextViews, to typed
 * final fields. inflate builds the view tree and hands it to bind, which finds each TextView by id
 * and creates the binding only when all five exist; otherwise it throws naming the first missing
 * id.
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

public final class CustomerModouRecordCellBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView changeTypeName;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView timeLabel;

  /**
   * Only bind calls this, after each lookup is non-null; all five views are TextViews, so the
   * order of arguments is the only thing tying each field to its id.
   */
  private CustomerModouRecordCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLabel, @NonNull TextView changeTypeName,
      @NonNull TextView leftLabel, @NonNull TextView orderCode, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.changeLabel = changeLabel;
    this.changeTypeName = changeTypeName;
    this.leftLabel = leftLabel;
    this.orderCode = orderCode;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerModouRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerModouRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching happens next and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_modou_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerModouRecordCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // If orderCode is missing, for instance, the break leaves id as R.id.orderCode and timeLabel
    // is never looked up.
    missingId: {
      id = R.id.changeLabel;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.changeTypeName;
      TextView changeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeName == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new CustomerModouRecordCellBinding((LinearLayout) rootView, changeLabel,
          changeTypeName, leftLabel, orderCode, timeLabel);
    }
    // Reached only via a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
