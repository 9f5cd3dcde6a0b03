/*
 * Binds the partner_customer_transfer_cell layout, whose root is a CornerView, to eight typed
 * child-view fields so a cell can be filled without repeated lookups. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by ID and either constructs the object with
 * all eight or throws, naming the first ID it could not find.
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

public final class PartnerCustomerTransferCellBinding implements ViewBinding {
  /**
   * The cell root; getRoot returns it typed as CornerView rather than View, so callers need no
   * cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView storeName;

  private PartnerCustomerTransferCellBinding(@NonNull CornerView rootView, @NonNull ImageView check,
      @NonNull TextView groupName, @NonNull ImageView head, @NonNull TextView jobLabel,
      @NonNull TextView jobType, @NonNull TextView name, @NonNull TextView partnerName,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.check = check;
    this.groupName = groupName;
    this.head = head;
    this.jobLabel = jobLabel;
    this.jobType = jobType;
    this.name = name;
    this.partnerName = partnerName;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCustomerTransferCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCustomerTransferCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so bind receives the cell's own root
    // rather than the parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.partner_customer_transfer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerCustomerTransferCellBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out of this block with id still set to that child's ID, so the later
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // group_name and store_name are underscored layout IDs that map to the camelCase fields
      // groupName and storeName.
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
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

      id = R.id.partnerName;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast assumes rootView is the CornerView root of this layout; any other root type
      // throws a ClassCastException.
      return new PartnerCustomerTransferCellBinding((CornerView) rootView, check, groupName, head,
          jobLabel, jobType, name, partnerName, storeName);
    }
    // Example: if check and group_name resolve but head does not, id is R.id.head and the thrown
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
