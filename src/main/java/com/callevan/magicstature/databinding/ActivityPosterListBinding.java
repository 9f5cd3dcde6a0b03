/*
 * Wraps the activity_poster_list layout, rooted in a LinearLayout, and exposes nine of its child
 * views as final typed fields. Among them are a search EditText with a clear button, a
 * RecyclerView, a NestedScrollView, a CoordinatorLayout and a TabLayout paired with a ViewPager.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or from
 * bind on an existing hierarchy. bind resolves the children one by one and builds the object only
 * if every one is present; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

public final class ActivityPosterListBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; getRoot returns this same object for the binding's whole
   * lifetime.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout morePoster;

  @NonNull
  public final RelativeLayout relSelected;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The only caller of this private constructor is bind, after a successful null check for each
   * view.
   */
  private ActivityPosterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView listView, @NonNull LinearLayout morePoster,
      @NonNull RelativeLayout relSelected, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchContent, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.coordinatorLayout = coordinatorLayout;
    this.listView = listView;
    this.morePoster = morePoster;
    this.relSelected = relSelected;
    this.scrollView = scrollView;
    this.searchContent = searchContent;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; a non-null parent still shapes its
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_poster_list, parent, false);
    // If attachToParent is true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // Order matters only for the error: with clear_search_content, coordinatorLayout and
      // listView found but morePoster missing, id is R.id.morePoster when the break happens and
      // the five later lookups never run.
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.morePoster;
      LinearLayout morePoster = ViewBindings.findChildViewById(rootView, id);
      if (morePoster == null) {
        break missingId;
      }

      id = R.id.rel_selected;
      RelativeLayout relSelected = ViewBindings.findChildViewById(rootView, id);
      if (relSelected == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The bound view must itself be a LinearLayout; this cast does not check its children.
      return new ActivityPosterListBinding((LinearLayout) rootView, clearSearchContent,
          coordinatorLayout, listView, morePoster, relSelected, scrollView, searchContent, tabView,
          viewPager);
    }
    // Only a break reaches here, so id is the unresolved view's ID, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
