/*
 * Gives typed access to the dialog_warhouse layout: a LinearLayout root, two TextViews and a
 * nested LinearLayout. inflate creates the layout and forwards to bind. bind locates the three
 * children by id and throws if any is missing, so the public fields are always populated.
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

public final class DialogWarhouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentCancel;

  @NonNull
  public final TextView documentOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogWarhouseBinding(@NonNull LinearLayout rootView, @NonNull TextView documentCancel,
      @NonNull TextView documentOk, @NonNull LinearLayout layoutContent) {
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
  public static DialogWarhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_warhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarhouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Checks document_cancel, then document_ok, then layout_content; a break leaves id at the
    // first one not found.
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

      // Requires the bound view to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWarhouseBinding((LinearLayout) rootView, documentCancel, documentOk,
          layoutContent);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
