/*
 * Binds the LinearLayout root of the fragment_workplatform_poster_more layout together with a
 * LabelsView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads lead into bind,
 * which finds the three children in turn and throws a NullPointerException naming the first id
 * that is absent. The constructor is reached only when all three children are found.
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

public final class FragmentWorkplatformPosterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as the library's SmartRefreshLayout, so the element under refreshLayout must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWorkplatformPosterMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView label, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.label = label;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkplatformPosterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkplatformPosterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout parameters without attaching it, so
    // the call returns the root itself and bind casts that root.
    View root = inflater.inflate(R.layout.fragment_workplatform_poster_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkplatformPosterMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked as label, listView, refreshLayout. If label and refreshLayout are both
    // missing, the message names label.
    missingId: {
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

      // The cast runs only after all three lookups succeed, and it fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentWorkplatformPosterMoreBinding((LinearLayout) rootView, label, listView,
          refreshLayout);
    }
    // Turns the last stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
