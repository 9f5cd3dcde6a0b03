/*
 * Gives typed access to the nine child views of the selecttype_cell layout, whose root is the
 * app's CornerView. Inflating with or without a parent ends in bind, which resolves each id in
 * field order and builds the holder only if all nine are found. The children include two
 * LinearLayouts, two ImageViews, four TextViews and one plain View. A layout lacking any of these
 * ids makes bind throw a NullPointerException with that id's resource name instead of returning a
 * partly filled holder.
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

public final class SelecttypeCellBinding implements ViewBinding {
  @NonNull
  private final com.callevan.magicstature.view.CornerView rootView;

  @NonNull
  public final LinearLayout sameLayout;

  @NonNull
  public final TextView sameText;

  @NonNull
  public final ImageView selecttypeCheck;

  @NonNull
  public final TextView selecttypeCount;

  @NonNull
  public final LinearLayout selecttypeLayout;

  @NonNull
  public final ImageView selecttypePic;

  @NonNull
  public final TextView selecttypeTime;

  @NonNull
  public final TextView selecttypeTitle;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSameLine;

  private SelecttypeCellBinding(@NonNull com.callevan.magicstature.view.CornerView rootView,
      @NonNull LinearLayout sameLayout, @NonNull TextView sameText,
      @NonNull ImageView selecttypeCheck, @NonNull TextView selecttypeCount,
      @NonNull LinearLayout selecttypeLayout, @NonNull ImageView selecttypePic,
      @NonNull TextView selecttypeTime, @NonNull TextView selecttypeTitle,
      @NonNull View viewSameLine) {
    this.rootView = rootView;
    this.sameLayout = sameLayout;
    this.sameText = sameText;
    this.selecttypeCheck = selecttypeCheck;
    this.selecttypeCount = selecttypeCount;
    this.selecttypeLayout = selecttypeLayout;
    this.selecttypePic = selecttypePic;
    this.selecttypeTime = selecttypeTime;
    this.selecttypeTitle = selecttypeTitle;
    this.viewSameLine = viewSameLine;
  }

  @Override
  @NonNull
  public com.callevan.magicstature.view.CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecttypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecttypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself; the optional addView
    // then attaches it, and in both cases the same root goes to bind. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.selecttype_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecttypeCellBinding bind(@NonNull View rootView) {
    // The id is reassigned before every lookup, so when the labeled block is left early it holds
    // the first id, in field order, that could not be found.
    int id;
    missingId: {
      id = R.id.same_layout;
      LinearLayout sameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.same_text;
      TextView sameText = ViewBindings.findChildViewById(rootView, id);
      if (sameText == null) {
        break missingId;
      }

      id = R.id.selecttype_check;
      ImageView selecttypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeCheck == null) {
        break missingId;
      }

      id = R.id.selecttype_count;
      TextView selecttypeCount = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeCount == null) {
        break missingId;
      }

      id = R.id.selecttype_layout;
      LinearLayout selecttypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeLayout == null) {
        break missingId;
      }

      id = R.id.selecttype_pic;
      ImageView selecttypePic = ViewBindings.findChildViewById(rootView, id);
      if (selecttypePic == null) {
        break missingId;
      }

      id = R.id.selecttype_time;
      TextView selecttypeTime = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeTime == null) {
        break missingId;
      }

      id = R.id.selecttype_title;
      TextView selecttypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeTitle == null) {
        break missingId;
      }

      id = R.id.view_same_line;
      View viewSameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSameLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a layout root of any type other than CornerView
      // throws ClassCastException on this cast.
      return new SelecttypeCellBinding((com.callevan.magicstature.view.CornerView) rootView, sameLayout,
          sameText, selecttypeCheck, selecttypeCount, selecttypeLayout, selecttypePic,
          selecttypeTime, selecttypeTitle, viewSameLine);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, raised when bind
    // runs rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
