/*
 * Keeps typed references to the seven required child views of the
 * activity_employee_transfer_sucess layout, with a LinearLayout as the root. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each child by ID and either
 * constructs the instance or throws a NullPointerException that names the first ID it could not
 * find. Because the constructor is private and only bind calls it, every field is set once an
 * instance exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityEmployeeTransferSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView btnBack;

  @NonNull
  public final CornerView btnGoPartner;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView roleLabel;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout workLayout;

  @NonNull
  public final TextView workTypeLabel;

  /**
   * The constructor is private so that instances come only from bind, after every argument has
   * been found.
   */
  private ActivityEmployeeTransferSucessBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView btnBack, @NonNull CornerView btnGoPartner, @NonNull TextView jobName,
      @NonNull TextView roleLabel, @NonNull TextView storeName,
      @NonNull RelativeLayout workLayout, @NonNull TextView workTypeLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoPartner = btnGoPartner;
    this.jobName = jobName;
    this.roleLabel = roleLabel;
    this.storeName = storeName;
    this.workLayout = workLayout;
    this.workTypeLabel = workTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeTransferSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeTransferSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout parameters apply while
    // still returning the inflated root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_employee_transfer_sucess, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeTransferSucessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns its result as whatever type the assignment expects. If the view
      // under this ID is not a CornerView, the assignment throws ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.btn_back;
      CornerView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_partner;
      CornerView btnGoPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPartner == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.roleLabel;
      TextView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.work_layout;
      RelativeLayout workLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLayout == null) {
        break missingId;
      }

      id = R.id.workTypeLabel;
      TextView workTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new ActivityEmployeeTransferSucessBinding((LinearLayout) rootView, btnBack,
          btnGoPartner, jobName, roleLabel, storeName, workLayout, workTypeLabel);
    }
    // id still holds the ID of the lookup that came back null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
