/*
 * Holds the views of one cell layout whose root is a LinearLayout, with two child views kept as
 * final fields. Both inflate overloads end in bind, which looks each child up by id and either
 * builds the binding or throws naming the id it could not find, so a returned binding never
 * carries a null view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class TrendItemTopicCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTopic;

  private TrendItemTopicCell2Binding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull View viewTopic) {
    this.rootView = rootView;
    this.view = view;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendItemTopicCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendItemTopicCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params for that container, while false keeps
    // inflate returning the root so bind receives it.
    View root = inflater.inflate(R.layout.trend_item_topic_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendItemTopicCell2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves the block with id still set to the lookup that failed; the return inside the
    // block skips the throw below.
    missingId: {
      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_topic;
      View viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      return new TrendItemTopicCell2Binding((LinearLayout) rootView, view, viewTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
