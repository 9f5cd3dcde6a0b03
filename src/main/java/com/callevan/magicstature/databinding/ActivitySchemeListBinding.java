/*
 * Wraps the views of the activity_scheme_list layout so callers reach its search field, clear and
 * filter icons, navigation bar, tab strip and pager through typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by ID
 * and only then calls the private constructor. A binding therefore exists only when all seven
 * children were found; otherwise bind throws and no instance is made.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySchemeListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull ImageView filter,
      @NonNull NavigationBar navigationBar, @NonNull RelativeLayout rl1,
      @NonNull EditText searchContent, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.filter = filter;
    this.navigationBar = navigationBar;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's top view are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so the returned view is always the layout's own
    // root rather than the parent. A non-null parent still lets the inflater build layout params
    // of its type.
    View root = inflater.inflate(R.layout.activity_scheme_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clear_search_content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID.
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and it is reached only after
      // all seven lookups succeed.
      return new ActivitySchemeListBinding((LinearLayout) rootView, clearSearchContent, filter,
          navigationBar, rl1, searchContent, tabView, viewPager);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the package:id/name
    // form; for example, it ends in id/filter when the filter icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
