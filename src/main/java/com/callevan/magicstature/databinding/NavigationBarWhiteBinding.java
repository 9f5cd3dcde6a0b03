/*
 * Gives typed access to the root and four child views of the navigation_bar_white layout, so
 * callers skip repeated findViewById calls. Both inflate overloads end in bind. bind checks each
 * required child in a fixed order and either builds the binding or throws, naming the first view
 * it could not find. The constructor is private, so bind creates every instance, and the final
 * fields never change after that.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * A class that provides direct access to the views within the layout.
 * The binding class for the navigation_bar_white layout.
 */
@SuppressWarnings("unused")
final public class NavigationBarWhiteBinding implements ViewBinding {
  /**
   * The top view of the layout; bind gets it by casting the view passed in, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can call it, and bind passes only views it has already checked for
   * null, which keeps the NonNull contracts true.
   */
  private NavigationBarWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull ImageView ivBack,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent, and leaves adding the view to the step below. If attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.navigation_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NavigationBarWhiteBinding.bind(root);
  }

  @NonNull
  public static NavigationBarWhiteBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      RelativeLayout backgroundView = ViewBindings.findChildViewById(view, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout, for example when a
      // child view is passed in place of the layout root.
      return new NavigationBarWhiteBinding((LinearLayout) view, backgroundView, ivBack, tvCancel,
          tvTitle);
    }
    // Only the first missing id is reported, because later lookups never run. The resource name
    // has the form package:type/entry, e.g. com.callevan.magicstature:id/ivBack.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
