/*
 * Binds the contract_notification_cell layout to typed fields: a RelativeLayout root holding three
 * TextViews and a nested RelativeLayout named go. As in the other cell bindings, inflate delegates
 * to bind. bind resolves contentLabel, go, nameLabel and timeLabel in that order and throws on the
 * first one that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ContractNotificationCellBinding implements ViewBinding {
  /**
   * Set from the bind argument cast to RelativeLayout. go has the same type, but it is a child
   * found by id, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeLabel;

  private ContractNotificationCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentLabel, @NonNull RelativeLayout go, @NonNull TextView nameLabel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.go = go;
    this.nameLabel = nameLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attachment happens in the next
    // step so the method returns the cell root.
    View root = inflater.inflate(R.layout.contract_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractNotificationCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a null result breaks out with id still set to that view's
    // id, so the constructor call is skipped.
    missingId: {
      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new ContractNotificationCellBinding((RelativeLayout) rootView, contentLabel, go,
          nameLabel, timeLabel);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
