/*
 * Binds the layout_stocktype_cell layout: a LinearLayout root holding a TextView and a plain View.
 * Inflation hands the root to bind, which finds both children by id and either returns the filled
 * holder or throws naming the first id it could not find.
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

public final class LayoutStocktypeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeTitle;

  /**
   * Typed as plain View, so only View-level operations such as visibility or background apply
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutStocktypeCellBinding(@NonNull LinearLayout rootView, @NonNull TextView typeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.typeTitle = typeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStocktypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStocktypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stocktype_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStocktypeCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // type_title is checked before view_line, so when both are missing only type_title is named in
    // the exception.
    missingId: {
      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException instead of yielding null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutStocktypeCellBinding((LinearLayout) rootView, typeTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
