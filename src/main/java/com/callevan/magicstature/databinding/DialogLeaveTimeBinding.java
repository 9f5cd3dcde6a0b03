/*
 * Binds the dialog_leave_time layout, a LinearLayout root with a btn_save TextView and three
 * WheelView widgets from com.contrarywind named day, month and year. An instance comes only from
 * bind, reached directly or through either inflate overload. bind returns only after all four
 * children are found.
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

import com.contrarywind.view.WheelView;
import com.callevan.magicstature.R;

public final class DialogLeaveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Each WheelView field is found by its own id; the three share one class, so a layout with these
   * ids swapped would still bind without error.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private DialogLeaveTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull WheelView day, @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater returns the layout root and leaves parent untouched;
    // adding it is done explicitly, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_leave_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Checked after btn_save, so a layout missing both reports btn_save.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogLeaveTimeBinding((LinearLayout) rootView, btnSave, day, month, year);
    }
    // The resource name is looked up only on this failure path; on success no string is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
