/*
 * Wraps one inflated scheme_fangan_cell2 layout with a ConstraintLayout root and six typed child
 * references. The inflate overloads create the tree and pass it to bind, which resolves each child
 * by id in order and builds the binding only if all six are found. Fields are final and set once
 * in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class SchemeFanganCell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin;

  /**
   * Typed only as View, so any view class carrying the id line satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView personName;

  @NonNull
  public final CornerView point;

  @NonNull
  public final TextView skip;

  private SchemeFanganCell2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lin,
      @NonNull View line, @NonNull TextView numLabel, @NonNull TextView personName,
      @NonNull CornerView point, @NonNull TextView skip) {
    this.rootView = rootView;
    this.lin = lin;
    this.line = line;
    this.numLabel = numLabel;
    this.personName = personName;
    this.point = point;
    this.skip = skip;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use the root as a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeFanganCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeFanganCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.scheme_fangan_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeFanganCell2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks here to the throw below, and id holds the id last tried. For
    // example, if lin and line are found but numLabel is not, the message names numLabel even when
    // later views such as skip are also missing.
    missingId: {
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

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.point;
      CornerView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the bound view to be a
      // ConstraintLayout.
      return new SchemeFanganCell2Binding((ConstraintLayout) rootView, lin, line, numLabel,
          personName, point, skip);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
