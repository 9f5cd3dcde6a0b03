/*
 * Binds the scheme_step_cell layout: a ConstraintLayout root with seven named children, two of
 * which, line and lineGray, are kept as plain Views with no narrower type. The inflate overloads
 * inflate the layout and hand its root to bind, which looks up each child by ID in order and
 * throws on the first one that is absent. As a result, a returned instance has every field
 * non-null and fixed for its lifetime.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class SchemeStepCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineGray;

  @NonNull
  public final TextView name;

  @NonNull
  public final CornerView stepN;

  @NonNull
  public final ImageView stepS;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only once every child has been found.
   */
  private SchemeStepCellBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View lineGray, @NonNull TextView name, @NonNull CornerView stepN,
      @NonNull ImageView stepS, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.lineGray = lineGray;
    this.name = name;
    this.stepN = stepN;
    this.stepS = stepS;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeStepCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the cell's own root, which bind needs; attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.scheme_step_cell, parent, false);
    // A null parent combined with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeStepCellBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the ID just looked up, which the code after
    // the block reports.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineGray;
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The ID step_n maps to the CornerView field stepN, and step_s below maps to the ImageView
      // field stepS.
      id = R.id.step_n;
      CornerView stepN = ViewBindings.findChildViewById(rootView, id);
      if (stepN == null) {
        break missingId;
      }

      id = R.id.step_s;
      ImageView stepS = ViewBindings.findChildViewById(rootView, id);
      if (stepS == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new SchemeStepCellBinding((ConstraintLayout) rootView, line, lineGray, name, stepN,
          stepS, time, title);
    }
    // For example, if step_s is absent the message ends with that ID's resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
