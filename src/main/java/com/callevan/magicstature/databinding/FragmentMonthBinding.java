/*
 * Binds the fragment_month layout, a LinearLayout root with one RecyclerView for months and one
 * for years. inflate inflates the layout detached, optionally adds the root to a parent, and then
 * calls bind. bind looks up both lists and throws if either is absent. getRoot returns the same
 * root view that bind received.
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

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView monthRecycleview;

  @NonNull
  public final RecyclerView yearRecycleview;

  private FragmentMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView monthRecycleview, @NonNull RecyclerView yearRecycleview) {
    this.rootView = rootView;
    this.monthRecycleview = monthRecycleview;
    this.yearRecycleview = yearRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it instead of parent, and it is
    // attached only afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that failed. month_recycleview is tried first.
    missingId: {
      id = R.id.month_recycleview;
      RecyclerView monthRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (monthRecycleview == null) {
        break missingId;
      }

      id = R.id.year_recycleview;
      RecyclerView yearRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (yearRecycleview == null) {
        break missingId;
      }

      // Both lists are non-null at this point, which is what backs the @NonNull on the public
      // fields.
      return new FragmentMonthBinding((LinearLayout) rootView, monthRecycleview, yearRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
