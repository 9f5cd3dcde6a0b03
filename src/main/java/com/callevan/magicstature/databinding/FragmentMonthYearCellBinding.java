/*
 * Binds the fragment_month_year_cell layout, whose LinearLayout root also serves as
 * monthYearLayout and contains one TextView. With only one child to find, bind checks it directly
 * instead of using a labeled block. The inflate overloads create the view and pass its root to
 * bind.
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

public final class FragmentMonthYearCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthYearLayout;

  @NonNull
  public final TextView monthYearText;

  private FragmentMonthYearCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthYearLayout, @NonNull TextView monthYearText) {
    this.rootView = rootView;
    this.monthYearLayout = monthYearLayout;
    this.monthYearText = monthYearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthYearCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthYearCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added only after inflation so that
    // bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_month_year_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthYearCellBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as the month-year layout.
    LinearLayout monthYearLayout = (LinearLayout) rootView;

    // The cast above happens first, so a root of another type throws ClassCastException before
    // month_year_text is even looked up.
    int id = R.id.month_year_text;
    TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
    if (monthYearText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // monthYearLayout and getRoot() return the same LinearLayout instance.
    return new FragmentMonthYearCellBinding((LinearLayout) rootView, monthYearLayout, monthYearText);
  }
}
