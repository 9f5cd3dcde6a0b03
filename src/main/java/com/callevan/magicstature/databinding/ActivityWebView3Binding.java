/*
 * Binds the activity_web_view3 layout, with its ConstraintLayout root, to an ImageView, a
 * navigation bar, a ProgressBar, a TextView, a plain View and a WebView. inflate creates the tree
 * and passes its root to bind. bind finds all six views once, then either builds the binding or
 * throws with the name of the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from bind, so every view field refers to a view present under this root when
 * bind ran.
 */
public final class ActivityWebView3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView save;

  /**
   * Plain View type: the element with this id may be of any view class.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final WebView webView;

  private ActivityWebView3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull NavigationBar navigationBar, @NonNull ProgressBar progress, @NonNull TextView save,
      @NonNull View topView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.save = save;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, left detached, and its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Telling the inflater not to attach makes it return the layout root instead of parent.
    // Attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView3Binding bind(@NonNull View rootView) {
    int id;
    // The six lookups share id, and each assigns it first. A break therefore leaves the id of the
    // first view not found, in the order back, navigationBar, progress, save, topView, webView.
    missingId: {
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

      id = R.id.save;
      // save is a TextView, so the element with this id must be a TextView or one of its
      // subclasses, such as Button.
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWebView3Binding((ConstraintLayout) rootView, back, navigationBar, progress,
          save, topView, webView);
    }
    // For example, if webView is the only missing view, id still holds R.id.webView and the
    // message ends with a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
