/*
 * Binds the activity_topcidlist layout, with its LinearLayout root, to its navigation bar, refresh
 * layout and RecyclerView. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the three children once and returns a binding holding them. If any child is absent,
 * bind throws instead, naming the first id it failed on.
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
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is set only in the private constructor, which only bind calls.
 */
public final class ActivityTopcidlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topcidlistRecycleview;

  private ActivityTopcidlistBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView topcidlistRecycleview) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.topcidlistRecycleview = topcidlistRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopcidlistBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no parent, such as an activity's content view. The root's
    // layout_ attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopcidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be built for it, while false keeps the layout root as
    // the return value. Attaching happens below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topcidlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopcidlistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order navigationBar, refreshLayout, topcidlist_recycleview. id is
    // overwritten before each one, so after a break it names the one that was missing.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topcidlist_recycleview;
      RecyclerView topcidlistRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (topcidlistRecycleview == null) {
        break missingId;
      }

      return new ActivityTopcidlistBinding((LinearLayout) rootView, navigationBar, refreshLayout,
          topcidlistRecycleview);
    }
    // getResourceName turns the int id back into a readable name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
