/*
 * Binds the dialog_remark_stock layout, a LinearLayout root with a cancel TextView, an EditText
 * and an ok TextView, to public fields. The inflate overloads produce the tree and delegate to
 * bind. bind requires all three child ids and otherwise throws, naming the first missing one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogRemarkStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remarkCancel;

  /**
   * Editable input field; the binding only exposes it and reads nothing from it.
   */
  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final TextView remarkOk;

  private DialogRemarkStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remarkCancel, @NonNull EditText remarkContent,
      @NonNull TextView remarkOk) {
    this.rootView = rootView;
    this.remarkCancel = remarkCancel;
    this.remarkContent = remarkContent;
    this.remarkOk = remarkOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below when requested,
    // and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_remark_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if remark_cancel is missing, remark_content and remark_ok
      // are not checked and the error names remark_cancel.
      id = R.id.remark_cancel;
      TextView remarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (remarkCancel == null) {
        break missingId;
      }

      id = R.id.remark_content;
      EditText remarkContent = ViewBindings.findChildViewById(rootView, id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_ok;
      TextView remarkOk = ViewBindings.findChildViewById(rootView, id);
      if (remarkOk == null) {
        break missingId;
      }

      return new DialogRemarkStockBinding((LinearLayout) rootView, remarkCancel, remarkContent,
          remarkOk);
    }
    // Builds the error text from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
