/*
 * Binds the fragment_calendar_view layout under a ConstraintLayout root: a CalendarView, a month
 * TextView, two RecyclerViews, a NavigationBar and three LinearLayouts. The inflate overloads
 * create the tree and hand it to bind. Bind resolves the eight children by ID in a fixed order and
 * builds the instance only if every lookup succeeds. The first child that cannot be found stops
 * the chain, and its resource name is reported in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class FragmentCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarViewMonth;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final LinearLayout typeBg;

  /**
   * Only stores views already resolved by bind. Because the constructor is private, instances come
   * only from bind or from the inflate overloads that call it.
   */
  private FragmentCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView calendarViewMonth,
      @NonNull RecyclerView listView1, @NonNull RecyclerView listView2,
      @NonNull NavigationBar navigationBar, @NonNull LinearLayout type1,
      @NonNull LinearLayout type2, @NonNull LinearLayout typeBg) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewMonth = calendarViewMonth;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.navigationBar = navigationBar;
    this.type1 = type1;
    this.type2 = type2;
    this.typeBg = typeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while false keeps the inflater from attaching. The
    // explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. For example, if listView1 is found but listView2
    // is not, the block is left with id equal to R.id.listView2, and the NavigationBar and type
    // lookups never run.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewMonth;
      TextView calendarViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewMonth == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // NavigationBar is a view type from this app's view package. A view with this ID of another
      // type fails the assignment with ClassCastException.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeBg;
      LinearLayout typeBg = ViewBindings.findChildViewById(rootView, id);
      if (typeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found.
      return new FragmentCalendarViewBinding((ConstraintLayout) rootView, calendarView,
          calendarViewMonth, listView1, listView2, navigationBar, type1, type2, typeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
