/*
 * Binds a dialog layout with a LinearLayout root, cancel and ok TextViews and a layoutContent
 * LinearLayout. inflate creates the tree, adds it to a parent only when asked, then relies on bind
 * to resolve the three children by ID in the order cancel, layoutContent, ok, throwing on the
 * first one absent.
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

public final class DialogTrendSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView ok;

  private DialogTrendSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static DialogTrendSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment is left to the
    // next step, so a null parent works when not attaching.
    View root = inflater.inflate(R.layout.dialog_trend_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendSaveBinding bind(@NonNull View rootView) {
    int id;
    // The shared exit after the block reads id, which at that point is the ID of whichever lookup
    // returned null.
    missingId: {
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

      return new DialogTrendSaveBinding((LinearLayout) rootView, cancel, layoutContent, ok);
    }
    // With both cancel and ok missing, only cancel is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
