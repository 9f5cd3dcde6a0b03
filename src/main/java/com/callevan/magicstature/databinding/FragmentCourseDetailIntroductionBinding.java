/*
 * Binds the fragment_course_detail_introduction layout, a LinearLayout root holding one
 * NestedScrollWebView. inflate creates the tree and calls bind, which resolves the web view by id.
 * bind then returns a binding or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NestedScrollWebView;

public final class FragmentCourseDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollWebView, so the layout element with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NestedScrollWebView webView;

  private FragmentCourseDetailIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the root stays detached until the check
    // below.
    View root = inflater.inflate(R.layout.fragment_course_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block; failure throws immediately.
    int id = R.id.webView;
    NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentCourseDetailIntroductionBinding((LinearLayout) rootView, webView);
  }
}
