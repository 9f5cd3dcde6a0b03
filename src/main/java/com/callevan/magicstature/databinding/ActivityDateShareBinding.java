/*
 * Provides typed fields for the views of the activity_date_share layout under a RelativeLayout
 * root, among them a WebView, a ProgressBar and several LinearLayout rows. The inflate methods
 * create the tree and call bind. bind looks up ten child views by id in a set order and builds the
 * binding only if each one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. No listeners or content are set here; the fields only hand the views to the caller.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityDateShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout linCircle;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linWeixin;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout popWindow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind after ten non-null lookups. The fields keep references to those views,
   * so the WebView in webView is the one inside the displayed tree.
   */
  private ActivityDateShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancelButton, @NonNull LinearLayout linCircle,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout linWeixin,
      @NonNull NavigationBar navigationBar, @NonNull LinearLayout popWindow,
      @NonNull ProgressBar progress, @NonNull TextView textShare, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.cancelButton = cancelButton;
    this.linCircle = linCircle;
    this.linDownload = linDownload;
    this.linWeixin = linWeixin;
    this.navigationBar = navigationBar;
    this.popWindow = popWindow;
    this.progress = progress;
    this.textShare = textShare;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent, if present, still turns the root's
    // layout_ attributes into LayoutParams. attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if webView is the only view absent, the nine lookups before it succeed. Their
    // results are dropped when the block is left, the exception names webView, and no partial
    // binding is returned.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lin_circle;
      LinearLayout linCircle = ViewBindings.findChildViewById(rootView, id);
      if (linCircle == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = ViewBindings.findChildViewById(rootView, id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.lin_weixin;
      LinearLayout linWeixin = ViewBindings.findChildViewById(rootView, id);
      if (linWeixin == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Every lookup in this list is required, so removing popWindow or any other of these ids
      // from the layout makes bind throw.
      id = R.id.popWindow;
      LinearLayout popWindow = ViewBindings.findChildViewById(rootView, id);
      if (popWindow == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Another root type throws ClassCastException here,
      // after the lookups pass.
      return new ActivityDateShareBinding((RelativeLayout) rootView, back, cancelButton, linCircle,
          linDownload, linWeixin, navigationBar, popWindow, progress, textShare, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
