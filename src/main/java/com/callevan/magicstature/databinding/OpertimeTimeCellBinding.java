/*
 * Binds the opertime_time_cell layout, which has a LinearLayout root and two required TextViews.
 * inflate builds the view tree and passes its root to bind. bind looks up opertime_haveread and
 * then selectopertime_grid. If either is missing, it stops and throws with that id's resource
 * name; if both are found, it returns a binding whose public final fields point at them.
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

/**
 * A class that provides direct access to the views within the layout.
 * The binding class for the opertime_time_cell layout.
 */
@SuppressWarnings("unused")
final public class OpertimeTimeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView opertimeHaveread;

  @NonNull
  public final TextView selectopertimeGrid;

  /**
   * Reached only from bind, after both views are known to be non-null.
   */
  private OpertimeTimeCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView opertimeHaveread, @NonNull TextView selectopertimeGrid) {
    this.rootView = rootView;
    this.opertimeHaveread = opertimeHaveread;
    this.selectopertimeGrid = selectopertimeGrid;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpertimeTimeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpertimeTimeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and false so that it does not add
    // the view itself. Attaching is done by hand below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.opertime_time_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OpertimeTimeCellBinding.bind(root);
  }

  @NonNull
  public static OpertimeTimeCellBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: if opertime_haveread is missing, selectopertime_grid is never looked up.
      id = R.id.opertime_haveread;
      TextView opertimeHaveread = ViewBindings.findChildViewById(view, id);
      if (opertimeHaveread == null) {
        break missingId;
      }

      id = R.id.selectopertime_grid;
      TextView selectopertimeGrid = ViewBindings.findChildViewById(view, id);
      if (selectopertimeGrid == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the view passed in is the layout root; a child or an
      // unrelated view throws ClassCastException.
      return new OpertimeTimeCellBinding((LinearLayout) view, opertimeHaveread, selectopertimeGrid);
    }
    // e.g. "Missing required view with ID: com.callevan.magicstature:id/opertime_haveread".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
