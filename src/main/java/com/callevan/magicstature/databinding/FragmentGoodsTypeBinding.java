/*
 * Holds typed references to the four child views of the fragment_goods_type layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind. bind finds
 * classList, listView, refreshLayout and tabs by ID and throws a NullPointerException naming the
 * first one absent. Only after all four are found does the private constructor store them, so no
 * field is ever null.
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

public final class FragmentGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final RecyclerView listView;

  /**
   * Pull-to-refresh container from com.scwang.smart.refresh.layout; the binding only holds it and
   * registers no refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabs;

  private FragmentGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classList, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.classList = classList;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root rather than parent; attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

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

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a view of
      // another class, even when all four children were found.
      return new FragmentGoodsTypeBinding((LinearLayout) rootView, classList, listView,
          refreshLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
