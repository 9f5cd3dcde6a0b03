/*
 * Holds direct references to the views of the activity_server_share layout, so callers avoid
 * repeated lookups. Both inflate methods build the view tree and hand its root to bind. bind can
 * also wrap a tree inflated elsewhere. It finds each required child by ID and passes them all to
 * the private constructor. Every field is fixed once set, and a missing view fails the whole bind
 * instead of leaving a null field.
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

public final class ActivityServerShareBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there.
   */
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
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup.
   */
  private ActivityServerShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancelButton, @NonNull LinearLayout linCircle,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout linWeixin,
      @NonNull NavigationBar navigationBar, @NonNull LinearLayout popWindow,
      @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.cancelButton = cancelButton;
    this.linCircle = linCircle;
    this.linDownload = linDownload;
    this.linWeixin = linWeixin;
    this.navigationBar = navigationBar;
    this.popWindow = popWindow;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent is still passed so the root's
    // layout params are resolved against it. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_server_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in a fixed order and stop at the first miss. For example, if back is found but
      // cancelButton is not, id ends as R.id.cancelButton and no later view is searched.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityServerShareBinding((RelativeLayout) rootView, back, cancelButton,
          linCircle, linDownload, linWeixin, navigationBar, popWindow, progress, webView);
    }
    // Turns the failing numeric ID into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
