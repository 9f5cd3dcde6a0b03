/*
 * Binds the doctor_customer_cell layout, whose root is a CornerView containing text labels, two
 * image views and two LinearLayout groups. The inflate overloads build the view tree, optionally
 * attach it to a parent, and pass it to bind. bind resolves the eight child ids in a fixed order;
 * the first one it cannot find ends the search, and its resource name goes into the thrown
 * exception. The root is cast to CornerView only when the binding is finally constructed, and
 * getRoot returns it with that type, so callers need no cast.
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
import com.callevan.magicstature.view.CornerView;

public final class DoctorCustomerCellBinding implements ViewBinding {
  /**
   * Typed as CornerView rather than a framework layout, so getRoot hands back the project's own
   * view class.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView healthName;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout linNurse;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nourishName;

  private DoctorCustomerCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull ImageView avatar, @NonNull ImageView gender, @NonNull TextView healthName,
      @NonNull LinearLayout info, @NonNull LinearLayout linNurse, @NonNull TextView nameLabel,
      @NonNull TextView nourishName) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.avatar = avatar;
    this.gender = gender;
    this.healthName = healthName;
    this.info = info;
    this.linNurse = linNurse;
    this.nameLabel = nameLabel;
    this.nourishName = nourishName;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit parent without
    // adding it. When attachToParent is true, the explicit addView attaches it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.doctor_customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorCustomerCellBinding bind(@NonNull View rootView) {
    int id;
    // The shared id is updated before every lookup, so a break reports the first absent view. For
    // example, if info is missing, the four earlier lookups have succeeded and the three later
    // ones are skipped.
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.healthName;
      TextView healthName = ViewBindings.findChildViewById(rootView, id);
      if (healthName == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lin_nurse;
      LinearLayout linNurse = ViewBindings.findChildViewById(rootView, id);
      if (linNurse == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nourishName;
      TextView nourishName = ViewBindings.findChildViewById(rootView, id);
      if (nourishName == null) {
        break missingId;
      }

      // The cast occurs only after all lookups succeed. A root that is not a CornerView throws a
      // ClassCastException here instead of the missing-id error.
      return new DoctorCustomerCellBinding((CornerView) rootView, ageLabel, avatar, gender,
          healthName, info, linNurse, nameLabel, nourishName);
    }
    // The int id is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
