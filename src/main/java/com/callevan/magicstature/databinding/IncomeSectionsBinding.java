/*
 * Holds typed references to the views of the income_sections layout: a LinearLayout root with
 * three TextViews and one ImageView. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or pass an existing root to bind directly. bind looks up
 * each child by id and throws if any is absent, so a returned instance has every field set.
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

public final class IncomeSectionsBinding implements ViewBinding {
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

  private IncomeSectionsBinding(@NonNull LinearLayout rootView, @NonNull TextView explainLabel,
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
  public static IncomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the attach flag false even when attaching, so parent only
    // supplies layout parameters and the view is added explicitly below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.income_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeSectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path with id still naming
    // the view that was not found. For example, if timeLabel is absent, explainLabel and
    // incomeLabel were found and id equals R.id.timeLabel when the message is built.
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

      // The cast requires rootView to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new IncomeSectionsBinding((LinearLayout) rootView, explainLabel, incomeLabel,
          timeLabel, timeLabelTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
