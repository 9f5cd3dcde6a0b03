/*
 * Wraps the ScrollView root of the fragment_workplatform_todo layout with no child fields. inflate
 * leads into bind, which rejects a null view and casts the root.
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

public final class FragmentWorkplatformTodoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentWorkplatformTodoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkplatformTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkplatformTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout parameters while keeping the
    // returned view as the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_workplatform_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkplatformTodoBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and be stored, because null casts to any
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails here with a ClassCastException.
    return new FragmentWorkplatformTodoBinding((ScrollView) rootView);
  }
}
