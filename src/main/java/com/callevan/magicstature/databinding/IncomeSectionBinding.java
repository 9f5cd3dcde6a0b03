/*
 * Wraps the income_section layout, exposing three text views for explanation, income and time,
 * plus an ImageView with ID timeLabelTag. inflate builds the tree and delegates to bind, which
 * resolves the four children in order and builds the holder only when all of them exist; otherwise
 * it throws, naming the missing ID.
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

public final class IncomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainLabel;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ImageView timeLabelTag;

  /**
   * The constructor is private, so bind is the only way to obtain an instance and every field is
   * non-null.
   */
  private IncomeSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView explainLabel,
      @NonNull TextView incomeLabel, @NonNull TextView timeLabel,
      @NonNull ImageView timeLabelTag) {
    this.rootView = rootView;
    this.explainLabel = explainLabel;
    this.incomeLabel = incomeLabel;
    this.timeLabel = timeLabel;
    this.timeLabelTag = timeLabelTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_section, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent when attachToParent is true, because the inflater
      // itself was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explainLabel;
      TextView explainLabel = ViewBindings.findChildViewById(rootView, id);
      if (explainLabel == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      // timeLabel here and timeLabelTag next are distinct IDs, so a layout that has only one of
      // them fails at the other.
      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabelTag;
      ImageView timeLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTag == null) {
        break missingId;
      }

      return new IncomeSectionBinding((LinearLayout) rootView, explainLabel, incomeLabel, timeLabel,
          timeLabelTag);
    }
    // For example, if explainLabel and incomeLabel are found but timeLabel is not, id is
    // R.id.timeLabel and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
