/*
 * Binds the views of a dialog layout whose LinearLayout root holds two TextViews, deleteCancel and
 * deleteOk, and a LinearLayout, layoutContent. inflate produces a detached tree, adds it to the
 * parent only on request, and passes the root to bind, which resolves the three children by ID in
 * declaration order and throws on the first one missing.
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

public final class DialogTrendDelelteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogTrendDelelteBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteCancel,
      @NonNull TextView deleteOk, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteOk = deleteOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendDelelteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendDelelteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root; attachment, if asked for,
    // happens in the next step so the root stays what bind receives.
    View root = inflater.inflate(R.layout.dialog_trend_delelte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendDelelteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block, so the exception always names
    // the child whose lookup broke out.
    missingId: {
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_ok;
      TextView deleteOk = ViewBindings.findChildViewById(rootView, id);
      if (deleteOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The lookup's generic result is cast to LinearLayout at this assignment, so a view with
      // this ID of another type throws ClassCastException instead of breaking out.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogTrendDelelteBinding((LinearLayout) rootView, deleteCancel, deleteOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
