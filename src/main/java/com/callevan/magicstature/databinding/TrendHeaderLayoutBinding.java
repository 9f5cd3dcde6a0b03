/*
 * Gives typed access to the trend_header_layout views, whose root is a LinearLayout containing a
 * Banner, a NotifiableViewFlipper and three LinearLayouts. inflate creates the layout and passes
 * the new root to bind, which looks up the five IDs in order. It builds the object only if all are
 * present, and otherwise throws a NullPointerException that names the first missing ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NotifiableViewFlipper;
import com.youth.banner.Banner;

public final class TrendHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Banner from com.youth.banner; nothing in this class configures it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout headerView;

  /**
   * Typed as the project's NotifiableViewFlipper; a view of another class under header_viewflipper
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NotifiableViewFlipper headerViewflipper;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout topcidLayout;

  private TrendHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout headerView, @NonNull NotifiableViewFlipper headerViewflipper,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout topcidLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.headerView = headerView;
    this.headerViewflipper = headerViewflipper;
    this.layoutHeader = layoutHeader;
    this.topcidLayout = topcidLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root instead of the parent. With
    // attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.trend_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_viewflipper;
      NotifiableViewFlipper headerViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (headerViewflipper == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.topcid_layout;
      LinearLayout topcidLayout = ViewBindings.findChildViewById(rootView, id);
      if (topcidLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      // headerView, layoutHeader and topcidLayout share that type, so their order in this call
      // must match the constructor.
      return new TrendHeaderLayoutBinding((LinearLayout) rootView, banner, headerView,
          headerViewflipper, layoutHeader, topcidLayout);
    }
    // Example: if banner and header_view are found but header_viewflipper is not, id still holds
    // R.id.header_viewflipper and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
