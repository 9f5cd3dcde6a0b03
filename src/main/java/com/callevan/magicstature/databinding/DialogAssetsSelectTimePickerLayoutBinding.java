/*
 * Binds the time-picker dialog layout to typed fields so callers can reach its views without
 * looking them up. Either inflate overload builds the view tree from the layout resource and
 * passes the root to bind. bind looks up seventeen required child views by ID, in a fixed order,
 * and hands them with the root to the private constructor. Callers that already hold an inflated
 * tree can call bind directly. If any required view is absent, bind throws a NullPointerException
 * naming the first missing ID, so a finished instance always has every field set.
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

public final class DialogAssetsSelectTimePickerLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind supplies it after casting the
   * view it was given to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView assetsTimePickerByMonth;

  @NonNull
  public final AppCompatTextView assetsTimePickerBySelf;

  @NonNull
  public final AppCompatImageView assetsTimePickerClose;

  @NonNull
  public final AppCompatTextView assetsTimePickerEndTime;

  @NonNull
  public final AppCompatTextView assetsTimePickerLastMonth;

  @NonNull
  public final AppCompatTextView assetsTimePickerLastThreeMonth;

  @NonNull
  public final AppCompatTextView assetsTimePickerStartTime;

  @NonNull
  public final AppCompatImageView assetsTimePickerSureBtn;

  @NonNull
  public final AppCompatTextView assetsTimePickerThisYear;

  @NonNull
  public final LinearLayoutCompat assetsTimePickerTopLayout;

  /**
   * The six WheelView fields (day, hour, min, month, second, year) come from ID lookups like the
   * rest, so the layout must define each one or bind fails on it.
   */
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

  /**
   * A plain LinearLayout container that is looked up and checked like the other views, even though
   * it holds no text or image itself.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it; it only
   * stores views that bind has already checked are non-null.
   */
  private DialogAssetsSelectTimePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView assetsTimePickerByMonth,
      @NonNull AppCompatTextView assetsTimePickerBySelf,
      @NonNull AppCompatImageView assetsTimePickerClose,
      @NonNull AppCompatTextView assetsTimePickerEndTime,
      @NonNull AppCompatTextView assetsTimePickerLastMonth,
      @NonNull AppCompatTextView assetsTimePickerLastThreeMonth,
      @NonNull AppCompatTextView assetsTimePickerStartTime,
      @NonNull AppCompatImageView assetsTimePickerSureBtn,
      @NonNull AppCompatTextView assetsTimePickerThisYear,
      @NonNull LinearLayoutCompat assetsTimePickerTopLayout, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.assetsTimePickerByMonth = assetsTimePickerByMonth;
    this.assetsTimePickerBySelf = assetsTimePickerBySelf;
    this.assetsTimePickerClose = assetsTimePickerClose;
    this.assetsTimePickerEndTime = assetsTimePickerEndTime;
    this.assetsTimePickerLastMonth = assetsTimePickerLastMonth;
    this.assetsTimePickerLastThreeMonth = assetsTimePickerLastThreeMonth;
    this.assetsTimePickerStartTime = assetsTimePickerStartTime;
    this.assetsTimePickerSureBtn = assetsTimePickerSureBtn;
    this.assetsTimePickerThisYear = assetsTimePickerThisYear;
    this.assetsTimePickerTopLayout = assetsTimePickerTopLayout;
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
  public static DialogAssetsSelectTimePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsSelectTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attachment: the inflater then uses parent only to build the
    // root's layout params and returns the layout's own root rather than parent, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.dialog_assets_select_time_picker_layout, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsSelectTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the ID just
    // tried. For example, if the close image is absent, the first two lookups succeed, id holds
    // R.id.assetsTimePicker_close at the break, and the exception names that resource.
    missingId: {
      id = R.id.assetsTimePicker_by_month;
      // findChildViewById returns null when no view under rootView has this ID, which the null
      // checks rely on; the result is cast to the declared type on assignment, so a view with this
      // ID but another class throws ClassCastException rather than breaking out.
      AppCompatTextView assetsTimePickerByMonth = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerByMonth == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_by_self;
      AppCompatTextView assetsTimePickerBySelf = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerBySelf == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_close;
      AppCompatImageView assetsTimePickerClose = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerClose == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_endTime;
      AppCompatTextView assetsTimePickerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerEndTime == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_lastMonth;
      AppCompatTextView assetsTimePickerLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerLastMonth == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_lastThreeMonth;
      AppCompatTextView assetsTimePickerLastThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerLastThreeMonth == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_startTime;
      AppCompatTextView assetsTimePickerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerStartTime == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_sureBtn;
      AppCompatImageView assetsTimePickerSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerSureBtn == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_thisYear;
      AppCompatTextView assetsTimePickerThisYear = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerThisYear == null) {
        break missingId;
      }

      id = R.id.assetsTimePicker_topLayout;
      LinearLayoutCompat assetsTimePickerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsTimePickerTopLayout == null) {
        break missingId;
      }

      // The wheel IDs are shared with the by-day layout. R.id are app-wide, so the same
      // constants resolve in both.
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

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayoutCompat.
      return new DialogAssetsSelectTimePickerLayoutBinding((LinearLayoutCompat) rootView,
          assetsTimePickerByMonth, assetsTimePickerBySelf, assetsTimePickerClose,
          assetsTimePickerEndTime, assetsTimePickerLastMonth, assetsTimePickerLastThreeMonth,
          assetsTimePickerStartTime, assetsTimePickerSureBtn, assetsTimePickerThisYear,
          assetsTimePickerTopLayout, day, hour, min, month, second, timepicker, year);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message is
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
