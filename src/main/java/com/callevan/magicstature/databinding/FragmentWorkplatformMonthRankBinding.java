/*
 * Wraps the ScrollView root of the fragment_workplatform_month_rank layout and exposes no child
 * views. Both inflate overloads lead into bind, which checks for null and casts the root.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class FragmentWorkplatformMonthRankBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentWorkplatformMonthRankBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkplatformMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkplatformMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workplatform_month_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkplatformMonthRankBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else here touches rootView. Casting null to ScrollView
    // succeeds, so without it a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not a ScrollView.
    return new FragmentWorkplatformMonthRankBinding((ScrollView) rootView);
  }
}
