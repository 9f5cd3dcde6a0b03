/*
 * Binds the fragment_mybean layout: a LinearLayout root with a tip TextView, a RecyclerView and a
 * SmartRefreshLayout. Callers either go through inflate, which inflates detached, optionally
 * attaches to parent and then calls bind, or they call bind on an existing tree. bind requires all
 * three children and returns a holder whose public fields are final and non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMybeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentTip;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMybeanBinding(@NonNull LinearLayout rootView, @NonNull TextView fragmentTip,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentTip = fragmentTip;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the root and not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_mybean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybeanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is fragment_tip, listView, refreshLayout; the first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.fragment_tip;
      TextView fragmentTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTip == null) {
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

      // Reaching the constructor means every lookup returned a view, so no field is ever null.
      return new FragmentMybeanBinding((LinearLayout) rootView, fragmentTip, listView, refreshLayout);
    }
    // Resources.getResourceName turns the int ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
