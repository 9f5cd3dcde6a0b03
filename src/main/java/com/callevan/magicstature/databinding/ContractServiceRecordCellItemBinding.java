/*
 * Binds one contract service record cell, whose RelativeLayout root holds a divider view and name
 * and value text labels. inflate loads R.layout.contract_service_record_cell_item, optionally into
 * a parent such as a list container, and passes the root to bind. bind looks up the three children
 * in order and returns a binding with no null fields, or throws naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ContractServiceRecordCellItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.lineView, which differs from the R.id.line_view used by the screen
   * bindings.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView valueLabel;

  private ContractServiceRecordCellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineView, @NonNull TextView nameLabel, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.nameLabel = nameLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractServiceRecordCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractServiceRecordCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the cell the parent's layout params,
    // while leaving the add to the caller or the step below.
    View root = inflater.inflate(R.layout.contract_service_record_cell_item, parent, false);
    // Only true when the caller wants the cell added immediately; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractServiceRecordCellItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks to the error path with id still naming that view. For example, if
    // nameLabel is missing, valueLabel is never searched and the error names R.id.nameLabel.
    missingId: {
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = rootView.findViewById(id);
      if (valueLabel == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ContractServiceRecordCellItemBinding((RelativeLayout) rootView, lineView,
          nameLabel, valueLabel);
    }
    // Translates the int id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
