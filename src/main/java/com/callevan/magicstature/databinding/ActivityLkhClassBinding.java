/*
 * Wraps the activity_lkh_class layout, a LinearLayout root holding a Banner, two RecyclerViews and
 * a LinearLayout, all required. inflate builds the tree and hands the root to bind. bind resolves
 * each child by id in a fixed order and then either returns a holder with all four or throws,
 * naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.youth.banner.Banner;

/**
 * The only constructor call is in bind, after all four views are found, so no public field is ever
 * null.
 */
public final class ActivityLkhClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is a library view rather than a platform widget, so the lookup assignment also checks
   * that the view at this id really is a Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bestList;

  @NonNull
  public final LinearLayout linCourseAll;

  @NonNull
  public final RecyclerView recommendList;

  private ActivityLkhClassBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView bestList, @NonNull LinearLayout linCourseAll,
      @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.banner = banner;
    this.bestList = bestList;
    this.linCourseAll = linCourseAll;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLkhClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLkhClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout's own root and not the parent, which is
    // what bind searches under.
    View root = inflater.inflate(R.layout.activity_lkh_class, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLkhClassBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This id and the two below are written in snake_case while their fields are camelCase, for
      // example best_list goes to bestList. The link between them exists only in these
      // assignments, so renaming either one means updating this step as well.
      id = R.id.best_list;
      RecyclerView bestList = ViewBindings.findChildViewById(rootView, id);
      if (bestList == null) {
        break missingId;
      }

      id = R.id.lin_course_all;
      LinearLayout linCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (linCourseAll == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityLkhClassBinding((LinearLayout) rootView, banner, bestList, linCourseAll,
          recommendList);
    }
    // Example: with banner present and best_list absent, id holds R.id.best_list here, and the
    // message ends with ":id/best_list", the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
