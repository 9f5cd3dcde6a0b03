/*
 * Binds the activity_middle_main layout: a ConstraintLayout root holding the fragmentContent
 * FrameLayout, the tabbar TabBar and two TabBarItem views, tabMine and tabMsg. inflate creates the
 * tree and hands its root to bind, which requires all four children and stores them in final
 * fields through the private constructor. The binding holds references only and does not connect
 * the tab items to the bar or to the frame.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.TabBar;
import com.callevan.magicstature.view.TabBarItem;

public final class ActivityMiddleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final TabBarItem tabMine;

  @NonNull
  public final TabBarItem tabMsg;

  @NonNull
  public final TabBar tabbar;

  private ActivityMiddleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull TabBarItem tabMine,
      @NonNull TabBarItem tabMsg, @NonNull TabBar tabbar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.tabMine = tabMine;
    this.tabMsg = tabMsg;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters while attach stays false. With
    // attachToParent true, addView then adds the root, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.activity_middle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      // These ids use underscores, tab_mine and tab_msg, while the fields drop them. Searching
      // layout resources for the field name will not find the id.
      id = R.id.tab_mine;
      TabBarItem tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      TabBarItem tabMsg = rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabBar tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new ActivityMiddleMainBinding((ConstraintLayout) rootView, fragmentContent, tabMine,
          tabMsg, tabbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
