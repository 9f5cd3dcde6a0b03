/*
 * Binds the fragment_skiller_info layout, exposing its map view and RecyclerView under a
 * LinearLayout root. Inflation goes through bind, which throws naming the first absent id, so a
 * returned instance always has both views.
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

import com.baidu.mapapi.map.MapView;
import com.callevan.magicstature.R;

public final class FragmentSkillerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final RecyclerView listView;

  /**
   * The constructor is private, so an instance can only come from bind or inflate, which check
   * every view first.
   */
  private FragmentSkillerInfoBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent generate layout parameters for
    // root.
    View root = inflater.inflate(R.layout.fragment_skiller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The map view is checked before the list, so if neither exists the exception names
      // bmapView.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentSkillerInfoBinding((LinearLayout) rootView, bmapView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time, not later at first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
