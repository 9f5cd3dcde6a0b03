/*
 * Holds typed references to the views of the dialog_work_punch_result layout, so callers can fill
 * in and wire up the dialog without repeated lookups. Each inflate overload builds the view tree
 * and passes it to bind. A caller may also hand an already inflated view straight to bind. bind
 * resolves six child ids in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws an exception naming the first id it could not find. The resulting object
 * never changes, and getRoot returns the top LinearLayoutCompat for use as the dialog's content.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogWorkPunchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root in both constructor
   * positions; it exposes the root under a second public name.
   */
  @NonNull
  public final LinearLayoutCompat dialogChatMenuRootView;

  @NonNull
  public final AppCompatImageView dialogWorkPunchResultCloseDialog;

  @NonNull
  public final AppCompatTextView dialogWorkPunchResultConfirm;

  @NonNull
  public final AppCompatTextView dialogWorkPunchResultPunchLocation;

  @NonNull
  public final AppCompatTextView dialogWorkPunchResultPunchTime;

  @NonNull
  public final AppCompatImageView dialogWorkPunchResultResultTypeImg;

  @NonNull
  public final AppCompatTextView dialogWorkPunchResultResultTypeMsg;

  private DialogWorkPunchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogChatMenuRootView,
      @NonNull AppCompatImageView dialogWorkPunchResultCloseDialog,
      @NonNull AppCompatTextView dialogWorkPunchResultConfirm,
      @NonNull AppCompatTextView dialogWorkPunchResultPunchLocation,
      @NonNull AppCompatTextView dialogWorkPunchResultPunchTime,
      @NonNull AppCompatImageView dialogWorkPunchResultResultTypeImg,
      @NonNull AppCompatTextView dialogWorkPunchResultResultTypeMsg) {
    this.rootView = rootView;
    this.dialogChatMenuRootView = dialogChatMenuRootView;
    this.dialogWorkPunchResultCloseDialog = dialogWorkPunchResultCloseDialog;
    this.dialogWorkPunchResultConfirm = dialogWorkPunchResultConfirm;
    this.dialogWorkPunchResultPunchLocation = dialogWorkPunchResultPunchLocation;
    this.dialogWorkPunchResultPunchTime = dialogWorkPunchResultPunchTime;
    this.dialogWorkPunchResultResultTypeImg = dialogWorkPunchResultResultTypeImg;
    this.dialogWorkPunchResultResultTypeMsg = dialogWorkPunchResultResultTypeMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container and
   * nothing is attached.
   */
  @NonNull
  public static DialogWorkPunchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkPunchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent as false, so it can build layout params from parent
    // without adding the view; addView then attaches it only when asked. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_work_punch_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkPunchResultBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with a
    // ClassCastException rather than the missing-id error.
    LinearLayoutCompat _rootView = (LinearLayoutCompat) rootView;
    int id;
    // Each step stores its id in the shared id variable before searching, so a break leaves id
    // holding the first view not found. For example, if confirm is absent, closeDialog has already
    // succeeded, id holds the confirm id, and the last four lookups never run.
    missingId: {
      id = R.id.dialogWorkPunchResult_closeDialog;
      AppCompatImageView dialogWorkPunchResultCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultCloseDialog == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchResult_confirm;
      AppCompatTextView dialogWorkPunchResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultConfirm == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchResult_punchLocation;
      AppCompatTextView dialogWorkPunchResultPunchLocation = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultPunchLocation == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchResult_punchTime;
      AppCompatTextView dialogWorkPunchResultPunchTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultPunchTime == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchResult_resultTypeImg;
      AppCompatImageView dialogWorkPunchResultResultTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultResultTypeImg == null) {
        break missingId;
      }

      id = R.id.dialogWorkPunchResult_resultTypeMsg;
      AppCompatTextView dialogWorkPunchResultResultTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkPunchResultResultTypeMsg == null) {
        break missingId;
      }

      return new DialogWorkPunchResultBinding((LinearLayoutCompat) rootView, _rootView,
          dialogWorkPunchResultCloseDialog, dialogWorkPunchResultConfirm,
          dialogWorkPunchResultPunchLocation, dialogWorkPunchResultPunchTime,
          dialogWorkPunchResultResultTypeImg, dialogWorkPunchResultResultTypeMsg);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the layout entry. The local reuses the label's name, which Java allows because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
