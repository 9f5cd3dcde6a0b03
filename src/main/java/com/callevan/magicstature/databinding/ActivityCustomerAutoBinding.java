/*
 * Binds the activity_customer_auto layout, rooted in a ConstraintLayout, to ten typed fields:
 * eight CornerView children auto1 to auto8, the des text view and the navigation bar. The
 * single-argument inflate delegates to the three-argument form with no parent, which inflates the
 * tree and passes its root to bind. bind resolves every child by id under that root and either
 * builds the holder or throws, naming the first id it could not find. Fields are final and set
 * once in the private constructor, so a binding keeps the views of the tree it was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerView auto1;

  @NonNull
  public final CornerView auto2;

  @NonNull
  public final CornerView auto3;

  @NonNull
  public final CornerView auto4;

  @NonNull
  public final CornerView auto5;

  @NonNull
  public final CornerView auto6;

  @NonNull
  public final CornerView auto7;

  @NonNull
  public final CornerView auto8;

  @NonNull
  public final TextView des;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityCustomerAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerView auto1, @NonNull CornerView auto2, @NonNull CornerView auto3,
      @NonNull CornerView auto4, @NonNull CornerView auto5, @NonNull CornerView auto6,
      @NonNull CornerView auto7, @NonNull CornerView auto8, @NonNull TextView des,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.auto1 = auto1;
    this.auto2 = auto2;
    this.auto3 = auto3;
    this.auto4 = auto4;
    this.auto5 = auto5;
    this.auto6 = auto6;
    this.auto7 = auto7;
    this.auto8 = auto8;
    this.des = des;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the root itself. The single addView below is
    // then the only attach, and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_customer_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. If auto3 is absent, id still holds
    // R.id.auto3 when the block exits, auto4 through navigationBar are never searched, and the
    // message names auto3.
    missingId: {
      id = R.id.auto1;
      CornerView auto1 = rootView.findViewById(id);
      if (auto1 == null) {
        break missingId;
      }

      id = R.id.auto2;
      CornerView auto2 = rootView.findViewById(id);
      if (auto2 == null) {
        break missingId;
      }

      id = R.id.auto3;
      CornerView auto3 = rootView.findViewById(id);
      if (auto3 == null) {
        break missingId;
      }

      id = R.id.auto4;
      CornerView auto4 = rootView.findViewById(id);
      if (auto4 == null) {
        break missingId;
      }

      id = R.id.auto5;
      CornerView auto5 = rootView.findViewById(id);
      if (auto5 == null) {
        break missingId;
      }

      id = R.id.auto6;
      CornerView auto6 = rootView.findViewById(id);
      if (auto6 == null) {
        break missingId;
      }

      id = R.id.auto7;
      CornerView auto7 = rootView.findViewById(id);
      if (auto7 == null) {
        break missingId;
      }

      id = R.id.auto8;
      CornerView auto8 = rootView.findViewById(id);
      if (auto8 == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityCustomerAutoBinding((ConstraintLayout) rootView, auto1, auto2, auto3,
          auto4, auto5, auto6, auto7, auto8, des, navigationBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
