/*
 * Binds the fragment_workplatform_article_more layout to a RecyclerView and the SmartRefreshLayout
 * around it. inflate builds the tree and passes the root to bind. bind returns a holder only if
 * both ids resolve, otherwise it throws naming the first one missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkplatformArticleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWorkplatformArticleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkplatformArticleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkplatformArticleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields the layout's own root. The root is then
    // attached by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workplatform_article_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkplatformArticleMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order of lookups decides which id is reported. listView is checked first, so if both
    // views are missing the message names listView.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentWorkplatformArticleMoreBinding((LinearLayout) rootView, listView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
