/*
 * Holds typed references to four child views of one layout whose root is a LinearLayout: an
 * ImageView, a NavigationBar, a RelativeLayout and an EditText. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind checks each child by id before the private
 * constructor stores them, and throws with the resource name of the first absent one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class TiktokVerificationCodeBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so a root that is not a LinearLayout fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  private TiktokVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout rl1, @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.navigationBar = navigationBar;
    this.rl1 = rl1;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation; the root is attached with addView only when
   * attachToParent is true.
   */
  @NonNull
  public static TiktokVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokVerificationCodeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // id is set before each lookup, so a break leaves it at the failing view; if only
    // searchContent is absent, id is R.id.searchContent.
    missingId: {
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      return new TiktokVerificationCodeBinding((LinearLayout) rootView, clearSearchContent,
          navigationBar, rl1, searchContent);
    }
    // Builds a readable package:type/name string from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
