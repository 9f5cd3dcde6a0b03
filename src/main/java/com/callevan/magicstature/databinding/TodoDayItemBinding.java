package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TodoDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final CornerView pointToday;

  @NonNull
  public final RelativeLayout todayFlag;

  private TodoDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull TextView dayTitle, @NonNull CornerView pointToday,
      @NonNull RelativeLayout todayFlag) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayTitle = dayTitle;
    this.pointToday = pointToday;
    this.todayFlag = todayFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from it, yet returns the inflated root rather than the parent. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.todo_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoDayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.dayLabel;
      // Lookups run in field order, so only the first absent view is reported: if both day_title
      // and today_flag are missing, the exception names day_title.
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.point_today;
      CornerView pointToday = ViewBindings.findChildViewById(rootView, id);
      if (pointToday == null) {
        break missingId;
      }

      id = R.id.today_flag;
      RelativeLayout todayFlag = ViewBindings.findChildViewById(rootView, id);
      if (todayFlag == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException once all four lookups have succeeded.
      return new TodoDayItemBinding((LinearLayout) rootView, dayLabel, dayTitle, pointToday,
          todayFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
