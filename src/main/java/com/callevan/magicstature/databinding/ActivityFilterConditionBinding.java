/*
 * Holds typed references to the fifteen views of the activity_filter_condition layout under a
 * LinearLayout root: four RecyclerViews, nine TextViews, an ImageView and a CornerView. inflate
 * creates the root and always passes it to bind, which can also take a root inflated elsewhere.
 * bind looks the children up in the same order as the fields and throws a NullPointerException
 * naming the first one absent. A binding therefore exists only when all fifteen views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityFilterConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the other fields are all views that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * If the view with this ID is of another type, the assignment in bind throws ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTimee;

  @NonNull
  public final TextView endTimes;

  @NonNull
  public final RecyclerView listViewDay;

  @NonNull
  public final RecyclerView listViewEndTime;

  @NonNull
  public final RecyclerView listViewStartTime;

  @NonNull
  public final RecyclerView listViewTask;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTimee;

  @NonNull
  public final TextView startTimes;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityFilterConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CornerView confirmButton, @NonNull TextView endDate, @NonNull TextView endTimee,
      @NonNull TextView endTimes, @NonNull RecyclerView listViewDay,
      @NonNull RecyclerView listViewEndTime, @NonNull RecyclerView listViewStartTime,
      @NonNull RecyclerView listViewTask, @NonNull TextView reset, @NonNull TextView startDate,
      @NonNull TextView startTimee, @NonNull TextView startTimes, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.back = back;
    this.confirmButton = confirmButton;
    this.endDate = endDate;
    this.endTimee = endTimee;
    this.endTimes = endTimes;
    this.listViewDay = listViewDay;
    this.listViewEndTime = listViewEndTime;
    this.listViewStartTime = listViewStartTime;
    this.listViewTask = listViewTask;
    this.reset = reset;
    this.startDate = startDate;
    this.startTimee = startTimee;
    this.startTimes = startTimes;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, while parent still supplies layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below. Because id is
    // reassigned right before each lookup, it holds the ID of the first missing view.
    missingId: {
      // The lookups run in field order, so if both back and reset were missing, the error would
      // name back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTimee;
      TextView endTimee = ViewBindings.findChildViewById(rootView, id);
      if (endTimee == null) {
        break missingId;
      }

      id = R.id.endTimes;
      TextView endTimes = ViewBindings.findChildViewById(rootView, id);
      if (endTimes == null) {
        break missingId;
      }

      id = R.id.listViewDay;
      RecyclerView listViewDay = ViewBindings.findChildViewById(rootView, id);
      if (listViewDay == null) {
        break missingId;
      }

      id = R.id.listViewEndTime;
      RecyclerView listViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewEndTime == null) {
        break missingId;
      }

      id = R.id.listViewStartTime;
      RecyclerView listViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewStartTime == null) {
        break missingId;
      }

      id = R.id.listViewTask;
      RecyclerView listViewTask = ViewBindings.findChildViewById(rootView, id);
      if (listViewTask == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startTimee;
      TextView startTimee = ViewBindings.findChildViewById(rootView, id);
      if (startTimee == null) {
        break missingId;
      }

      id = R.id.startTimes;
      TextView startTimes = ViewBindings.findChildViewById(rootView, id);
      if (startTimes == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFilterConditionBinding((LinearLayout) rootView, back, confirmButton,
          endDate, endTimee, endTimes, listViewDay, listViewEndTime, listViewStartTime,
          listViewTask, reset, startDate, startTimee, startTimes, title1, title2);
    }
    // Converts the int ID into a readable resource name, such as package:id/title2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
