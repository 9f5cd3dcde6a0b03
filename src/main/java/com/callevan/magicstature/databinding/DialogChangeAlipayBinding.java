/*
 * Binds the dialog_change_alipay layout: a LinearLayout root holding four TextViews and two
 * ImageViews. inflate produces the view tree and passes its root to bind. bind resolves account,
 * cancelButton, go, tips, tips_content and title in that order. On the first failure it throws the
 * exception with that id's name. On success, the six views are kept in final fields for direct
 * access.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogChangeAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView go;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView title;

  private DialogChangeAlipayBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView cancelButton, @NonNull ImageView go, @NonNull TextView tips,
      @NonNull TextView tipsContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.cancelButton = cancelButton;
    this.go = go;
    this.tips = tips;
    this.tipsContent = tipsContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's own layout params come only from the
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params. Attaching is deferred to addView
    // so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_change_alipay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAlipayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id tracks the lookup underway, so after a break it names the missing view. If account,
      // cancelButton, go and tips exist but tips_content does not, the exception names
      // tips_content.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only once all six children are found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogChangeAlipayBinding((LinearLayout) rootView, account, cancelButton, go, tips,
          tipsContent, title);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
