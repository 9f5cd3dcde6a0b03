/*
 * Binds the dialog_finish_server layout to fields for a cancel text, an ok text and a content
 * container under a LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * ids in the order cancel, layout_content, ok and constructs the binding only when all three are
 * found.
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

public final class DialogFinishServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView ok;

  /**
   * Parameters arrive in bind's lookup order: cancel, layoutContent, ok.
   */
  private DialogFinishServerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutContent, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutContent = layoutContent;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached; the optional parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_finish_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishServerBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor call, and control falls through to the
    // exception with id set to that lookup's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogFinishServerBinding((LinearLayout) rootView, cancel, layoutContent, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concat on the resource name. For example, a missing ok view yields a
    // message ending with the name of R.id.ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
