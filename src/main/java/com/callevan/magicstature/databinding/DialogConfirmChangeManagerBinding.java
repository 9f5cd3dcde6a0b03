/*
 * Gives typed access to the two text views of the dialog_confirm_change_manager layout, whose root
 * is a LinearLayoutCompat. The inflate overloads build the tree and hand its root to bind. bind
 * finds the cancel view and then the confirm view by id, and constructs the binding only when both
 * are present; otherwise it throws with the missing id's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogConfirmChangeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialogConfirmChangeManagerCancel;

  @NonNull
  public final AppCompatTextView dialogConfirmChangeManagerConfirm;

  private DialogConfirmChangeManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogConfirmChangeManagerCancel,
      @NonNull AppCompatTextView dialogConfirmChangeManagerConfirm) {
    this.rootView = rootView;
    this.dialogConfirmChangeManagerCancel = dialogConfirmChangeManagerCancel;
    this.dialogConfirmChangeManagerConfirm = dialogConfirmChangeManagerConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmChangeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmChangeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent. A parent, when
    // given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_confirm_change_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmChangeManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so the message after the block names the view that broke
      // out; if cancel is absent, confirm is not checked at all.
      id = R.id.dialog_confirmChangeManager_cancel;
      AppCompatTextView dialogConfirmChangeManagerCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmChangeManagerCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirmChangeManager_confirm;
      AppCompatTextView dialogConfirmChangeManagerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmChangeManagerConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogConfirmChangeManagerBinding((LinearLayoutCompat) rootView,
          dialogConfirmChangeManagerCancel, dialogConfirmChangeManagerConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
