/*
 * Binds the fenrun_cell layout, a LinearLayout root with four TextView fields: content, leftLabel,
 * moneyLabel and timeLabel. Callers get a binding either from one of the two inflate overloads or
 * by calling bind on a root they already have. Either way, bind looks the labels up by id and
 * throws on the first one missing.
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

public final class FenrunCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so instances exist only after bind has found all four labels.
   */
  private FenrunCellBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftLabel, @NonNull TextView moneyLabel, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.content = content;
    this.leftLabel = leftLabel;
    this.moneyLabel = moneyLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenrunCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no parent and not attached; the caller must add it to a container, and
    // the XML layout_ attributes of the root get no params until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenrunCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root rather than parent, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fenrun_cell, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenrunCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // content is checked first, so a cell missing both content and timeLabel reports content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all four labels are found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FenrunCellBinding((LinearLayout) rootView, content, leftLabel, moneyLabel,
          timeLabel);
    }
    // Converts the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
