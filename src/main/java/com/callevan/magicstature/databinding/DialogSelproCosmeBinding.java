/*
 * Binds the dialog_selpro_cosme layout, whose LinearLayout root holds three TextViews:
 * dialogContent, dialogTip and waitReceiveok. The inflate methods produce the view tree and pass
 * it to bind. bind resolves the three children by id in that order and packs them into a binding
 * whose fields are final. A missing child makes bind throw NullPointerException naming the first
 * absent id, so callers never see a partly filled binding.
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

public final class DialogSelproCosmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView waitReceiveok;

  private DialogSelproCosmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTip,
      @NonNull TextView waitReceiveok) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTip = dialogTip;
    this.waitReceiveok = waitReceiveok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelproCosmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has default layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelproCosmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_selpro_cosme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelproCosmeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, getResourceName reports the
    // view that failed rather than an earlier one.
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

      // wait_receiveok is checked last; it is reported only when dialog_content and dialog_tip
      // were both found.
      id = R.id.wait_receiveok;
      TextView waitReceiveok = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveok == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root and throws ClassCastException for any other root type.
      return new DialogSelproCosmeBinding((LinearLayout) rootView, dialogContent, dialogTip,
          waitReceiveok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
