/*
 * Binds one delivery-detail cell layout, rooted at a LinearLayout, to nine typed child views.
 * inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed order
 * and either builds the binding or throws, naming the first missing view. The fields are final, so
 * one instance always refers to the tree it was bound from.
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

public final class ItemDeliverydetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView textTime;

  /**
   * Assigns without checks, because bind guarantees each argument is non-null. Six of the nine
   * views are TextViews and two are RelativeLayouts, so the argument order in bind must match this
   * parameter list exactly or views would be silently swapped.
   */
  private ItemDeliverydetailCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryName, @NonNull TextView deliveryPhone,
      @NonNull TextView deliveryState, @NonNull ImageView imageHead,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView orderNum, @NonNull TextView orderTitle, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.deliveryState = deliveryState;
    this.imageHead = imageHead;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.orderNum = orderNum;
    this.orderTitle = orderTitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ItemDeliverydetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverydetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout attributes become params for
    // that parent without adding it to parent. The addView below does the attaching, and it throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_deliverydetail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverydetailCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming that view; control reaches the
    // return only if all nine views are found. With both orderNum and textTime missing, order_num
    // is reported because it is looked up first.
    missingId: {
      id = R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_state;
      TextView deliveryState = ViewBindings.findChildViewById(rootView, id);
      if (deliveryState == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemDeliverydetailCellBinding((LinearLayout) rootView, deliveryName, deliveryPhone,
          deliveryState, imageHead, layoutContent, layoutTitle, orderNum, orderTitle, textTime);
    }
    // Produces a message such as "Missing required view with ID:
    // com.callevan.magicstature:id/text_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
