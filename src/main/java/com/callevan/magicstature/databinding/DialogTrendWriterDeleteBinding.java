/*
 * Holds the views of a dialog layout: a LinearLayout root with deleteCancel and deleteOk TextViews
 * and a layoutContent LinearLayout. Both inflate overloads end in bind, which finds the three
 * children by ID in order and returns a binding only when all are present; otherwise it throws
 * NullPointerException with the first missing ID's resource name.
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

public final class DialogTrendWriterDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogTrendWriterDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteCancel, @NonNull TextView deleteOk,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteOk = deleteOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendWriterDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendWriterDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is always the layout root that bind expects,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trend_writer_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendWriterDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here; the code after the block runs only on that path, with id set
    // to the ID just tried.
    missingId: {
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_ok;
      TextView deleteOk = ViewBindings.findChildViewById(rootView, id);
      if (deleteOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogTrendWriterDeleteBinding((LinearLayout) rootView, deleteCancel, deleteOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
