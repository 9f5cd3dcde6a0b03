/*
 * Holds typed references for the dialog_modou_takegoods_order layout, whose LinearLayout root
 * contains three TextViews: document_cancel, document_ok and layout_content. Inflation goes
 * through the layout inflater and then bind, which checks each id in turn and builds the binding
 * only when all three are present. A gap ends in a NullPointerException naming the missing id.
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

public final class DialogModouTakegoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentCancel;

  @NonNull
  public final TextView documentOk;

  /**
   * A TextView under layout_content, the same id that DialogFinishStockBinding binds as a
   * LinearLayout; lookups are scoped to each root.
   */
  @NonNull
  public final TextView layoutContent;

  private DialogModouTakegoodsOrderBinding(@NonNull LinearLayout rootView,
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
  public static DialogModouTakegoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModouTakegoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's root; a true attachToParent adds it
    // explicitly and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_modou_takegoods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModouTakegoodsOrderBinding bind(@NonNull View rootView) {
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

      // Last check: a layout lacking only this view still fails, since the binding is never built
      // with a null field.
      id = R.id.layout_content;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogModouTakegoodsOrderBinding((LinearLayout) rootView, documentCancel,
          documentOk, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
