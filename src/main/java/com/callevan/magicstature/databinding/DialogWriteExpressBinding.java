/*
 * Binds the dialog_write_express layout, exposing two image buttons, a text icon, two LinearLayout
 * rows, two divider-typed views and two EditText fields for reading input. The inflate overloads
 * build the view tree and delegate to bind, which performs nine child lookups in a fixed order.
 * Each lookup writes its id into a shared variable first, so when one returns null the labelled
 * block is exited and the exception names exactly that id. All fields are set once in the private
 * constructor, so a binding exists only when every view was found. getRoot returns the
 * LinearLayout root.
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

public final class DialogWriteExpressBinding implements ViewBinding {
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
  public final LinearLayout linNumber;

  /**
   * Declared as a plain View, so any widget class carrying this id binds without a type check;
   * line2 works the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed as EditText, so callers can read the entered text directly; a view of another class
   * under this id would fail the implicit cast in bind.
   */
  @NonNull
  public final EditText logisticsCompany;

  @NonNull
  public final EditText logisticsNum;

  private DialogWriteExpressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView commitBtn, @NonNull TextView icon,
      @NonNull LinearLayout linCompany, @NonNull LinearLayout linNumber, @NonNull View line1,
      @NonNull View line2, @NonNull EditText logisticsCompany, @NonNull EditText logisticsNum) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commitBtn = commitBtn;
    this.icon = icon;
    this.linCompany = linCompany;
    this.linNumber = linNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach as false so layout params still come from parent; the explicit
    // addView attaches the view only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_write_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteExpressBinding bind(@NonNull View rootView) {
    // No early cast of the root is done here. The root is cast only in the constructor call after
    // all nine lookups succeed, so a wrong root type shows up only once every id has been found.
    int id;
    // The first null result breaks out with id still set to that lookup's id. For example, a
    // missing lin_number stops the search after three successful lookups, and the message names
    // lin_number.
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

      id = R.id.lin_number;
      LinearLayout linNumber = ViewBindings.findChildViewById(rootView, id);
      if (linNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logisticsCompany;
      EditText logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logisticsNum;
      EditText logisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNum == null) {
        break missingId;
      }

      return new DialogWriteExpressBinding((LinearLayout) rootView, cancelButton, commitBtn, icon,
          linCompany, linNumber, line1, line2, logisticsCompany, logisticsNum);
    }
    // The readable resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
