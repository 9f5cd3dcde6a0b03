/*
 * Holds ready references to the views of the contract_customer_list_cell layout, whose root is a
 * CornerView. The inflate overloads create the tree and pass its root to bind. bind finds fifteen
 * required children by id and stores them as final fields, or throws a NullPointerException naming
 * the first missing id. One of those children, vipTypeBg, is itself a CornerView, but it is a
 * separate view found by id, not the root. Callers keep one binding per cell and set its text and
 * images through these fields.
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

public final class ContractCustomerListCellBinding implements ViewBinding {
  /**
   * Top of the tree and the value of getRoot; it is a different view from vipTypeBg, though both
   * are CornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView customerNameLabel;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView pauseOrCancelTime;

  @NonNull
  public final TextView pauseReason;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView residueSum;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final CornerView vipTypeBg;

  @NonNull
  public final TextView vipTypeLabel;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ContractCustomerListCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull TextView createTime, @NonNull TextView customerNameLabel,
      @NonNull TextView expirationDate, @NonNull TextView groupName, @NonNull ImageView headImage,
      @NonNull TextView introduction, @NonNull TextView pauseOrCancelTime,
      @NonNull TextView pauseReason, @NonNull TextView phoneLabel, @NonNull TextView residueSum,
      @NonNull ImageView sexImage, @NonNull TextView storeName, @NonNull CornerView vipTypeBg,
      @NonNull TextView vipTypeLabel) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.createTime = createTime;
    this.customerNameLabel = customerNameLabel;
    this.expirationDate = expirationDate;
    this.groupName = groupName;
    this.headImage = headImage;
    this.introduction = introduction;
    this.pauseOrCancelTime = pauseOrCancelTime;
    this.pauseReason = pauseReason;
    this.phoneLabel = phoneLabel;
    this.residueSum = residueSum;
    this.sexImage = sexImage;
    this.storeName = storeName;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeLabel = vipTypeLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container turns the root's layout attributes into layout params; these are
   * applied only when the root is later added to a parent.
   */
  @NonNull
  public static ContractCustomerListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractCustomerListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind always receives the CornerView it expects. Attaching is done separately, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contract_customer_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractCustomerListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, if ageLabel through headImage are present but introduction is
    // missing, the seventh check breaks with id equal to R.id.introduction, and the remaining
    // views are not searched.
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.customerNameLabel;
      TextView customerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabel == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.pauseOrCancelTime;
      TextView pauseOrCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (pauseOrCancelTime == null) {
        break missingId;
      }

      id = R.id.pauseReason;
      TextView pauseReason = ViewBindings.findChildViewById(rootView, id);
      if (pauseReason == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.residueSum;
      TextView residueSum = ViewBindings.findChildViewById(rootView, id);
      if (residueSum == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.vipTypeBg;
      // Found by id like the text views, so it must be a child view with this id; the root does
      // not count even though it is also a CornerView.
      CornerView vipTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.vipTypeLabel;
      TextView vipTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeLabel == null) {
        break missingId;
      }

      // The root is cast to CornerView only after every child lookup succeeds; a root of another
      // type then fails with a ClassCastException.
      return new ContractCustomerListCellBinding((CornerView) rootView, ageLabel, createTime,
          customerNameLabel, expirationDate, groupName, headImage, introduction, pauseOrCancelTime,
          pauseReason, phoneLabel, residueSum, sexImage, storeName, vipTypeBg, vipTypeLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name so the
    // message points to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
