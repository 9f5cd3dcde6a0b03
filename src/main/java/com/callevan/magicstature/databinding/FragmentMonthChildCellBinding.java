/*
 * Binds the fragment_month_child_cell layout and exposes three TextViews, plus the LinearLayout
 * root both through getRoot and through monthLayout. bind finds month_ and month_border by ID,
 * takes the root as monthLayout, and then finds month_text. Any failed lookup ends in a
 * NullPointerException that names that ID. The inflate overloads produce the view tree and pass
 * its root to bind.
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

public final class FragmentMonthChildCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthBorder;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthText;

  private FragmentMonthChildCellBinding(@NonNull LinearLayout rootView, @NonNull TextView month,
      @NonNull TextView monthBorder, @NonNull LinearLayout monthLayout,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.month = month;
    this.monthBorder = monthBorder;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthChildCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthChildCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_child_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthChildCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID here is R.id.month_ while the field is month, so the two names must be kept matched
      // by hand when either is changed.
      id = R.id.month_;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_border;
      TextView monthBorder = ViewBindings.findChildViewById(rootView, id);
      if (monthBorder == null) {
        break missingId;
      }

      // The root layout itself doubles as the month layout.
      LinearLayout monthLayout = (LinearLayout) rootView;

      // The cast to LinearLayout above runs before this lookup, so a root of another type throws
      // ClassCastException even when month_text would also be missing.
      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // monthLayout and the root are the same object, so changes made through either field show up
      // in the other.
      return new FragmentMonthChildCellBinding((LinearLayout) rootView, month, monthBorder,
          monthLayout, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
