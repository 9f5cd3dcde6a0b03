/*
 * Binds the customer introduce layout's total text, list, navigation bar and refresh layout to
 * final fields under a LinearLayout root. inflate builds R.layout.activity_customer_introduce,
 * attaches it only on request, and passes the root to bind. bind resolves the four IDs in order
 * and either builds the binding or throws naming the first ID it cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduceTotal;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to create an instance, and only after all four lookups
   * succeed.
   */
  private ActivityCustomerIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduceTotal, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.introduceTotal = introduceTotal;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root; the parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_customer_introduce, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // introduce_total is checked first, so if both it and listView were missing, the message would
    // name introduce_total.
    missingId: {
      // The underscored layout ID introduce_total maps to the camel-case field introduceTotal.
      id = R.id.introduce_total;
      TextView introduceTotal = ViewBindings.findChildViewById(rootView, id);
      if (introduceTotal == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCustomerIntroduceBinding((LinearLayout) rootView, introduceTotal, listView,
          navigationBar, refreshLayout);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
