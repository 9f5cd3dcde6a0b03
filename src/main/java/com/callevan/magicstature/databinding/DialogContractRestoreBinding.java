/*
 * Binds the dialog_contract_restore layout, whose LinearLayout root holds text views
 * diffence_cancel and diffence_ok and a layout_content container. Both inflate overloads end in
 * bind, which resolves those three ids in that order. bind stops at the first absent one and
 * throws; otherwise it hands the views to the private constructor, so a returned binding has no
 * null field.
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

public final class DialogContractRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffenceCancel;

  @NonNull
  public final TextView diffenceOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogContractRestoreBinding(@NonNull LinearLayout rootView,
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
  public static DialogContractRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so its layout params are decided by whatever
    // container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractRestoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return with id still holding that view's id. For example, a
    // missing diffence_cancel is reported even if the other two exist, since they are never
    // checked.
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

      return new DialogContractRestoreBinding((LinearLayout) rootView, diffenceCancel, diffenceOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
