/*
 * Binds the dialog_contract_pause layout: a LinearLayout root with two text views, diffence_cancel
 * and diffence_ok, and an inner layout_content. inflate creates the tree and passes its root to
 * bind. bind looks the three ids up in order and builds the binding only if all are present;
 * otherwise it throws with the first missing id's resource name.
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

public final class DialogContractPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffenceCancel;

  @NonNull
  public final TextView diffenceOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogContractPauseBinding(@NonNull LinearLayout rootView,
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
  public static DialogContractPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects, and parent
    // then only supplies layout params. The addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contract_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractPauseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view not found; if
    // diffence_ok is missing, layout_content is never searched.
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

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogContractPauseBinding((LinearLayout) rootView, diffenceCancel, diffenceOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
