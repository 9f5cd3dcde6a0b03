/*
 * Binds the dialog_modou_del_order layout, a LinearLayout root with three TextViews under the ids
 * document_cancel, document_ok and layout_content. Both inflate overloads pass the new root to
 * bind, which checks the ids in that order and throws naming the first one missing.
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

public final class DialogModouDelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentCancel;

  @NonNull
  public final TextView documentOk;

  /**
   * A TextView here, while DialogFinishStockBinding binds the same R.id.layout_content to a
   * LinearLayout; each lookup runs only inside its own root, so the two do not conflict.
   */
  @NonNull
  public final TextView layoutContent;

  private DialogModouDelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentCancel, @NonNull TextView documentOk,
      @NonNull TextView layoutContent) {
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
  public static DialogModouDelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModouDelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is this layout's root; a true attachToParent
    // then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_modou_del_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModouDelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogModouDelOrderBinding((LinearLayout) rootView, documentCancel, documentOk,
          layoutContent);
    }
    // For instance, with document_ok absent the break happens at the second check and the message
    // names document_ok, not layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
