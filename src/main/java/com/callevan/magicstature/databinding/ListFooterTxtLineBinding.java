/*
 * Wraps the list_footer_txt_line layout, whose LinearLayoutCompat root has no child views bound,
 * so the binding exposes only the root.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ListFooterTxtLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ListFooterTxtLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterTxtLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterTxtLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching; attaching happens only in the step
    // below, and only when asked for.
    View root = inflater.inflate(R.layout.list_footer_txt_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterTxtLineBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException.
    return new ListFooterTxtLineBinding((LinearLayoutCompat) rootView);
  }
}
