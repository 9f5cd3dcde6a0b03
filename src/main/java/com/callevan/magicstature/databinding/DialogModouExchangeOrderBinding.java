/*
 * Gives typed access to the dialog_modou_exchange_order layout: a LinearLayout root holding three
 * TextViews, document_cancel, document_ok and text_content. A caller inflates it or binds an
 * existing root. Every route passes through bind, which verifies the three ids in turn and throws
 * for the first one absent.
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

public final class DialogModouExchangeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogModouDelOrderBinding and DialogModouTakegoodsOrderBinding also bind document_cancel and
   * document_ok; the lookup only searches this root, so each dialog gets its own views.
   */
  @NonNull
  public final TextView documentCancel;

  @NonNull
  public final TextView documentOk;

  @NonNull
  public final TextView textContent;

  private DialogModouExchangeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentCancel, @NonNull TextView documentOk,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.documentCancel = documentCancel;
    this.documentOk = documentOk;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModouExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; passing true
    // with a null parent there would throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModouExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modou_exchange_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModouExchangeOrderBinding bind(@NonNull View rootView) {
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

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Constructed only once all three lookups succeed; the cast requires the layout's root to be
      // a LinearLayout.
      return new DialogModouExchangeOrderBinding((LinearLayout) rootView, documentCancel,
          documentOk, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
