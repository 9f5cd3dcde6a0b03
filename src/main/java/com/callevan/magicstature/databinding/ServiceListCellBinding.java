/*
 * Gives typed access to the fourteen child views of the service_list_cell layout, whose root is
 * the app's CornerView. The children are eleven TextViews, two ImageViews and one plain View. The
 * inflate methods build the tree and pass its root to bind, which resolves each id in field order.
 * bind returns a holder only when every lookup succeeds; the first id that is not found ends the
 * search and is reported by resource name in a NullPointerException. The exception is thrown at
 * bind time rather than when a field is first used.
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

public final class ServiceListCellBinding implements ViewBinding {
  @NonNull
  private final com.callevan.magicstature.view.CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView confirmed;

  @NonNull
  public final TextView customerName;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView operateInfo;

  @NonNull
  public final TextView residueNum;

  @NonNull
  public final TextView serviceConfirmPeople;

  @NonNull
  public final TextView serviceConfirmTime;

  @NonNull
  public final TextView serviceProject;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView timeLabel;

  private ServiceListCellBinding(@NonNull com.callevan.magicstature.view.CornerView rootView,
      @NonNull TextView ageLabel, @NonNull ImageView checkImage, @NonNull TextView confirmed,
      @NonNull TextView customerName, @NonNull View line1, @NonNull TextView nameLabel,
      @NonNull TextView num, @NonNull TextView operateInfo, @NonNull TextView residueNum,
      @NonNull TextView serviceConfirmPeople, @NonNull TextView serviceConfirmTime,
      @NonNull TextView serviceProject, @NonNull ImageView sexImage, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.checkImage = checkImage;
    this.confirmed = confirmed;
    this.customerName = customerName;
    this.line1 = line1;
    this.nameLabel = nameLabel;
    this.num = num;
    this.operateInfo = operateInfo;
    this.residueNum = residueNum;
    this.serviceConfirmPeople = serviceConfirmPeople;
    this.serviceConfirmTime = serviceConfirmTime;
    this.serviceProject = serviceProject;
    this.sexImage = sexImage;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public com.callevan.magicstature.view.CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself rather than the parent.
    // The addView below then attaches when asked, and bind always receives that root. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListCellBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it holding the failing id. With
    // several views absent, the earliest in the order ageLabel through timeLabel is the one
    // reported.
    int id;
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.confirmed;
      TextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.line1;
      // Fetched as a View, so the layout may declare any view class under this id and the lookup
      // still succeeds.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.operateInfo;
      TextView operateInfo = ViewBindings.findChildViewById(rootView, id);
      if (operateInfo == null) {
        break missingId;
      }

      id = R.id.residueNum;
      TextView residueNum = ViewBindings.findChildViewById(rootView, id);
      if (residueNum == null) {
        break missingId;
      }

      id = R.id.serviceConfirmPeople;
      TextView serviceConfirmPeople = ViewBindings.findChildViewById(rootView, id);
      if (serviceConfirmPeople == null) {
        break missingId;
      }

      id = R.id.serviceConfirmTime;
      TextView serviceConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceConfirmTime == null) {
        break missingId;
      }

      id = R.id.serviceProject;
      TextView serviceProject = ViewBindings.findChildViewById(rootView, id);
      if (serviceProject == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a layout root that is not a CornerView
      // throws ClassCastException on this cast.
      return new ServiceListCellBinding((com.callevan.magicstature.view.CornerView) rootView, ageLabel,
          checkImage, confirmed, customerName, line1, nameLabel, num, operateInfo, residueNum,
          serviceConfirmPeople, serviceConfirmTime, serviceProject, sexImage, timeLabel);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so an absent num view
    // shows up by name in the message instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
