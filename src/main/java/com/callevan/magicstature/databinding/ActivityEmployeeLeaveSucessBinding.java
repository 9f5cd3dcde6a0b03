/*
 * Binds the activity_employee_leave_sucess layout: a CornerView and a RecyclerView under a
 * LinearLayout root. inflate passes the inflated root to bind, which throws NullPointerException
 * naming the first of the two ids it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityEmployeeLeaveSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id btn_go_partner, which is the name error messages use.
   */
  @NonNull
  public final CornerView btnGoPartner;

  @NonNull
  public final RecyclerView listView;

  private ActivityEmployeeLeaveSucessBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView btnGoPartner, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.btnGoPartner = btnGoPartner;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeLeaveSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeLeaveSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; attaching happens through addView, not
    // through the inflater.
    View root = inflater.inflate(R.layout.activity_employee_leave_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeLeaveSucessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_go_partner;
      CornerView btnGoPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPartner == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEmployeeLeaveSucessBinding((LinearLayout) rootView, btnGoPartner, listView);
    }
    // If btn_go_partner is found but listView is not, id is R.id.listView and the message ends
    // with package:id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
