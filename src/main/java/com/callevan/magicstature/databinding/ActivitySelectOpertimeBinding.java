/*
 * Binds the operation-time selection layout's seven required views to final fields: three
 * RecyclerViews, three TextViews and the navigation bar. Both inflate overloads end in bind. bind
 * checks the ids in a fixed order and calls the private constructor only after all seven are
 * found, so no field is null. The layout root must be a LinearLayout, and getRoot returns it for
 * display.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * ViewBinding for {@code activity_select_opertime.xml}
 */
public final class ActivitySelectOpertimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterAppointment;

  /**
   * Looked up by R.id.after_appointtime. It is a RecyclerView and differs from afterAppointment, a
   * TextView, only in its ending, so the two are easy to confuse.
   */
  @NonNull
  public final RecyclerView afterAppointtime;

  @NonNull
  public final RecyclerView dayAppointment;

  @NonNull
  public final TextView morAppointment;

  /**
   * Same pairing as above: morAppointtime is the RecyclerView and morAppointment is the TextView.
   */
  @NonNull
  public final RecyclerView morAppointtime;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView selectOpertimeSubmit;

  /**
   * Private; only bind calls it, after each argument has been checked non-null.
   */
  private ActivitySelectOpertimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterAppointment, @NonNull RecyclerView afterAppointtime,
      @NonNull RecyclerView dayAppointment, @NonNull TextView morAppointment,
      @NonNull RecyclerView morAppointtime, @NonNull NavigationBar navigationBar,
      @NonNull TextView selectOpertimeSubmit) {
    this.rootView = rootView;
    this.afterAppointment = afterAppointment;
    this.afterAppointtime = afterAppointtime;
    this.dayAppointment = dayAppointment;
    this.morAppointment = morAppointment;
    this.morAppointtime = morAppointtime;
    this.navigationBar = navigationBar;
    this.selectOpertimeSubmit = selectOpertimeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOpertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOpertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by hand so the method returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_opertime, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOpertimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves this block with id set to that view's id. For example, if
    // day_appointment is missing, the first two lookups pass and id stays R.id.day_appointment.
    // Views checked later go unreported until that one exists.
    missingId: {
      id = R.id.after_appointment;
      TextView afterAppointment = ViewBindings.findChildViewById(rootView, id);
      if (afterAppointment == null) {
        break missingId;
      }

      id = R.id.after_appointtime;
      RecyclerView afterAppointtime = ViewBindings.findChildViewById(rootView, id);
      if (afterAppointtime == null) {
        break missingId;
      }

      id = R.id.day_appointment;
      RecyclerView dayAppointment = ViewBindings.findChildViewById(rootView, id);
      if (dayAppointment == null) {
        break missingId;
      }

      id = R.id.mor_appointment;
      TextView morAppointment = ViewBindings.findChildViewById(rootView, id);
      if (morAppointment == null) {
        break missingId;
      }

      id = R.id.mor_appointtime;
      RecyclerView morAppointtime = ViewBindings.findChildViewById(rootView, id);
      if (morAppointtime == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.select_opertime_submit;
      TextView selectOpertimeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (selectOpertimeSubmit == null) {
        break missingId;
      }

      // Reached only when all seven views are found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySelectOpertimeBinding((LinearLayout) rootView, afterAppointment,
          afterAppointtime, dayAppointment, morAppointment, morAppointtime, navigationBar,
          selectOpertimeSubmit);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, and callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
