/*
 * Binds the fragment_stock_select_time_filter layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each of the seven required children by id and creates
 * the holder only when all of them are found. Callers then read the views through final public
 * fields and the root through getRoot, with no further lookups.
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

/**
 * Every field is set once, in the private constructor. Only bind calls that constructor, and only
 * after each view has been checked for null, so no field is ever null.
 */
public final class FragmentStockSelectTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout registerEndTime;

  @NonNull
  public final LinearLayout registerStartTime;

  @NonNull
  public final LinearLayout registerTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView timeLabel;

  private FragmentStockSelectTimeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSave, @NonNull TextView endDate,
      @NonNull LinearLayout registerEndTime, @NonNull LinearLayout registerStartTime,
      @NonNull LinearLayout registerTime, @NonNull TextView startDate,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.endDate = endDate;
    this.registerEndTime = registerEndTime;
    this.registerStartTime = registerStartTime;
    this.registerTime = registerTime;
    this.startDate = startDate;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockSelectTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSelectTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root. The root is added to parent only on request, so
    // bind always gets the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_select_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockSelectTimeFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is assigned before each lookup, so a break leaves id naming the first view that was
    // missing. For example, if btn_save is found but end_date is not, the block exits at end_date
    // and the five later ids are never checked.
    missingId: {
      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.register_end_time;
      LinearLayout registerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (registerEndTime == null) {
        break missingId;
      }

      id = R.id.register_start_time;
      LinearLayout registerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (registerStartTime == null) {
        break missingId;
      }

      id = R.id.register_time;
      LinearLayout registerTime = ViewBindings.findChildViewById(rootView, id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentStockSelectTimeFilterBinding((LinearLayout) rootView, btnSave, endDate,
          registerEndTime, registerStartTime, registerTime, startDate, timeLabel);
    }
    // This line runs only after a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
