/*
 * Binds the views of the contract_give_customer_cell layout, whose root is a CornerView, to five
 * typed fields: two ImageViews and three TextViews. Instances come from bind, either called
 * directly on an inflated view or reached through the inflate methods. bind checks the children in
 * the order check, head, jobLabel, jobType, name and throws on the first one that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ContractGiveCustomerCellBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a CornerView or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView name;

  private ContractGiveCustomerCellBinding(@NonNull CornerView rootView, @NonNull ImageView check,
      @NonNull ImageView head, @NonNull TextView jobLabel, @NonNull TextView jobType,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.head = head;
    this.jobLabel = jobLabel;
    this.jobType = jobType;
    this.name = name;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractGiveCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractGiveCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the cell itself; a non-null parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.contract_give_customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractGiveCustomerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If check is missing, the block exits at once with id still set to R.id.check, and the four
      // later lookups never run.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobLabel;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ContractGiveCustomerCellBinding((CornerView) rootView, check, head, jobLabel,
          jobType, name);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
