/*
 * Gives typed access to the dialog_wait_receive layout: a LinearLayout root and four TextViews.
 * Either inflate overload inflates the layout and passes the result to bind. bind finds the four
 * TextViews by id and either returns a complete binding or throws for the first one missing.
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

public final class DialogWaitReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView waitReceivecancel;

  @NonNull
  public final TextView waitReceiveok;

  private DialogWaitReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTip,
      @NonNull TextView waitReceivecancel, @NonNull TextView waitReceiveok) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTip = dialogTip;
    this.waitReceivecancel = waitReceivecancel;
    this.waitReceiveok = waitReceiveok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wait_receive, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitReceiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Order matters only for the error: dialog_content is checked first, so a layout missing every
    // child reports dialog_content.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.wait_receivecancel;
      TextView waitReceivecancel = ViewBindings.findChildViewById(rootView, id);
      if (waitReceivecancel == null) {
        break missingId;
      }

      id = R.id.wait_receiveok;
      TextView waitReceiveok = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveok == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWaitReceiveBinding((LinearLayout) rootView, dialogContent, dialogTip,
          waitReceivecancel, waitReceiveok);
    }
    // id here is the lookup that failed, never a later one, because the first null breaks out
    // immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
