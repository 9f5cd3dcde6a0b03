/*
 * Holds references to the views of the activity_yeji layout: six required children and the
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds
 * filter, listView, navigationBar, placeholder, refreshLayout and searchContent in that order.
 * bind calls the private constructor only if all six are present. A missing one ends in a
 * NullPointerException naming it, so callers never get a partly filled binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only through bind; the fields are final and tied to one view tree.
 */
public final class ActivityYejiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  private ActivityYejiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filter,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout placeholder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.filter = filter;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYejiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYejiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind needs. The
    // parent only supplies layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.activity_yeji, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYejiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityYejiBinding((ConstraintLayout) rootView, filter, listView, navigationBar,
          placeholder, refreshLayout, searchContent);
    }
    // Converts the numeric id still held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
