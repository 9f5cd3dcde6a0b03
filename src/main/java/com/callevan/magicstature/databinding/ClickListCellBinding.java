/*
 * Holds the views of the click_list_cell layout: a LinearLayout root with one ImageView and three
 * TextViews, all required. inflate creates the layout and passes its root to bind, which checks
 * the four ids in a fixed order and stores the views in final fields through the private
 * constructor. The first id that cannot be found is reported by resource name in a
 * NullPointerException.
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

public final class ClickListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  private ClickListCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView employeeName, @NonNull TextView storeName, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.employeeName = employeeName;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching still gives the root the parent's layout params.
   * addView then attaches it only on request, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ClickListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.click_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the three earlier views were all found.
      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new ClickListCellBinding((LinearLayout) rootView, avatar, employeeName, storeName,
          timeLabel);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
