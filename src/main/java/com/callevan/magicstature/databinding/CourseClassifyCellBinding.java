/*
 * Connects the views of the course_classify_cell layout to typed fields, where backgroundView is
 * the root LinearLayout itself rather than a child. bind casts the root first, then resolves three
 * child ids in order, throwing with the first missing id's name. inflate creates the tree and
 * hands it to bind.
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

public final class CourseClassifyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View nameLabelIndictor;

  @NonNull
  public final TextView numLabel;

  private CourseClassifyCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull TextView nameLabel,
      @NonNull View nameLabelIndictor, @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.nameLabel = nameLabel;
    this.nameLabelIndictor = nameLabelIndictor;
    this.numLabel = numLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassifyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassifyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_classify_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassifyCellBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException before missing child ids are checked.
    LinearLayout backgroundView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Typed as plain View, so only presence is required for this id, not a particular view
      // class.
      id = R.id.nameLabel_indictor;
      View nameLabelIndictor = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelIndictor == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // rootView and backgroundView are passed as the same view; the second cast repeats the first
      // and cannot fail once the first succeeded.
      return new CourseClassifyCellBinding((LinearLayout) rootView, backgroundView, nameLabel,
          nameLabelIndictor, numLabel);
    }
    // Gives the package:id/entry name of the id that was missing, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
