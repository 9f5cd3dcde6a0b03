/*
 * Binds the opertime_day_cell layout. inflate creates the cell view and hands it to bind. bind
 * finds dot, rel_day, tv_day and tv_week under the root, in that order, and stores them in final
 * public fields. The first id not found stops the lookups and ends in a NullPointerException
 * naming that id; otherwise the root is cast to LinearLayout and wrapped. Each call to bind
 * returns a new binding object over the views it is given.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * A class that provides direct access to the views within the layout.
 * The binding class for the opertime_day_cell layout.
 */
@SuppressWarnings("unused")
final public class OpertimeDayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final RelativeLayout relDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private OpertimeDayCellBinding(@NonNull LinearLayout rootView, @NonNull TextView dot,
      @NonNull RelativeLayout relDay, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.dot = dot;
    this.relDay = relDay;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpertimeDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent supplies layout params, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpertimeDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.opertime_day_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OpertimeDayCellBinding.bind(root);
  }

  @NonNull
  public static OpertimeDayCellBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id gets reported: if both dot and tv_week are absent,
      // the message names dot.
      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(view, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.rel_day;
      RelativeLayout relDay = ViewBindings.findChildViewById(view, id);
      if (relDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(view, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(view, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast needs the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new OpertimeDayCellBinding((LinearLayout) view, dot, relDay, tvDay, tvWeek);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
