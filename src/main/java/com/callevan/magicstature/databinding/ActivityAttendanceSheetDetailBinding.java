/*
 * Gives typed access to the seven views of the activity_attendance_sheet_detail layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each id in turn and constructs the binding only after all of them are found; otherwise
 * it throws with the name of the first id it could not resolve.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from bind, so each final field refers to a view found under the bound root.
 */
public final class ActivityAttendanceSheetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView employeeNum;

  @NonNull
  public final TextView fullNum;

  @NonNull
  public final TextView holsNum;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView storeName;

  private ActivityAttendanceSheetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView employeeNum, @NonNull TextView fullNum, @NonNull TextView holsNum,
      @NonNull LinearLayout linData, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.employeeNum = employeeNum;
    this.fullNum = fullNum;
    this.holsNum = holsNum;
    this.linData = linData;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.storeName = storeName;
  }

  /**
   * Returns the root LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated detached and without layout params derived from
   * a parent.
   */
  @NonNull
  public static ActivityAttendanceSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; if attachment is requested, addView does it below.
    // This way bind always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_attendance_sheet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSheetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one so that on a break
    // it names the missing view. For example, a null for fullNum leaves id set to the fullNum id
    // even though employeeNum was found.
    missingId: {
      id = R.id.employeeNum;
      TextView employeeNum = ViewBindings.findChildViewById(rootView, id);
      if (employeeNum == null) {
        break missingId;
      }

      id = R.id.fullNum;
      TextView fullNum = ViewBindings.findChildViewById(rootView, id);
      if (fullNum == null) {
        break missingId;
      }

      id = R.id.holsNum;
      TextView holsNum = ViewBindings.findChildViewById(rootView, id);
      if (holsNum == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all the lookups have
      // passed.
      return new ActivityAttendanceSheetDetailBinding((LinearLayout) rootView, employeeNum, fullNum,
          holsNum, linData, listView, navigationBar, storeName);
    }
    // Turns the numeric id into a readable resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
