/*
 * Holds typed references to the views of the activity_web_view4 layout: a web view, a progress
 * bar, a navigation bar, a back image, a plain top view and several text labels, all under a
 * ConstraintLayout root. Callers can inflate the layout through either inflate overload, or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up each view by id and
 * builds the instance. Every reference is final, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityWebView4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView lookOther;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Unlike the two numbered labels below it, this field is a LinearLayout container, not a
   * TextView.
   */
  @NonNull
  public final LinearLayout newTitleLabel;

  @NonNull
  public final TextView newTitleLabel1;

  @NonNull
  public final TextView newTitleLabel2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView s22;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * for null.
   */
  private ActivityWebView4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView agaLabel,
      @NonNull ImageView back, @NonNull TextView lookOther, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout newTitleLabel, @NonNull TextView newTitleLabel1,
      @NonNull TextView newTitleLabel2, @NonNull ProgressBar progress, @NonNull TextView s22,
      @NonNull View topView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.back = back;
    this.lookOther = lookOther;
    this.navigationBar = navigationBar;
    this.newTitleLabel = newTitleLabel;
    this.newTitleLabel1 = newTitleLabel1;
    this.newTitleLabel2 = newTitleLabel2;
    this.progress = progress;
    this.s22 = s22;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ActivityWebView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so during inflation the parent only supplies layout
    // params; if attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If both agaLabel and back are absent, the error names
      // agaLabel, because the block is left at the first failure.
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lookOther;
      TextView lookOther = ViewBindings.findChildViewById(rootView, id);
      if (lookOther == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newTitleLabel;
      LinearLayout newTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (newTitleLabel == null) {
        break missingId;
      }

      id = R.id.newTitleLabel1;
      TextView newTitleLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (newTitleLabel1 == null) {
        break missingId;
      }

      id = R.id.newTitleLabel2;
      TextView newTitleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (newTitleLabel2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.s22;
      TextView s22 = ViewBindings.findChildViewById(rootView, id);
      if (s22 == null) {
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException even after every child was found.
      return new ActivityWebView4Binding((ConstraintLayout) rootView, agaLabel, back, lookOther,
          navigationBar, newTitleLabel, newTitleLabel1, newTitleLabel2, progress, s22, topView,
          webView);
    }
    // Resolves the id kept from the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
