/*
 * Gives the detail screen typed access to the views in activity_topciddetail: a navigation bar, a
 * refresh layout, two text views and a RecyclerView under a LinearLayout root. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child
 * once, then either returns a binding holding them all or throws naming the first one it could not
 * find. getRoot returns the same LinearLayout those views were found under.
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

/**
 * A binding exists only if bind found all five views, so none of its final fields is ever null.
 */
public final class ActivityTopciddetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView topcidPageview;

  @NonNull
  public final TextView topcidTitle;

  @NonNull
  public final RecyclerView topciddetailRecycleview;

  private ActivityTopciddetailBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView topcidPageview, @NonNull TextView topcidTitle,
      @NonNull RecyclerView topciddetailRecycleview) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.topcidPageview = topcidPageview;
    this.topcidTitle = topcidTitle;
    this.topciddetailRecycleview = topciddetailRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopciddetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have nothing to be
    // resolved against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopciddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and not
    // parent, and bind needs that root. Attaching is then done by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_topciddetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopciddetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found, in the order written here.
    missingId: {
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

      id = R.id.topcid_pageview;
      TextView topcidPageview = ViewBindings.findChildViewById(rootView, id);
      if (topcidPageview == null) {
        break missingId;
      }

      id = R.id.topcid_title;
      TextView topcidTitle = ViewBindings.findChildViewById(rootView, id);
      if (topcidTitle == null) {
        break missingId;
      }

      id = R.id.topciddetail_recycleview;
      RecyclerView topciddetailRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (topciddetailRecycleview == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTopciddetailBinding((LinearLayout) rootView, navigationBar, refreshLayout,
          topcidPageview, topcidTitle, topciddetailRecycleview);
    }
    // For example, with topcid_title absent, id still holds R.id.topcid_title and the message ends
    // with a resource name of the form package:id/topcid_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
