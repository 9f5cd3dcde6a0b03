/*
 * Gives typed access to the main screen layout: a FrameLayout content area, a TabBar and eight
 * TabBarItem entries. inflate inflates R.layout.activity_main and passes the root to bind. bind
 * looks up the ten required views in a fixed order and builds the binding through the private
 * constructor only if none is missing. A missing view ends bind with a NullPointerException that
 * names its resource, so a partly filled binding cannot exist.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.TabBar;
import com.callevan.magicstature.view.TabBarItem;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the main layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final TabBarItem tabBusinessChance;

  @NonNull
  public final TabBarItem tabDoctor;

  @NonNull
  public final TabBarItem tabExtension;

  @NonNull
  public final TabBarItem tabFerris;

  @NonNull
  public final TabBarItem tabMine;

  @NonNull
  public final TabBarItem tabMsg;

  @NonNull
  public final TabBarItem tabTrend;

  @NonNull
  public final TabBarItem tabWork;

  @NonNull
  public final TabBar tabbar;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull TabBarItem tabBusinessChance,
      @NonNull TabBarItem tabDoctor, @NonNull TabBarItem tabExtension,
      @NonNull TabBarItem tabFerris, @NonNull TabBarItem tabMine, @NonNull TabBarItem tabMsg,
      @NonNull TabBarItem tabTrend, @NonNull TabBarItem tabWork, @NonNull TabBar tabbar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.tabBusinessChance = tabBusinessChance;
    this.tabDoctor = tabDoctor;
    this.tabExtension = tabExtension;
    this.tabFerris = tabFerris;
    this.tabMine = tabMine;
    this.tabMsg = tabMsg;
    this.tabTrend = tabTrend;
    this.tabWork = tabWork;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching happens below because an inflate call
    // that attaches returns the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its id first, so after an early break id names the view that was not
    // found.
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.tab_business_chance;
      TabBarItem tabBusinessChance = ViewBindings.findChildViewById(rootView, id);
      if (tabBusinessChance == null) {
        break missingId;
      }

      id = R.id.tab_doctor;
      TabBarItem tabDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tabDoctor == null) {
        break missingId;
      }

      id = R.id.tab_extension;
      TabBarItem tabExtension = ViewBindings.findChildViewById(rootView, id);
      if (tabExtension == null) {
        break missingId;
      }

      id = R.id.tab_ferris;
      TabBarItem tabFerris = ViewBindings.findChildViewById(rootView, id);
      if (tabFerris == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TabBarItem tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      TabBarItem tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_trend;
      TabBarItem tabTrend = ViewBindings.findChildViewById(rootView, id);
      if (tabTrend == null) {
        break missingId;
      }

      id = R.id.tab_work;
      TabBarItem tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      // The TabBar is checked last; if it and an earlier item are both missing, only the earlier
      // id is reported.
      id = R.id.tabbar;
      TabBar tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that class.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContent,
          tabBusinessChance, tabDoctor, tabExtension, tabFerris, tabMine, tabMsg, tabTrend, tabWork,
          tabbar);
    }
    // Converts the numeric id into its resource name for the error message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
