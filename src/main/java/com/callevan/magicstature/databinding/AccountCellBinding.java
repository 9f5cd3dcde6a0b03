/*
 * Keeps typed references to the views of the account_cell layout. Both inflate overloads build the
 * layout and pass its root to bind. bind finds five required children by id and returns a new
 * instance only when all are found; otherwise it throws. Instances come only from bind, since the
 * constructor is private.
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

public final class AccountCellBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentLabel;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout linCurrentAccount;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  private AccountCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentLabel,
      @NonNull ImageView headImage,
      @NonNull LinearLayout linCurrentAccount,
      @NonNull TextView nameLabel,
      @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.departmentLabel = departmentLabel;
    this.headImage = headImage;
    this.linCurrentAccount = linCurrentAccount;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params, and addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so on an early exit it names the view that was not found. With
    // nameLabel and phoneLabel both missing, the checks stop at nameLabel and only that one is
    // reported.
    missingId: {
      id = R.id.departmentLabel;
      TextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.lin_current_account;
      LinearLayout linCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentAccount == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      return new AccountCellBinding((LinearLayout) rootView, departmentLabel, headImage,
          linCurrentAccount, nameLabel, phoneLabel);
    }
    // The full resource name, in package:id/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
