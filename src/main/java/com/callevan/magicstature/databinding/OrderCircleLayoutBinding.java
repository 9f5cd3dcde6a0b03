package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * A class that provides direct access to the views within the layout.
 * The binding class for the order_circle_layout layout.
 */
@SuppressWarnings("unused")
final public class OrderCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopItem;

  /**
   * Private, and bind is its only caller, so tvTopItem is never null.
   */
  private OrderCircleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopItem) {
    this.rootView = rootView;
    this.tvTopItem = tvTopItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_circle_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderCircleLayoutBinding.bind(root);
  }

  @NonNull
  public static OrderCircleLayoutBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, any failure reports tv_top_item: "Missing required view with ID:
    // com.callevan.magicstature:id/tv_top_item".
    missingId: {
      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(view, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new OrderCircleLayoutBinding((LinearLayout) view, tvTopItem);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
