/*
 * Binds the dialog_change_customer layout: three TextViews, a nested LinearLayout and a plain View
 * under a LinearLayout root. The inflate overloads create the views, then call bind. bind finds
 * each child by id, in order, and throws for the first one missing. Note that icon is typed as a
 * TextView here, and line accepts any View subtype.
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

public final class DialogChangeCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final View line;

  private DialogChangeCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView commitBtn,
      @NonNull TextView content, @NonNull TextView icon, @NonNull LinearLayout linCompany,
      @NonNull View line) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.content = content;
    this.icon = icon;
    this.linCompany = linCompany;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The parent only contributes
    // layout params, and attaching happens via addView.
    View root = inflater.inflate(R.layout.dialog_change_customer, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the missing one in id. If
      // commitBtn, content and icon exist but lin_company does not, lin_company is reported.
      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only with all five children present; a root that is not a LinearLayout makes the
      // cast throw.
      return new DialogChangeCustomerBinding((LinearLayout) rootView, commitBtn, content, icon,
          linCompany, line);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
