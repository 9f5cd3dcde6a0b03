/*
 * Binds the staff ranking layout to typed fields: a header image, a back image and a RecyclerView
 * list, with the same ids as the shop ranking binding but inflated from
 * R.layout.activity_staff_rank. inflate passes the new root to bind. bind finds each child in turn
 * and returns a binding with all fields non-null, or throws naming the first id it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityStaffRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  private ActivityStaffRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBg, @NonNull ImageView ivBack, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate never attaches; attachToParent true with a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup that returns null breaks to the error path with id left pointing at the failing
    // view. For example, a missing ivBack stops the search before listView is checked.
    missingId: {
      id = R.id.headerBg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStaffRankBinding((ConstraintLayout) rootView, headerBg, ivBack, listView);
    }
    // Only a failed lookup reaches this point, and the resource name gives a readable id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
