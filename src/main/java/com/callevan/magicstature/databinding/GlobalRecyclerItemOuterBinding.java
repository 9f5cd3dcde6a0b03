/*
 * Gives typed access to the day_arrow ImageView and the plan_time_txt_month TextView of the
 * global_recycler_item_outer layout, whose root is a RelativeLayout. Inflation and binding are
 * split: inflate only builds the tree and attaches it if asked, then delegates to bind. bind
 * checks that both children exist before it constructs the holder.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

 public final class GlobalRecyclerItemOuterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dayArrow;

  @NonNull
  public final TextView planTimeTxtMonth;

  /**
   * The fields are final and set once here, so a binding keeps pointing at the same views for its
   * whole life; to bind another tree, call bind again.
   */
  private GlobalRecyclerItemOuterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dayArrow, @NonNull TextView planTimeTxtMonth) {
    this.rootView = rootView;
    this.dayArrow = dayArrow;
    this.planTimeTxtMonth = planTimeTxtMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_recycler_item_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      id = R.id.day_arrow;
      ImageView dayArrow = ViewBindings.findChildViewById(rootView, id);
      if (dayArrow == null) {
        break missingId;
      }

      id = R.id.plan_time_txt_month;
      TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtMonth == null) {
        break missingId;
      }

      return new GlobalRecyclerItemOuterBinding((RelativeLayout) rootView, dayArrow,
          planTimeTxtMonth);
    }
    // Reached only through a break, so id is the lookup that returned null; for example, a missing
    // plan_time_txt_month yields "Missing required view with ID: " followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
