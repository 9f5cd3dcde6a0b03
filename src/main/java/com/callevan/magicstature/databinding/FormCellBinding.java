/*
 * Binds the form_cell layout, a LinearLayout with a name label, a spacer and a value label, to
 * typed fields. Either inflate overload creates the tree and calls bind. Bind resolves nameLabel,
 * space and valueLable in that order and returns an instance only when all three exist.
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

public final class FormCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View space;

  @NonNull
  public final TextView valueLable;

  private FormCellBinding(@NonNull LinearLayout rootView, @NonNull TextView nameLabel,
      @NonNull View space, @NonNull TextView valueLable) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.space = space;
    this.valueLable = valueLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. For example, if
    // the space view is absent, id was last set to R.id.space, and getResourceName turns it into
    // the name shown in the message.
    missingId: {
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.valueLable;
      TextView valueLable = ViewBindings.findChildViewById(rootView, id);
      if (valueLable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all three children were found.
      return new FormCellBinding((LinearLayout) rootView, nameLabel, space, valueLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
