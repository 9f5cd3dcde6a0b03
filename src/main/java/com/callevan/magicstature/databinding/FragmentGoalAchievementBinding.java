/*
 * Wraps the fragment_goal_achievement layout, whose root is a ScrollView, and exposes no child
 * views, only the root. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and passes it to bind.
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

public final class FragmentGoalAchievementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentGoalAchievementBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalAchievementBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else here would dereference a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a ScrollView.
    return new FragmentGoalAchievementBinding((ScrollView) rootView);
  }
}
