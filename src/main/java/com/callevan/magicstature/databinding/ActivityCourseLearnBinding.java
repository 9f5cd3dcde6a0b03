/*
 * Binds the course-learn layout to four typed child views: two TextViews, an ImageView and a
 * WebView. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * course_name, keyPoint, photoUrl and webView in that order and builds an instance only when all
 * four exist. A missing one stops the lookup and is thrown as a NullPointerException carrying its
 * resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityCourseLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView keyPoint;

  @NonNull
  public final ImageView photoUrl;

  /**
   * The WebView is required: bind fails if the layout lacks it, so making it optional means
   * changing bind and the constructor together.
   */
  @NonNull
  public final WebView webView;

  private ActivityCourseLearnBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName,
      @NonNull TextView keyPoint, @NonNull ImageView photoUrl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.keyPoint = keyPoint;
    this.photoUrl = photoUrl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is always this layout's own top view;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_course_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.keyPoint;
      TextView keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      id = R.id.photoUrl;
      ImageView photoUrl = ViewBindings.findChildViewById(rootView, id);
      if (photoUrl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a root of another type throws
      // ClassCastException.
      return new ActivityCourseLearnBinding((LinearLayout) rootView, courseName, keyPoint, photoUrl,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
