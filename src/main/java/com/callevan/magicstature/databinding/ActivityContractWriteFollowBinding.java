/*
 * Binds the activity_contract_write_follow layout. inflate creates the tree, and bind resolves
 * five required children by ID. The fields keep those references for the life of the binding. The
 * root is held as a ConstraintLayout, so the layout's top element must be one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityContractWriteFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView followType;

  @NonNull
  public final LinearLayout followTypeBg;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Reachable only through bind, which has already checked that every argument is non-null.
   */
  private ActivityContractWriteFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commit, @NonNull EditText etContent, @NonNull TextView followType,
      @NonNull LinearLayout followTypeBg, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.etContent = etContent;
    this.followType = followType;
    this.followTypeBg = followTypeBg;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractWriteFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractWriteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the inflated root.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_contract_write_follow, parent, false);
    // parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractWriteFollowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If followType is missing, commit and etContent resolve first, and the error message then
    // reports followType, because id was set just before that lookup.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etContent;
      // A view under this ID that is not an EditText causes a ClassCastException at this
      // assignment, not a break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.followType;
      TextView followType = ViewBindings.findChildViewById(rootView, id);
      if (followType == null) {
        break missingId;
      }

      id = R.id.followTypeBg;
      LinearLayout followTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (followTypeBg == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityContractWriteFollowBinding((ConstraintLayout) rootView, commit, etContent,
          followType, followTypeBg, navigationBar);
    }
    // The message carries the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
