/*
 * Binds the dialog_diffence_anal layout: a LinearLayout root containing diffence_cancel and
 * diffence_ok text views and a layout_content container. It uses the same ids and field types as
 * the pause and restore bindings but inflates its own layout. inflate produces the tree and bind
 * resolves the three ids in order, throwing on the first missing one, so callers only ever get a
 * binding with all views present.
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

public final class DialogDiffenceAnalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffenceCancel;

  @NonNull
  public final TextView diffenceOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogDiffenceAnalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diffenceCancel, @NonNull TextView diffenceOk,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.diffenceCancel = diffenceCancel;
    this.diffenceOk = diffenceOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiffenceAnalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiffenceAnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_diffence_anal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiffenceAnalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If only layout_content is missing, both text views are
    // found first and the exception names layout_content.
    missingId: {
      id = R.id.diffence_cancel;
      TextView diffenceCancel = ViewBindings.findChildViewById(rootView, id);
      if (diffenceCancel == null) {
        break missingId;
      }

      id = R.id.diffence_ok;
      TextView diffenceOk = ViewBindings.findChildViewById(rootView, id);
      if (diffenceOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogDiffenceAnalBinding((LinearLayout) rootView, diffenceCancel, diffenceOk,
          layoutContent);
    }
    // The message carries the resource name rather than the raw int, so the missing view can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
