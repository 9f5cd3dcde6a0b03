/*
 * Gives typed access to the back image, title text and WebView of the
 * activity_beauty_talent_statistics layout. bind, reached directly or through either inflate
 * overload, checks that all three exist beneath a RelativeLayout root before constructing the
 * binding, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityBeautyTalentStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only a reference: bind performs no WebView setup such as changing settings or loading a page.
   */
  @NonNull
  public final WebView webView;

  private ActivityBeautyTalentStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyTalentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyTalentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, not parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_beauty_talent_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyTalentStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so if both title and webView are missing the exception names title.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of the wrong type shows
      // up as ClassCastException, not as a missing-view error.
      return new ActivityBeautyTalentStatisticsBinding((RelativeLayout) rootView, back, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
