/*
 * Binds the dialog_cancel_server layout: a LinearLayout root with cancel and ok TextViews and a
 * nested LinearLayout named layoutContent. Every inflate path ends in bind. bind collects the
 * three children by id and either returns a complete binding or throws for the first one missing.
 * No binding is ever built with a null field.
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

public final class DialogCancelServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView ok;

  private DialogCancelServerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static DialogCancelServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive layout params. attachToRoot stays false, so
    // the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_cancel_server, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelServerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing id in place. For example, a
      // missing ok after cancel and layout_content were found reports ok.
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

      // The root is cast only after all children are found; it must be a LinearLayout.
      return new DialogCancelServerBinding((LinearLayout) rootView, cancel, layoutContent, ok);
    }
    // Maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
