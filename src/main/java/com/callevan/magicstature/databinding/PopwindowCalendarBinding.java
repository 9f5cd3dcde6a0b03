/*
 * Gives typed access to the popup calendar layout, a RelativeLayout root holding a single duration
 * TextView. Both inflate overloads end in bind. bind looks up the child by ID, casts the root and
 * returns a holder whose fields never change. If the layout lacks the child, bind throws instead
 * of returning a partly filled object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class PopwindowCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDuration;

  private PopwindowCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind expects. The parent still supplies layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.popwindow_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.text_duration;
      // findChildViewById searches the root's descendants for this ID and returns null when none
      // matches, which sends control to the error path.
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout, for
      // example a view from another layout.
      return new PopwindowCalendarBinding((RelativeLayout) rootView, textDuration);
    }
    // id still holds the ID whose lookup failed, so the message names that resource, for instance
    // ending in id/text_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
