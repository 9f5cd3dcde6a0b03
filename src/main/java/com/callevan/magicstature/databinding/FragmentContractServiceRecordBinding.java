/*
 * Binds the fragment_contract_service_record layout, a FrameLayout root with one RecyclerView.
 * inflate produces the tree, optionally adds it to a parent, and calls bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the missing list.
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

public final class FragmentContractServiceRecordBinding implements ViewBinding {
  /**
   * Private root, available through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  private FragmentContractServiceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_service_record, parent, false);
    if (attachToParent) {
      // Attaching after inflate means bind receives the FrameLayout, not the parent, so the cast
      // in bind holds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractServiceRecordBinding bind(@NonNull View rootView) {
    // With one required child, bind skips the labelled block and throws directly when the lookup
    // returns null.
    int id = R.id.listView;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentContractServiceRecordBinding((FrameLayout) rootView, listView);
  }
}
