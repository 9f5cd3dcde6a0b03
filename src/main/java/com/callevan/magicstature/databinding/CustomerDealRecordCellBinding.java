/*
 * Binds the customer_deal_record_cell layout, a LinearLayout root with a RecyclerView and three
 * TextViews, to final fields. inflate creates the layout, optionally adds it to a parent, and then
 * calls bind, which checks the four IDs in order and throws on the first one it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class CustomerDealRecordCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, and only once all four views were found.
   */
  private CustomerDealRecordCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView timeLabel, @NonNull TextView totalLabel,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.listView = listView;
    this.timeLabel = timeLabel;
    this.totalLabel = totalLabel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDealRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDealRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new layout; the parent, if given, is still
    // used to build layout parameters.
    View root = inflater.inflate(R.layout.customer_deal_record_cell, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDealRecordCellBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID.
    int id;
    // Breaking out skips the return, so the throw below runs with id holding the failed lookup.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new CustomerDealRecordCellBinding((LinearLayout) rootView, listView, timeLabel,
          totalLabel, userName);
    }
    // For a missing userName, id is R.id.userName and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
