/*
 * Holds typed references into the work_cell_product_item layout: a LinearLayout root with one
 * ImageView and four TextViews. inflate builds the layout and hands the root to bind, which looks
 * up the five children in order and constructs the binding only if all exist; otherwise it throws,
 * naming the first missing id.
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

public final class WorkCellProductItemBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's outermost view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceBody;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceTimes;

  /**
   * Private, so instances come only from bind. Four parameters are TextView, so reordering
   * arguments there would compile but bind the wrong views.
   */
  private WorkCellProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceBody, @NonNull TextView serviceDate,
      @NonNull ImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView serviceTimes) {
    this.rootView = rootView;
    this.serviceBody = serviceBody;
    this.serviceDate = serviceDate;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceTimes = serviceTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkCellProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCellProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the item rather than the parent; attachment, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_cell_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCellProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break carries out the id of the first failing lookup. For example, if serviceBody and
    // serviceDate resolve but serviceImage does not, id is R.id.serviceImage on exit and
    // serviceName and serviceTimes are never searched.
    missingId: {
      id = R.id.serviceBody;
      TextView serviceBody = ViewBindings.findChildViewById(rootView, id);
      if (serviceBody == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      TextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceTimes;
      TextView serviceTimes = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimes == null) {
        break missingId;
      }

      return new WorkCellProductItemBinding((LinearLayout) rootView, serviceBody, serviceDate,
          serviceImage, serviceName, serviceTimes);
    }
    // Only reached through a break; the resource name makes the message identify which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
