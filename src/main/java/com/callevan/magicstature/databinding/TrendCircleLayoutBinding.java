/*
 * Binds the trend_circle_layout layout, a LinearLayout root with a CornerView and a text view.
 * inflate parses the layout and calls bind, which looks up both children by ID, throws naming the
 * first one missing, and otherwise returns a binding that exposes them as public fields.
 */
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
import com.callevan.magicstature.view.CornerView;

public final class TrendCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView cornerLayout;

  @NonNull
  public final TextView tvTopItem;

  private TrendCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView cornerLayout, @NonNull TextView tvTopItem) {
    this.rootView = rootView;
    this.cornerLayout = cornerLayout;
    this.tvTopItem = tvTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the inflated root is returned; it is added to
    // parent below when requested, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.trend_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendCircleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.corner_layout;
      // If both children were missing, only corner_layout would be reported, since the block is
      // left at the first null.
      CornerView cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TrendCircleLayoutBinding((LinearLayout) rootView, cornerLayout, tvTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
