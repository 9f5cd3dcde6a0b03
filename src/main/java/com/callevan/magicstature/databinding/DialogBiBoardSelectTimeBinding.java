/*
 * Holds typed references to the views of the dialog_bi_board_select_time layout, which has a
 * LinearLayout root and five TextView children. Both inflate overloads end in bind. bind looks up
 * each required child by id and either builds an instance or throws, naming the first id it could
 * not find. The fields are final, so a binding always points at the views it was built from.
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

public final class DialogBiBoardSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final TextView thisSeason;

  @NonNull
  public final TextView thisYear;

  private DialogBiBoardSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView lastMonth, @NonNull TextView lastWeek, @NonNull TextView thisSeason,
      @NonNull TextView thisYear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.thisSeason = thisSeason;
    this.thisYear = thisYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiBoardSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiBoardSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build the root's layout
    // params from it. Passing false makes inflate return the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_bi_board_select_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiBoardSelectTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed. For
      // example, if cancel is found but last_month is not, the exception names last_month.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.last_month;
      TextView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.last_week;
      TextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.this_season;
      TextView thisSeason = ViewBindings.findChildViewById(rootView, id);
      if (thisSeason == null) {
        break missingId;
      }

      id = R.id.this_year;
      TextView thisYear = ViewBindings.findChildViewById(rootView, id);
      if (thisYear == null) {
        break missingId;
      }

      // This cast runs only after all five children were found. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogBiBoardSelectTimeBinding((LinearLayout) rootView, cancel, lastMonth,
          lastWeek, thisSeason, thisYear);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
