/*
 * Exposes the seven views of the global_view_calendar_select layout as fields of one holder rooted
 * at a LinearLayout: four TextViews (confirm, define, left_time, right_time), a RecyclerView, and
 * the confirm_layout and time_parent containers. Callers either inflate the layout through this
 * class or pass an existing tree to bind. bind looks the children up one by one, in field order,
 * and constructs the holder only after all seven are found, so every field is non-null once an
 * instance exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

 public final class GlobalViewCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final TextView define;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rightTime;

  @NonNull
  public final LinearLayout timeParent;

  /**
   * Parameter order matches the lookup order in bind; when adding a view, keep the fields, these
   * parameters, the assignments and the call in bind in step.
   */
  private GlobalViewCalendarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull RelativeLayout confirmLayout, @NonNull TextView define,
      @NonNull TextView leftTime, @NonNull RecyclerView recycleView, @NonNull TextView rightTime,
      @NonNull LinearLayout timeParent) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.define = define;
    this.leftTime = leftTime;
    this.recycleView = recycleView;
    this.rightTime = rightTime;
    this.timeParent = timeParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it;
    // attaching happens below, so the method still returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.global_view_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      id = R.id.confirm;
      // If the ID is found on a view of another class, the generic lookup result fails with
      // ClassCastException at this assignment, not with the block's message.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      RelativeLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.define;
      TextView define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right_time;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      id = R.id.time_parent;
      LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast still assumes the root given to bind is a
      // LinearLayout.
      return new GlobalViewCalendarSelectBinding((LinearLayout) rootView, confirm, confirmLayout,
          define, leftTime, recycleView, rightTime, timeParent);
    }
    // Resolved through the root's own Resources, so the message names the ID as declared, such as
    // the entry for time_parent when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
