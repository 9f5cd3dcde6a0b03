/*
 * Binds the activity_appoint_calendar layout to thirteen typed fields, including calendar views
 * from the com.haibin.calendarview library and several custom app views. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each ID in a fixed order and calls
 * the private constructor only when all thirteen views exist. The root must be a LinearLayout
 * because bind casts it. A missing view ends in an exception rather than a partly filled binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CalendarLinearLayout;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityAppointCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout before passing it to the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointCustomer;

  @NonNull
  public final RecyclerView appointRecycleview;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final CornerView customerLayout;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final RelativeLayout layoutExpand;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Typed as CalendarLinearLayout, so whatever view carries the nestedScrollView ID must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarLinearLayout nestedScrollView;

  /**
   * Private so that every instance comes from bind, with each view already found.
   */
  private ActivityAppointCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointCustomer, @NonNull RecyclerView appointRecycleview,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout contentview, @NonNull TextView currentDay,
      @NonNull TextView currentMonth, @NonNull CornerView customerLayout,
      @NonNull ImageView imageExpand, @NonNull RelativeLayout layoutExpand,
      @NonNull RelativeLayout layoutImage, @NonNull NavigationBar navigationBar,
      @NonNull CalendarLinearLayout nestedScrollView) {
    this.rootView = rootView;
    this.appointCustomer = appointCustomer;
    this.appointRecycleview = appointRecycleview;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentview = contentview;
    this.currentDay = currentDay;
    this.currentMonth = currentMonth;
    this.customerLayout = customerLayout;
    this.imageExpand = imageExpand;
    this.layoutExpand = layoutExpand;
    this.layoutImage = layoutImage;
    this.navigationBar = navigationBar;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityAppointCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_appoint_calendar, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointCalendarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Labeled block: the first failed lookup breaks to the error path below, and id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.appoint_customer;
      TextView appointCustomer = ViewBindings.findChildViewById(rootView, id);
      if (appointCustomer == null) {
        break missingId;
      }

      id = R.id.appoint_recycleview;
      RecyclerView appointRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (appointRecycleview == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // CalendarLayout and CalendarView come from the external calendar library; the generic
      // lookup casts to these types at assignment.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.contentview;
      LinearLayout contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.current_day;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      // CornerView is a custom app view; like the other lookups, a null here stops the sequence
      // and the remaining IDs are never searched.
      CornerView customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      RelativeLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means all thirteen views were found.
      id = R.id.nestedScrollView;
      CalendarLinearLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAppointCalendarBinding((LinearLayout) rootView, appointCustomer,
          appointRecycleview, calendarLayout, calendarView, contentview, currentDay, currentMonth,
          customerLayout, imageExpand, layoutExpand, layoutImage, navigationBar, nestedScrollView);
    }
    // Example: if customer_layout is missing, the seven lookups before it succeed and id stays at
    // R.id.customer_layout. The thrown message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
