/*
 * Inflates the fragment_singlecalendar layout and exposes its single calendar selection view
 * through a final field, with the LinearLayout root returned by getRoot. Both inflate overloads
 * delegate to bind, which fails at once if that view is absent.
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

public final class FragmentSinglecalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarSelectView calendarSingleselect;

  private FragmentSinglecalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarSelectView calendarSingleselect) {
    this.rootView = rootView;
    this.calendarSingleselect = calendarSingleselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglecalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied against any
    // container until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglecalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_singlecalendar, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglecalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar_singleselect;
      CalendarSelectView calendarSingleselect = ViewBindings.findChildViewById(rootView, id);
      if (calendarSingleselect == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded, and the root must be a LinearLayout
      // or the cast throws.
      return new FragmentSinglecalendarBinding((LinearLayout) rootView, calendarSingleselect);
    }
    // getResourceName turns the numeric id into its package:id/calendar_singleselect form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
