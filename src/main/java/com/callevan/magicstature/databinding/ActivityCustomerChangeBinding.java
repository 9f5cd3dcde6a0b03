/*
 * Gives typed access to the seven required views of the activity_customer_change layout, whose
 * root is a LinearLayout. inflate builds the hierarchy and hands its root to bind. bind checks
 * each view by id in declaration order, then either constructs the immutable binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerChangeBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout, so a layout with a different
   * root class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView inName;

  @NonNull
  public final LinearLayout linNewStore;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView outCustomer;

  @NonNull
  public final TextView outName;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all seven lookups have returned non-null views.
   */
  private ActivityCustomerChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull TextView inName, @NonNull LinearLayout linNewStore,
      @NonNull NavigationBar navigationBar, @NonNull TextView outCustomer,
      @NonNull TextView outName, @NonNull TextView title) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.inName = inName;
    this.linNewStore = linNewStore;
    this.navigationBar = navigationBar;
    this.outCustomer = outCustomer;
    this.outName = outName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by LayoutInflater, so that bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_customer_change, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only when a lookup broke out; id then names the missing view.
    missingId: {
      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      // Resource ids keep the layout's snake_case names while fields use camelCase, so in_name
      // backs inName. Renaming either one on its own breaks the lookup or the field.
      id = R.id.in_name;
      TextView inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.lin_new_store;
      LinearLayout linNewStore = ViewBindings.findChildViewById(rootView, id);
      if (linNewStore == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.out_customer;
      TextView outCustomer = ViewBindings.findChildViewById(rootView, id);
      if (outCustomer == null) {
        break missingId;
      }

      id = R.id.out_name;
      TextView outName = ViewBindings.findChildViewById(rootView, id);
      if (outName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout's root is no longer a LinearLayout.
      return new ActivityCustomerChangeBinding((LinearLayout) rootView, commitBtn, inName,
          linNewStore, navigationBar, outCustomer, outName, title);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
