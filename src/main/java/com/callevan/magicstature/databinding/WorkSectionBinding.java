/*
 * Gives typed access to the root LinearLayout and seven child views of the work_section layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind, which finds
 * each child once in a fixed order and either builds the instance or throws, naming the first view
 * it could not find. Every view field is final and set only by the private constructor, so a
 * returned binding has all seven children present.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class WorkSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View expandLine;

  @NonNull
  public final View expandTrue;

  @NonNull
  public final TextView waitConfirm;

  @NonNull
  public final TextView waitServe;

  @NonNull
  public final CornerView workRelalayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already checked for null.
   */
  private WorkSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView expand, @NonNull View expandLine, @NonNull View expandTrue,
      @NonNull TextView waitConfirm, @NonNull TextView waitServe,
      @NonNull CornerView workRelalayout) {
    this.rootView = rootView;
    this.day = day;
    this.expand = expand;
    this.expandLine = expandLine;
    this.expandTrue = expandTrue;
    this.waitConfirm = waitConfirm;
    this.waitServe = waitServe;
    this.workRelalayout = workRelalayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was handed to bind, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static WorkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // separately so the root view is in hand for bind in both cases.
    View root = inflater.inflate(R.layout.work_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each step sets id before searching, so when break leaves this block id still holds the view
    // that failed. For example, if day and expand are found but expand_line is not, id stays
    // R.id.expand_line.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expand_line;
      View expandLine = ViewBindings.findChildViewById(rootView, id);
      if (expandLine == null) {
        break missingId;
      }

      id = R.id.expandTrue;
      View expandTrue = ViewBindings.findChildViewById(rootView, id);
      if (expandTrue == null) {
        break missingId;
      }

      id = R.id.wait_confirm;
      TextView waitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirm == null) {
        break missingId;
      }

      id = R.id.wait_serve;
      TextView waitServe = ViewBindings.findChildViewById(rootView, id);
      if (waitServe == null) {
        break missingId;
      }

      id = R.id.work_relalayout;
      CornerView workRelalayout = ViewBindings.findChildViewById(rootView, id);
      if (workRelalayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; otherwise a ClassCastException is thrown,
      // even though every child was found.
      return new WorkSectionBinding((LinearLayout) rootView, day, expand, expandLine, expandTrue,
          waitConfirm, waitServe, workRelalayout);
    }
    // getResourceName gives a name of the form package:id/entry, so the earlier example reports an
    // entry of expand_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
