/*
 * Wraps one inflated scheme_fangan_cell3 layout with a ConstraintLayout root and six typed child
 * references, including a RecyclerView. The inflate overloads build the tree and pass it to bind,
 * which looks up every child by id in a fixed order and builds the binding only when all six
 * exist. The binding only holds the RecyclerView; no adapter or layout manager is set here, so
 * callers must configure the list themselves.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class SchemeFanganCell3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final LinearLayout lin;

  /**
   * Typed only as View, so the lookup accepts any view class that carries the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CornerView point;

  @NonNull
  public final TextView solutionLabel;

  private SchemeFanganCell3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionLabel, @NonNull LinearLayout lin, @NonNull View line,
      @NonNull RecyclerView listView, @NonNull CornerView point,
      @NonNull TextView solutionLabel) {
    this.rootView = rootView;
    this.conditionLabel = conditionLabel;
    this.lin = lin;
    this.line = line;
    this.listView = listView;
    this.point = point;
    this.solutionLabel = solutionLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout, so no cast is needed to use the root as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeFanganCell3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeFanganCell3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that when asked and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.scheme_fangan_cell3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeFanganCell3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks to the throw below, and id still holds the id just tried. For
    // example, with conditionLabel, lin and line present but listView missing, the error names
    // listView.
    missingId: {
      id = R.id.conditionLabel;
      TextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.point;
      CornerView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.solutionLabel;
      TextView solutionLabel = ViewBindings.findChildViewById(rootView, id);
      if (solutionLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound view itself to be a
      // ConstraintLayout.
      return new SchemeFanganCell3Binding((ConstraintLayout) rootView, conditionLabel, lin, line,
          listView, point, solutionLabel);
    }
    // The numeric id becomes its package:type/entry resource name for the message, so bind either
    // returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
