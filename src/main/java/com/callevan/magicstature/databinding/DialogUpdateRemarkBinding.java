/*
 * Gives typed access to the dialog_update_remark layout: a LinearLayout root plus five children,
 * including an EditText and two ImageViews. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up every child before constructing, so an
 * instance exists only when all five were found. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogUpdateRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final EditText remark;

  private DialogUpdateRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView commitBtn, @NonNull TextView icon,
      @NonNull LinearLayout linCompany, @NonNull EditText remark) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commitBtn = commitBtn;
    this.icon = icon;
    this.linCompany = linCompany;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below so that bind
    // receives the layout's own root, not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_update_remark, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRemarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lin_company;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogUpdateRemarkBinding((LinearLayout) rootView, cancelButton, commitBtn, icon,
          linCompany, remark);
    }
    // Reached only by a break, so id still holds the failed lookup. getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
