/*
 * Binds the views of the activity_attendance_sheet layout to typed fields, so callers can reach
 * them without their own id lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up all seventeen child views by id and builds the object only when each one
 * is found; otherwise it throws, naming the first id it could not find. An instance holds no state
 * beyond these view references, which are fixed at construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and non-null once an instance exists, because the only constructor is
 * private and is reached only from bind, after every lookup has succeeded.
 */
public final class ActivityAttendanceSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linConditions;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout maskGroup2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  /**
   * Only stores views that are already resolved and performs no checks, so it must receive the
   * results of successful lookups.
   */
  private ActivityAttendanceSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conditionListView, @NonNull TextView confirmButton,
      @NonNull ImageView ivClose, @NonNull LinearLayout linConditions,
      @NonNull LinearLayout linStore, @NonNull LinearLayout linTime, @NonNull LinearLayout linTips,
      @NonNull RecyclerView listView, @NonNull FrameLayout maskGroup2,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reset, @NonNull EditText searchContent2, @NonNull ImageView selectFlag,
      @NonNull TextView storeLabel, @NonNull TextView timeLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.linConditions = linConditions;
    this.linStore = linStore;
    this.linTime = linTime;
    this.linTips = linTips;
    this.listView = listView;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.searchContent2 = searchContent2;
    this.selectFlag = selectFlag;
    this.storeLabel = storeLabel;
    this.timeLabel = timeLabel;
    this.title = title;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout so a caller can use
   * it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and it makes the inflater return the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_attendance_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: an absent required id raises an exception instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static ActivityAttendanceSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate. The checks run
      // in this order, so when several views are absent only the first one, starting with
      // conditionListView, is reported.
      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      // Example: if this lookup returns null, the break leaves id equal to the confirm_button id,
      // and the message below ends with that resource's full name, a package prefix followed by
      // :id/confirm_button.
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_conditions;
      LinearLayout linConditions = ViewBindings.findChildViewById(rootView, id);
      if (linConditions == null) {
        break missingId;
      }

      id = R.id.linStore;
      LinearLayout linStore = ViewBindings.findChildViewById(rootView, id);
      if (linStore == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_tips;
      LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      FrameLayout maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.selectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound view is some
      // other type, even when all the children were found.
      return new ActivityAttendanceSheetBinding((ConstraintLayout) rootView, conditionListView,
          confirmButton, ivClose, linConditions, linStore, linTime, linTips, listView, maskGroup2,
          navigationBar, refreshLayout, reset, searchContent2, selectFlag, storeLabel, timeLabel,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
