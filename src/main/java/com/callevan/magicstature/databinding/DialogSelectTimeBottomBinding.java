/*
 * Binds the dialog_select_time_bottom layout: its CornerView root and ten required children, three
 * of them WheelView widgets stored in day, month and year. inflate creates the layout and passes
 * it to bind. bind looks up each id in order and either returns the binding or throws for the
 * first missing id.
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

import com.contrarywind.view.WheelView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogSelectTimeBottomBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView btnSave;

  /**
   * day, month and year are WheelView, so their ids must name WheelView views or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final WheelView month;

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

  @NonNull
  public final WheelView year;

  /**
   * Called only from bind, with arguments in this exact order.
   */
  private DialogSelectTimeBottomBinding(@NonNull CornerView rootView, @NonNull ImageView btnSave,
      @NonNull WheelView day, @NonNull TextView endDate, @NonNull WheelView month,
      @NonNull LinearLayout registerEndTime, @NonNull LinearLayout registerStartTime,
      @NonNull LinearLayout registerTime, @NonNull TextView startDate, @NonNull TextView timeLabel,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.day = day;
    this.endDate = endDate;
    this.month = month;
    this.registerEndTime = registerEndTime;
    this.registerStartTime = registerStartTime;
    this.registerTime = registerTime;
    this.startDate = startDate;
    this.timeLabel = timeLabel;
    this.year = year;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * No parent, so there are no parent layout params and no attaching.
   */
  @NonNull
  public static DialogSelectTimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation only. With attachToParent true it must be
   * non-null, because addView is then called on it after inflating.
   */
  @NonNull
  public static DialogSelectTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_time_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs lookups only. The root must be a CornerView and hold all ten ids somewhere in its
   * subtree.
   */
  @NonNull
  public static DialogSelectTimeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out with id left on the missing id.
    missingId: {
      id = R.id.btn_save;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.register_end_time;
      LinearLayout registerEndTime = rootView.findViewById(id);
      if (registerEndTime == null) {
        break missingId;
      }

      id = R.id.register_start_time;
      LinearLayout registerStartTime = rootView.findViewById(id);
      if (registerStartTime == null) {
        break missingId;
      }

      id = R.id.register_time;
      LinearLayout registerTime = rootView.findViewById(id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed.
      return new DialogSelectTimeBottomBinding((CornerView) rootView, btnSave, day, endDate, month,
          registerEndTime, registerStartTime, registerTime, startDate, timeLabel, year);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
