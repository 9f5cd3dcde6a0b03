/*
 * Binds the activity_customer_auto_inro layout, a ConstraintLayout root holding the close image
 * and the tv1 text view. inflate creates the tree and passes its root to bind, which finds both
 * children by id before the private constructor stores them in final fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityCustomerAutoInroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tv1;

  private ActivityCustomerAutoInroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.close = close;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAutoInroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAutoInroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is set, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_customer_auto_inro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAutoInroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // close is checked before tv1, so when both are missing the exception reports close.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityCustomerAutoInroBinding((ConstraintLayout) rootView, close, tv1);
    }
    // Reached only through a break, so id here is always the looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
