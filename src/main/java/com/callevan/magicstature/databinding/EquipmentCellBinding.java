/*
 * Binds the equipment_cell layout: a LinearLayout root holding the camera_name, mac_address and
 * tv_name labels, the img image, the lin_tv container and a plain View with id view. bind looks
 * the six children up in a fixed order, stops at the first absent id and throws with its resource
 * name. Both inflate overloads end in bind, so a returned binding always has all six children set.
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

public final class EquipmentCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so bind accepts any widget with id view here.
   */
  @NonNull
  public final View view;

  private EquipmentCellBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraName,
      @NonNull ImageView img, @NonNull LinearLayout linTv, @NonNull TextView macAddress,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.cameraName = cameraName;
    this.img = img;
    this.linTv = linTv;
    this.macAddress = macAddress;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, reaches bind; parent only supplies layout
    // params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.equipment_cell, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids use underscores while fields use camel case, so a missing cameraName is reported as
      // camera_name.
      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_tv;
      LinearLayout linTv = ViewBindings.findChildViewById(rootView, id);
      if (linTv == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EquipmentCellBinding((LinearLayout) rootView, cameraName, img, linTv, macAddress,
          tvName, view);
    }
    // E.g. a cell lacking both mac_address and view reports mac_address, since it is checked first
    // and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
