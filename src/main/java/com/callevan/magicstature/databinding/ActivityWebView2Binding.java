/*
 * Binds the activity_web_view2 layout, with its ConstraintLayout root, to six views: an ImageView,
 * a navigation bar, a ProgressBar, a TextView, a plain View and a WebView. The inflate overloads
 * build the tree and hand its root to bind. bind resolves the six views in a fixed order. It
 * returns a binding holding them, or throws naming the first absent id.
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
 * Each field is final and set once in the private constructor, which only bind reaches after all
 * six lookups succeed.
 */
public final class ActivityWebView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleLabel;

  /**
   * Declared as plain View, so the element with this id can be any view type without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final WebView webView;

  private ActivityWebView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull NavigationBar navigationBar, @NonNull ProgressBar progress,
      @NonNull TextView titleLabel, @NonNull View topView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.titleLabel = titleLabel;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind requires. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves the first missing id, in the order back,
    // navigationBar, progress, titleLabel, topView, webView. Views after that point are not
    // checked.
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

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.topView;
      // Because the type is View, this lookup fails only when nothing under the root carries the
      // id.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWebView2Binding((ConstraintLayout) rootView, back, navigationBar, progress,
          titleLabel, topView, webView);
    }
    // For example, with progress missing, the message names R.id.progress, even if titleLabel is
    // also missing. An unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
