/*
 * Binds the LinearLayout root of the fragment_year_cell layout and its three TextViews, year,
 * year_border and year_text. Both inflate overloads lead into bind, which looks the children up in
 * that order. If one is absent, bind throws a NullPointerException naming the first missing id,
 * and otherwise it builds an instance whose fields are all non-null.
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

public final class FragmentYearCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields are all TextViews, so the compiler cannot catch a swap of them in the
   * constructor call in bind.
   */
  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearBorder;

  @NonNull
  public final TextView yearText;

  private FragmentYearCellBinding(@NonNull LinearLayout rootView, @NonNull TextView year,
      @NonNull TextView yearBorder, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.year = year;
    this.yearBorder = yearBorder;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the returned view as the cell's root and still
    // gives it layout parameters from the parent.
    View root = inflater.inflate(R.layout.fragment_year_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the failing view. If
      // year_border and year_text are both absent, the message names year_border.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_border;
      TextView yearBorder = ViewBindings.findChildViewById(rootView, id);
      if (yearBorder == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentYearCellBinding((LinearLayout) rootView, year, yearBorder, yearText);
    }
    // getResourceName gives the package:type/entry form of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
