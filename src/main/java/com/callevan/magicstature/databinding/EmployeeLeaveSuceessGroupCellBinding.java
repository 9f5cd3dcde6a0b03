/*
 * Binds the employee_leave_suceess_group_cell layout to its RelativeLayout root and two TextView
 * fields, groupMember and groupName. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up both labels by id, groupMember first, and either returns a binding with both
 * set or throws naming the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class EmployeeLeaveSuceessGroupCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupMember;

  @NonNull
  public final TextView groupName;

  /**
   * Private, so every instance comes from bind with both labels already found.
   */
  private EmployeeLeaveSuceessGroupCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupMember, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupMember = groupMember;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeLeaveSuceessGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeLeaveSuceessGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root rather than parent; when asked,
    // it is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.employee_leave_suceess_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeLeaveSuceessGroupCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.groupMember;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new EmployeeLeaveSuceessGroupCellBinding((RelativeLayout) rootView, groupMember,
          groupName);
    }
    // Runs only after a break; e.g. a cell with groupMember but no groupName reports the groupName
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
