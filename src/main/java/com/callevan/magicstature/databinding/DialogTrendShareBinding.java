/*
 * Gives typed access to a dialog layout whose LinearLayout root contains a cancelButton TextView
 * and three LinearLayout children. inflate builds the tree and feeds its root to bind; bind
 * resolves the four children in declaration order, and the private constructor stores them
 * unchanged, so a returned binding always has every field set.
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

public final class DialogTrendShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linCircle;

  @NonNull
  public final LinearLayout linWeixin;

  private DialogTrendShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linCircle,
      @NonNull LinearLayout linWeixin) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linCancel = linCancel;
    this.linCircle = linCircle;
    this.linWeixin = linWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; the parent's layout params are still
    // applied, and the manual addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.dialog_trend_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is cancelButton rather than a snake_case name, so a missing view here is reported
      // with a name ending in id/cancelButton.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_circle;
      LinearLayout linCircle = ViewBindings.findChildViewById(rootView, id);
      if (linCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin;
      LinearLayout linWeixin = ViewBindings.findChildViewById(rootView, id);
      if (linWeixin == null) {
        break missingId;
      }

      return new DialogTrendShareBinding((LinearLayout) rootView, cancelButton, linCancel,
          linCircle, linWeixin);
    }
    // getResourceName turns the failing integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
