/*
 * Gives typed access to the fragment_income layout, whose FrameLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a placeholder. inflate passes the view tree to bind, which finds each
 * child by id and throws a NullPointerException naming the first absent one. The placeholder is
 * stored as a nested PlaceholderViewBinding, so its inner views are reached through that object
 * rather than as fields here.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the nested binding built from the placeholder child view, not the view itself.
   */
  @NonNull
  public final PlaceholderViewBinding placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentIncomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView,
      @NonNull PlaceholderViewBinding placeholder, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's FrameLayout root, which bind
    // needs. Attaching, when asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The nested binding is built as soon as the placeholder view is found, before refreshLayout
      // is looked up.
      PlaceholderViewBinding binding_placeholder = PlaceholderViewBinding.bind(placeholder);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentIncomeBinding((FrameLayout) rootView, listView, binding_placeholder,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
