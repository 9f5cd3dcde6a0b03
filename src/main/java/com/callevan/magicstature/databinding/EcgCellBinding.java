/*
 * Binds the ecg_cell layout, a LinearLayout with four text views that callers fill in per item.
 * Both inflate overloads delegate to bind, which looks up the four ids in order and constructs the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 * getRoot returns the LinearLayout root.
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

public final class EcgCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyWeight;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView timeLabel;

  private EcgCellBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyWeight,
      @NonNull TextView flag, @NonNull TextView skip, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.bodyWeight = bodyWeight;
    this.flag = flag;
    this.skip = skip;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params;
    // the view is added only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ecg_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgCellBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view. For example, a missing skip stops
    // the search after two successes, and timeLabel is never searched for.
    missingId: {
      id = R.id.bodyWeight;
      TextView bodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeight == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws a ClassCastException after
      // all four lookups succeed.
      return new EcgCellBinding((LinearLayout) rootView, bodyWeight, flag, skip, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
