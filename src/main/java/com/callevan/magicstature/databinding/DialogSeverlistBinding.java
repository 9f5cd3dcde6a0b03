/*
 * Binds the dialog_severlist layout, whose LinearLayout root contains three TextViews:
 * serverCancel, serverConfirm and serverNum. Callers either inflate a new tree, which goes
 * straight into bind, or pass an existing root to bind. bind looks up the three children by id and
 * stores them in final fields next to the root. On the first missing child it throws
 * NullPointerException carrying that id's resource name, so no binding is returned with a missing
 * view.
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

public final class DialogSeverlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverCancel;

  @NonNull
  public final TextView serverConfirm;

  @NonNull
  public final TextView serverNum;

  private DialogSeverlistBinding(@NonNull LinearLayout rootView, @NonNull TextView serverCancel,
      @NonNull TextView serverConfirm, @NonNull TextView serverNum) {
    this.rootView = rootView;
    this.serverCancel = serverCancel;
    this.serverConfirm = serverConfirm;
    this.serverNum = serverNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeverlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent; the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeverlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_severlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeverlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if server_confirm is missing after server_cancel was found,
    // the message names server_confirm.
    missingId: {
      id = R.id.server_cancel;
      TextView serverCancel = ViewBindings.findChildViewById(rootView, id);
      if (serverCancel == null) {
        break missingId;
      }

      id = R.id.server_confirm;
      TextView serverConfirm = ViewBindings.findChildViewById(rootView, id);
      if (serverConfirm == null) {
        break missingId;
      }

      // server_num is checked last and only reached when both buttons were found.
      id = R.id.server_num;
      TextView serverNum = ViewBindings.findChildViewById(rootView, id);
      if (serverNum == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new DialogSeverlistBinding((LinearLayout) rootView, serverCancel, serverConfirm,
          serverNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
