/*
 * Binds the fragment_mutilecalendar layout, a LinearLayout root that holds a single
 * CalendarSelectView from the app's own view package. inflate builds the tree and calls bind. bind
 * resolves calendar_mutileselect by ID and throws a NullPointerException with its resource name if
 * it is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.calendar.CalendarSelectView;

public final class FragmentMutilecalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarSelectView calendarMutileselect;

  private FragmentMutilecalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarSelectView calendarMutileselect) {
    this.rootView = rootView;
    this.calendarMutileselect = calendarMutileselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutilecalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutilecalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_mutilecalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutilecalendarBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the null check throws directly.
    int id = R.id.calendar_mutileselect;
    CalendarSelectView calendarMutileselect = ViewBindings.findChildViewById(rootView, id);
    if (calendarMutileselect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so this binding fits only a layout whose top view is a
    // LinearLayout, and any other root type throws ClassCastException.
    return new FragmentMutilecalendarBinding((LinearLayout) rootView, calendarMutileselect);
  }
}
