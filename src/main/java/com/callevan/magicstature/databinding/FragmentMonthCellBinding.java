/*
 * Binds the fragment_month_cell layout: a LinearLayout root that contains a child LinearLayout and
 * a TextView. inflate creates the tree and passes it to bind, which finds month_childlayout and
 * then month_text and builds the holder only if both exist. A caller can also bind a cell view
 * that is already inflated, without inflating it again.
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

public final class FragmentMonthCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthChildlayout;

  @NonNull
  public final TextView monthText;

  private FragmentMonthCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthChildlayout, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.monthChildlayout = monthChildlayout;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so that the returned view is the cell root, not
    // parent. When attachToParent is true, the root is attached afterwards and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_month_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCellBinding bind(@NonNull View rootView) {
    int id;
    // If month_childlayout is absent, the block is left at once and month_text is never looked up.
    missingId: {
      id = R.id.month_childlayout;
      LinearLayout monthChildlayout = ViewBindings.findChildViewById(rootView, id);
      if (monthChildlayout == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      return new FragmentMonthCellBinding((LinearLayout) rootView, monthChildlayout, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
