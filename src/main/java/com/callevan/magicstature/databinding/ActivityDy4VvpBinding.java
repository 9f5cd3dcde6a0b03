/*
 * Binds the activity_dy_4_vvp layout: a RelativeLayout root holding an AppCompatImageView and a
 * VerticalViewPager. The inflate overloads inflate the layout and hand the root to bind, which
 * looks the two children up and throws if either is absent. The root itself is also exposed as the
 * field main.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.widget.videoview.VerticalViewPager;

public final class ActivityDy4VvpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView DY4VerticalViewPagerActivityBack;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root by a cast rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private ActivityDy4VvpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView DY4VerticalViewPagerActivityBack, @NonNull RelativeLayout main,
      @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.DY4VerticalViewPagerActivityBack = DY4VerticalViewPagerActivityBack;
    this.main = main;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDy4VvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDy4VvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens below. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dy_4_vvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDy4VvpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.DY4VerticalViewPagerActivity_back;
      AppCompatImageView DY4VerticalViewPagerActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (DY4VerticalViewPagerActivityBack == null) {
        break missingId;
      }

      // No lookup here, so main can never be the missing view. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before verticalViewPager is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.verticalViewPager;
      VerticalViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewPager == null) {
        break missingId;
      }

      return new ActivityDy4VvpBinding((RelativeLayout) rootView, DY4VerticalViewPagerActivityBack,
          main, verticalViewPager);
    }
    // If the back image was found but verticalViewPager was not, id is R.id.verticalViewPager and
    // the message ends with its full resource name, package:id/verticalViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
