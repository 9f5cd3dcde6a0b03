/*
 * Binds the location selection layout, whose root is a ConstraintLayout, to five typed fields, one
 * of them a Baidu MapView. Inflation ends in bind, which checks each id in order and builds the
 * binding only when all are found, so every field is non-null. If a view is missing, the exception
 * names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * ViewBinding for {@code activity_select_location.xml}
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference and calls nothing on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText searchContent;

  /**
   * Private; instances come only from bind, after all five lookups succeed.
   */
  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull NavigationBar navigationBar, @NonNull RelativeLayout rl1,
      @NonNull TextView save, @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.navigationBar = navigationBar;
    this.rl1 = rl1;
    this.save = save;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id still naming that view. For example, if save is missing,
    // mapView, navigationBar and rl1 pass and id stays R.id.save for the message.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, mapView, navigationBar,
          rl1, save, searchContent);
    }
    // getResourceName makes the reported id readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
