/*
 * Gives typed access to the dialog_draft_delete layout: a cancel text, an ok text and a content
 * container. They are found under the root by the same ids that DialogDocumentcancelBinding uses,
 * but read from a different layout resource. inflate produces the tree and bind validates and
 * wraps it, so the fields can be used without null checks.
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

public final class DialogDraftDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentCancel;

  @NonNull
  public final TextView documentOk;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogDraftDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentCancel, @NonNull TextView documentOk,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.documentCancel = documentCancel;
    this.documentOk = documentOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draft_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftDeleteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can be turned
    // into a resource name for the error.
    int id;
    missingId: {
      id = R.id.document_cancel;
      TextView documentCancel = ViewBindings.findChildViewById(rootView, id);
      if (documentCancel == null) {
        break missingId;
      }

      id = R.id.document_ok;
      TextView documentOk = ViewBindings.findChildViewById(rootView, id);
      if (documentOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogDraftDeleteBinding((LinearLayout) rootView, documentCancel, documentOk,
          layoutContent);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception message
    // identifies which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
