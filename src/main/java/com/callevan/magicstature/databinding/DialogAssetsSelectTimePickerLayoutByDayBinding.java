/*
 * Binds the by-day time-picker dialog layout to typed fields: one text view, two image views, a
 * LinearLayout container and six WheelViews under a LinearLayoutCompat root. inflate builds the
 * tree from its layout resource and passes the root to bind. bind looks up the ten required
 * children in order and hands them to the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.callevan.magicstature.R;

public final class DialogAssetsSelectTimePickerLayoutByDayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and supplied by bind after casting the given
   * view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView assetsTimePickerByDay;

  @NonNull
  public final AppCompatImageView assetsTimePickerClose;

  @NonNull
  public final AppCompatImageView assetsTimePickerSureBtn;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private, so only bind creates instances; every argument has already passed a null check there.
   */
  private DialogAssetsSelectTimePickerLayoutByDayBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView assetsTimePickerByDay,
      @NonNull AppCompatImageView assetsTimePickerClose,
      @NonNull AppCompatImageView assetsTimePickerSureBtn, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.assetsTimePickerByDay = assetsTimePickerByDay;
    this.assetsTimePickerClose = assetsTimePickerClose;
    this.assetsTimePickerSureBtn = assetsTimePickerSureBtn;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsSelectTimePickerLayoutByDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsSelectTimePickerLayoutByDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; with false it
    // returns the layout's own root, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_assets_select_time_picker_layout_by_day, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsSelectTimePickerLayoutByDayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the ID that
    // was tried. For example, if the year wheel is missing, the other nine lookups succeed, id
    // holds R.id.year at the break, and the exception names it.
    missingId: {
      // Lookup order decides which ID is reported when several views are missing: only the first
      // absent one in this sequence is named.
      id = R.id.assetsTimePicker_by_day;
      // A view found under this ID but of another class fails the assignment cast with
      // ClassCastException instead of reaching the null check.
      AppCompatTextView assetsTimePickerByDay = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerByDay == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_close;
      AppCompatImageView assetsTimePickerClose = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerClose == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_sureBtn;
      AppCompatImageView assetsTimePickerSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerSureBtn == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new DialogAssetsSelectTimePickerLayoutByDayBinding((LinearLayoutCompat) rootView,
          assetsTimePickerByDay, assetsTimePickerClose, assetsTimePickerSureBtn, day, hour, min,
          month, second, timepicker, year);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
