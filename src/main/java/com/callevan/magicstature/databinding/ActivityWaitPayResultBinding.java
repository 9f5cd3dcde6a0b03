/*
 * Binds the activity_wait_pay_result layout, with its ConstraintLayout root, to a navigation bar,
 * a text view and an image view. inflate builds the tree and passes its root to bind. bind
 * resolves the three views once, then returns a binding holding them or throws naming the first id
 * missing.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * All three view fields are final and non-null, because only bind creates instances and only after
 * every lookup succeeds.
 */
public final class ActivityWaitPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final ImageView payTypeIcon;

  private ActivityWaitPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull TextView payTips,
      @NonNull ImageView payTypeIcon) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.payTips = payTips;
    this.payTypeIcon = payTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. The manual
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wait_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run navigationBar, payTips, payTypeIcon. id is overwritten before each, so after a
    // break it holds the first id not found.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.payTypeIcon;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWaitPayResultBinding((ConstraintLayout) rootView, navigationBar, payTips,
          payTypeIcon);
    }
    // For example, a missing payTips leaves id as R.id.payTips, giving a message ending in a name
    // of the form package:id/payTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
