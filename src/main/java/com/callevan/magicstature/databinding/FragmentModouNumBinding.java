/*
 * Binds the fragment_modou_num layout to typed references: a LinearLayout root that holds two
 * RecyclerViews, a LabelsView, a SmartRefreshLayout and a LinearLayout of tabs. Callers either use
 * an inflate overload, which hands the new root to bind, or call bind on a view tree that is
 * already inflated. bind looks up each child by resource ID in a fixed order. It builds the
 * immutable holder only when all five are found, and otherwise throws naming the first absent ID.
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

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentModouNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabs;

  private FragmentModouNumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView classList,
      @NonNull LabelsView label, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.classList = classList;
    this.label = label;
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
  public static FragmentModouNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModouNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // is the view bind needs. parent is still passed so the root gets that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_modou_num, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModouNumBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it pointing at the
    // first view that was not found. For example, if label is absent, id ends as R.id.label even
    // though classList was already found.
    missingId: {
      id = R.id.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = R.id.label;
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      return new FragmentModouNumBinding((LinearLayout) rootView, classList, label, listView,
          refreshLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
