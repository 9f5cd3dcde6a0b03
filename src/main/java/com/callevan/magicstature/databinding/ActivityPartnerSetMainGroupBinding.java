/*
 * Binds the activity_partner_set_main_group layout, whose root is a LinearLayout, to five required
 * child views. inflate produces the root and delegates to bind. bind verifies each id in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityPartnerSetMainGroupBinding implements ViewBinding {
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
  public final TextView storeName;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityPartnerSetMainGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull CornerView cornerView, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.cornerView = cornerView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSetMainGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes take no effect during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSetMainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply without attaching; the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.activity_partner_set_main_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If commitBtn is found but cornerView is not, the break leaves id at R.id.cornerView and the
   * message names it.
   */
  @NonNull
  public static ActivityPartnerSetMainGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Unlike the other bindings, the root here is cast to LinearLayout, matching the declared
      // root type.
      return new ActivityPartnerSetMainGroupBinding((LinearLayout) rootView, commitBtn, cornerView,
          listView, navigationBar, storeName);
    }
    // Runs only after a break, converting the failed id to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
