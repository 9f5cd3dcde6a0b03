/*
 * Holds typed references to the activity_web_view_navagation_white layout: a back image, a
 * NavigationBar, a progress bar, a plain top view and a web view under a ConstraintLayout root.
 * Either inflate overload passes the inflated root to bind. bind resolves each child by id, in a
 * fixed order, and builds the binding through the private constructor. A missing child makes bind
 * throw, so a returned binding has no null fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityWebViewNavagationWhiteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final WebView webView;

  private ActivityWebViewNavagationWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull NavigationBar navigationBar, @NonNull ProgressBar progress,
      @NonNull View topView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewNavagationWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewNavagationWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only provides layout params; addView below
    // attaches it, and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_web_view_navagation_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewNavagationWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported; if back and webView are both
      // absent, the error names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-ConstraintLayout root would throw ClassCastException
      // here.
      return new ActivityWebViewNavagationWhiteBinding((ConstraintLayout) rootView, back,
          navigationBar, progress, topView, webView);
    }
    // Looks up the resource name of the id from the step that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
