/*
 * Binds the LinearLayout root of the fragment_year layout and the single RecyclerView under the
 * year_recycleview id. Both inflate overloads lead into bind, which looks up that one child. If it
 * is absent, bind throws a NullPointerException naming the id, so a binding always holds the list.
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

public final class FragmentYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is stored. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView yearRecycleview;

  private FragmentYearBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yearRecycleview) {
    this.rootView = rootView;
    this.yearRecycleview = yearRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports year_recycleview.
      id = R.id.year_recycleview;
      RecyclerView yearRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (yearRecycleview == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a LinearLayout fails
      // with a ClassCastException.
      return new FragmentYearBinding((LinearLayout) rootView, yearRecycleview);
    }
    // The name comes out as package:type/entry, ending in ":id/year_recycleview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
