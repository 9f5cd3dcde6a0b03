/*
 * Gives typed access to the cancel, confirm and time text views of the
 * dialog_work_punching_leave_early layout, plus its root. Either inflate overload builds the tree
 * and hands it to bind. bind looks up the three ids in order and constructs the binding only if
 * all of them exist; otherwise it throws with the resource name of the first missing one. getRoot
 * returns the root LinearLayoutCompat for use as the dialog content.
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

public final class DialogWorkPunchingLeaveEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field and rootView point at the same view, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat dialogChatMenuRootView;

  @NonNull
  public final AppCompatTextView dialogWorkPunchingLeaveEarlyCancel;

  @NonNull
  public final AppCompatTextView dialogWorkPunchingLeaveEarlyConfirm;

  @NonNull
  public final AppCompatTextView dialogWorkPunchingLeaveEarlyTime;

  private DialogWorkPunchingLeaveEarlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogChatMenuRootView,
      @NonNull AppCompatTextView dialogWorkPunchingLeaveEarlyCancel,
      @NonNull AppCompatTextView dialogWorkPunchingLeaveEarlyConfirm,
      @NonNull AppCompatTextView dialogWorkPunchingLeaveEarlyTime) {
    this.rootView = rootView;
    this.dialogChatMenuRootView = dialogChatMenuRootView;
    this.dialogWorkPunchingLeaveEarlyCancel = dialogWorkPunchingLeaveEarlyCancel;
    this.dialogWorkPunchingLeaveEarlyConfirm = dialogWorkPunchingLeaveEarlyConfirm;
    this.dialogWorkPunchingLeaveEarlyTime = dialogWorkPunchingLeaveEarlyTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkPunchingLeaveEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkPunchingLeaveEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false yields parent-based layout params without
    // adding the view. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_work_punching_leave_early, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkPunchingLeaveEarlyBinding bind(@NonNull View rootView) {
    // A root of any other type throws a ClassCastException here, before the lookups begin.
    LinearLayoutCompat _rootView = (LinearLayoutCompat) rootView;
    int id;
    // The order of lookups decides which id is reported. For example, if both cancel and time are
    // missing, only cancel is named, because the break happens at the first null.
    missingId: {
      id = R.id.dialogWorkPunchingLeaveEarly_cancel;
      AppCompatTextView dialogWorkPunchingLeaveEarlyCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchingLeaveEarlyCancel == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchingLeaveEarly_confirm;
      AppCompatTextView dialogWorkPunchingLeaveEarlyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchingLeaveEarlyConfirm == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchingLeaveEarly_time;
      AppCompatTextView dialogWorkPunchingLeaveEarlyTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchingLeaveEarlyTime == null) {
        break missingId;
      }

      return new DialogWorkPunchingLeaveEarlyBinding((LinearLayoutCompat) rootView, _rootView,
          dialogWorkPunchingLeaveEarlyCancel, dialogWorkPunchingLeaveEarlyConfirm,
          dialogWorkPunchingLeaveEarlyTime);
    }
    // The int id is converted to its readable resource name so the exception message shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
