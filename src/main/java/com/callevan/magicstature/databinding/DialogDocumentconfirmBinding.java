/*
 * Binds the dialog_documentconfirm layout to one immutable object: two action texts, a message
 * text, a content container and an editable remark field. inflate creates the tree from the layout
 * resource and delegates to bind, which may also be called on a tree the caller already has. bind
 * checks the five ids in a fixed order and either returns a fully populated binding or throws.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogDocumentconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmCancel;

  @NonNull
  public final TextView confirmOk;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EditText remark;

  private DialogDocumentconfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmCancel, @NonNull TextView confirmOk, @NonNull TextView confirmText,
      @NonNull LinearLayout layoutContent, @NonNull EditText remark) {
    this.rootView = rootView;
    this.confirmCancel = confirmCancel;
    this.confirmOk = confirmOk;
    this.confirmText = confirmText;
    this.layoutContent = layoutContent;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogDocumentconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if any, only supplies layout parameters. Attachment is
    // left to addView so that root is the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_documentconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentconfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm_cancel, confirm_ok, confirm_text, layout_content, remark. If, say, both
    // confirm_text and remark are absent, the block stops at confirm_text and only that name is
    // reported.
    missingId: {
      id = R.id.confirm_cancel;
      TextView confirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancel == null) {
        break missingId;
      }

      id = R.id.confirm_ok;
      TextView confirmOk = ViewBindings.findChildViewById(rootView, id);
      if (confirmOk == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDocumentconfirmBinding((LinearLayout) rootView, confirmCancel, confirmOk,
          confirmText, layoutContent, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
