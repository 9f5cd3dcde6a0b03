/*
 * Holds typed references to the activity_welfare_address_manager layout: an add image, a
 * RecyclerView, a NavigationBar and a SmartRefreshLayout under a ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind. bind finds each child by id in a fixed order
 * and throws on the first one missing, so a returned binding has all four references set.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWelfareAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the layout id add_address; the field uses the camel-case form of that id.
   */
  @NonNull
  public final ImageView addAddress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWelfareAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAddress, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the parent only supplies layout params; addView follows, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_welfare_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The first check; if add_address and refreshLayout are both absent, only add_address
      // appears in the error.
      id = R.id.add_address;
      ImageView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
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

      // Reached only after all four lookups succeed; the unchecked root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ActivityWelfareAddressManagerBinding((ConstraintLayout) rootView, addAddress,
          listView, navigationBar, refreshLayout);
    }
    // Turns the id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
