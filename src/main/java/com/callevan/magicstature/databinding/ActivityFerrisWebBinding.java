/*
 * Holds typed references to the eight views of the activity_ferris_web layout under a
 * RelativeLayout root: a WebView, a ProgressBar, a Toolbar, a TextView and four LinearLayouts.
 * inflate produces the root and hands it to bind, and bind can also take a root inflated
 * elsewhere. bind checks the children in declaration order and throws on the first one it cannot
 * find, so every field of a returned binding is non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityFerrisWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout linCircle;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linWeixin;

  @NonNull
  public final LinearLayout popWindow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way in is through bind, after all eight lookups have succeeded.
   */
  private ActivityFerrisWebBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout linCircle,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout linWeixin,
      @NonNull LinearLayout popWindow, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linCircle = linCircle;
    this.linDownload = linDownload;
    this.linWeixin = linWeixin;
    this.popWindow = popWindow;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFerrisWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFerrisWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ferris_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFerrisWebBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out of this block leaves id on the
    // first missing view. For example, it holds R.id.popWindow when only that view is absent.
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ActivityFerrisWebBinding((RelativeLayout) rootView, cancelButton, linCircle,
          linDownload, linWeixin, popWindow, progress, toolbar, webView);
    }
    // Reached only through a break. The ID is turned into its resource name so the
    // NullPointerException message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
