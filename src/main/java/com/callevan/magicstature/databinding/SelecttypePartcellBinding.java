/*
 * Gives typed access to the six child views of the selecttype_partcell layout under a LinearLayout
 * root. Both inflate methods inflate the layout and hand its root to bind. bind looks up an
 * ImageView, three TextViews, a LinearLayout and a plain View by id, in that order. It returns a
 * holder only when each is found, and otherwise throws a NullPointerException naming the first id
 * it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SelecttypePartcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectPartMutle;

  @NonNull
  public final TextView selectPartName;

  @NonNull
  public final TextView selecttypeCourt;

  @NonNull
  public final TextView selecttypeGuest;

  @NonNull
  public final LinearLayout selecttypeLayout;

  @NonNull
  public final View viewLine;

  private SelecttypePartcellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectPartMutle, @NonNull TextView selectPartName,
      @NonNull TextView selecttypeCourt, @NonNull TextView selecttypeGuest,
      @NonNull LinearLayout selecttypeLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.selectPartMutle = selectPartMutle;
    this.selectPartName = selectPartName;
    this.selecttypeCourt = selecttypeCourt;
    this.selecttypeGuest = selecttypeGuest;
    this.selecttypeLayout = selecttypeLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecttypePartcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecttypePartcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the layout root rather than the
    // parent, and bind gets that root either way. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.selecttype_partcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecttypePartcellBinding bind(@NonNull View rootView) {
    // Because id is overwritten before each search, a break leaves it holding the id that failed.
    // If several views are absent, only the earliest in lookup order is reported.
    int id;
    missingId: {
      id = R.id.select_part_mutle;
      ImageView selectPartMutle = ViewBindings.findChildViewById(rootView, id);
      if (selectPartMutle == null) {
        break missingId;
      }

      id = R.id.select_part_name;
      TextView selectPartName = ViewBindings.findChildViewById(rootView, id);
      if (selectPartName == null) {
        break missingId;
      }

      id = R.id.selecttype_court;
      TextView selecttypeCourt = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeCourt == null) {
        break missingId;
      }

      id = R.id.selecttype_guest;
      TextView selecttypeGuest = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeGuest == null) {
        break missingId;
      }

      id = R.id.selecttype_layout;
      LinearLayout selecttypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SelecttypePartcellBinding((LinearLayout) rootView, selectPartMutle, selectPartName,
          selecttypeCourt, selecttypeGuest, selecttypeLayout, viewLine);
    }
    // The numeric id is converted to its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
