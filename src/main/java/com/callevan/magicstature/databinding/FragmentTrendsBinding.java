/*
 * Binds the fragment_trends layout, a title bar with a toolbar, tabs and a ViewPager, to eight
 * typed fields plus a RelativeLayout root. inflate builds the tree and bind resolves every child
 * by id before the private constructor stores them. The holder is immutable once built, and
 * getRoot returns the same root that bind received. Binding fails as a whole if any one of the
 * eight ids is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

/**
 * The fields are public final references to views inside the tree held by rootView. They stay
 * valid for as long as that tree is in use.
 */
public final class FragmentTrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTrend;

  @NonNull
  public final RelativeLayout mineBg;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTrendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTrend,
      @NonNull RelativeLayout mineBg, @NonNull TabLayout tabView, @NonNull TextView textRight,
      @NonNull RelativeLayout titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addTrend = addTrend;
    this.mineBg = mineBg;
    this.tabView = tabView;
    this.textRight = textRight;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the root is
    // added to parent afterwards only when attachToParent is true. Calling with true and a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order: addTrend, mine_bg, tabView, text_right, title_bar,
    // toolbar, tvTitle, viewPager. The first one that returns null ends the block with id still
    // set to it. If only toolbar were missing, the first five lookups would succeed and the
    // exception would name toolbar.
    missingId: {
      id = R.id.addTrend;
      ImageView addTrend = ViewBindings.findChildViewById(rootView, id);
      if (addTrend == null) {
        break missingId;
      }

      id = R.id.mine_bg;
      RelativeLayout mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which matches the field type returned by getRoot.
      return new FragmentTrendsBinding((RelativeLayout) rootView, addTrend, mineBg, tabView,
          textRight, titleBar, toolbar, tvTitle, viewPager);
    }
    // The int id is converted to its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
