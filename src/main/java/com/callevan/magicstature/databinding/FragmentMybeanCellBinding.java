/*
 * Binds the fragment_mybean_cell layout, a LinearLayout root with three TextViews for a number, a
 * time and a title. inflate creates the cell and calls bind, which finds num, time and title in
 * that order and throws for the first one that is absent. The binding keeps the root so that
 * getRoot can hand it back.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentMybeanCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private FragmentMybeanCellBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.num = num;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybeanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybeanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root gets no parent layout params
    // here; the three-argument form with a parent supplies them.
    View root = inflater.inflate(R.layout.fragment_mybean_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybeanCellBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if title is the only absent view, num and time are found first, id ends as
    // R.id.title, and the message names title.
    missingId: {
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMybeanCellBinding((LinearLayout) rootView, num, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
