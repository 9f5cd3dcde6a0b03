/*
 * Binds the activity_employee_leave layout: a LinearLayout root with seven required children. They
 * are two TextViews, a CornerView, a RecyclerView, a NavigationBar, a SmartRefreshLayout and a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind, which looks
 * the children up in order. bind either builds the binding with all of them or throws
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEmployeeLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from id rela_leavetime, as textLeavetime is from text_leavetime. Error messages show
   * these ids, not the field names.
   */
  @NonNull
  public final RelativeLayout relaLeavetime;

  @NonNull
  public final TextView textLeavetime;

  /**
   * Parameter order follows the lookup order in bind, which here is alphabetical by id.
   */
  private ActivityEmployeeLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull CornerView cornerView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relaLeavetime,
      @NonNull TextView textLeavetime) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.cornerView = cornerView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.relaLeavetime = relaLeavetime;
    this.textLeavetime = textLeavetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_employee_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeLeaveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // commitBtn is checked first, so a layout missing both commitBtn and listView reports only
      // commitBtn.
      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rela_leavetime;
      RelativeLayout relaLeavetime = ViewBindings.findChildViewById(rootView, id);
      if (relaLeavetime == null) {
        break missingId;
      }

      id = R.id.text_leavetime;
      TextView textLeavetime = ViewBindings.findChildViewById(rootView, id);
      if (textLeavetime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new ActivityEmployeeLeaveBinding((LinearLayout) rootView, commitBtn, cornerView,
          listView, navigationBar, refreshLayout, relaLeavetime, textLeavetime);
    }
    // For example, with every child present except text_leavetime, id is R.id.text_leavetime and
    // the message reads "Missing required view with ID: package:id/text_leavetime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
