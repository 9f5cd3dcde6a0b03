/*
 * Binds the dialog_equipment_pay layout: a pay button text, a title, two LinearLayouts named
 * lin_camera and lin_tv, and a money and a count text for each of the camera and tv prefixes.
 * inflate builds the tree and passes its root to bind, which looks up all eight ids before
 * constructing the binding. The binding keeps no state beyond these final references, so the views
 * it exposes are the live ones in the inflated tree.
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

public final class DialogEquipmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView cameraMoney;

  @NonNull
  public final TextView cameraNum;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  /**
   * Takes eight child references plus the root. Argument order matches the field order, which is
   * alphabetical by id.
   */
  private DialogEquipmentPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView cameraMoney, @NonNull TextView cameraNum, @NonNull LinearLayout linCamera,
      @NonNull LinearLayout linTv, @NonNull TextView title, @NonNull TextView tvMoney,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cameraMoney = cameraMoney;
    this.cameraNum = cameraNum;
    this.linCamera = linCamera;
    this.linTv = linTv;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquipmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquipmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout this binding inflates. bind itself does not check which layout
    // produced a tree, only that the eight ids exist under its root.
    View root = inflater.inflate(R.layout.dialog_equipment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquipmentPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      // The generic lookup casts to the declared type. A view with this id that is not a TextView
      // therefore throws ClassCastException rather than breaking to the error path.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.camera_money;
      TextView cameraMoney = ViewBindings.findChildViewById(rootView, id);
      if (cameraMoney == null) {
        break missingId;
      }

      id = R.id.camera_num;
      TextView cameraNum = ViewBindings.findChildViewById(rootView, id);
      if (cameraNum == null) {
        break missingId;
      }

      id = R.id.lin_camera;
      LinearLayout linCamera = ViewBindings.findChildViewById(rootView, id);
      if (linCamera == null) {
        break missingId;
      }

      id = R.id.lin_tv;
      LinearLayout linTv = ViewBindings.findChildViewById(rootView, id);
      if (linTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new DialogEquipmentPayBinding((LinearLayout) rootView, btnPay, cameraMoney, cameraNum,
          linCamera, linTv, title, tvMoney, tvNum);
    }
    // If, for example, tv_money is absent, id equals R.id.tv_money at the break and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
