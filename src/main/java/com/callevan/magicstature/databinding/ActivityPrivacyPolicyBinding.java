/*
 * Binds the privacy policy screen layout to typed final fields, so callers reach its views without
 * their own findViewById calls. Callers get an instance from one of the two inflate methods, which
 * inflate R.layout.activity_privacy_policy and pass the result to bind. They can also call bind on
 * a view that already holds that layout. bind finds every child by id before the private
 * constructor runs, so a returned instance never has a null field, and getRoot returns the top
 * ConstraintLayout for setContentView or a parent container.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView baidu;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView jipush;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ScrollView phoneBg;

  @NonNull
  public final ImageView wechat;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipay, @NonNull ImageView back, @NonNull ImageView baidu,
      @NonNull ImageView img, @NonNull ImageView jipush, @NonNull View lineView,
      @NonNull RelativeLayout navigationBar, @NonNull ScrollView phoneBg,
      @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.back = back;
    this.baidu = baidu;
    this.img = img;
    this.jipush = jipush;
    this.lineView = lineView;
    this.navigationBar = navigationBar;
    this.phoneBg = phoneBg;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, so the root is not attached here; a non-null parent only
    // supplies layout params. Attaching happens in the step below, and with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the first two views are found but R.id.baidu is
    // not, the exception names that third entry.
    missingId: {
      id = R.id.alipay;
      ImageView alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.baidu;
      ImageView baidu = rootView.findViewById(id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.jipush;
      ImageView jipush = rootView.findViewById(id);
      if (jipush == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      ScrollView phoneBg = rootView.findViewById(id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, alipay, back, baidu,
          img, jipush, lineView, navigationBar, phoneBg, wechat);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
