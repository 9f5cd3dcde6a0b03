/*
 * Binds the customer-add layout, whose root is a ConstraintLayout, to five typed child views,
 * among them two RecyclerViews and a NavigationBar. Instances come from bind, either directly or
 * through the inflate overloads. bind builds one only after finding listView, listView2, mask,
 * navigationBar and save in that order. If any is absent, the ID reached at that point is named in
 * a NullPointerException and none after it are looked up.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * listView and listView2 are two distinct RecyclerViews with separate IDs. Nothing here sets
   * adapters or layout managers, so the caller must configure each one.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final RelativeLayout mask;

  /**
   * bind requires the view with this ID to be a NavigationBar, the app's own view class.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  private ActivityCustomerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView2, @NonNull RelativeLayout mask,
      @NonNull NavigationBar navigationBar, @NonNull TextView save) {
    this.rootView = rootView;
    this.listView = listView;
    this.listView2 = listView2;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot; any other root type throws
      // ClassCastException.
      return new ActivityCustomerAddBinding((ConstraintLayout) rootView, listView, listView2, mask,
          navigationBar, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
