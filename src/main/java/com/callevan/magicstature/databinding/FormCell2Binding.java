/*
 * Binds the form_cell2 layout, a LinearLayout row holding a name label, a spacer view and a value
 * label. The inflate overloads inflate the layout and call bind, which looks up each of the three
 * children by ID in a fixed order. If all three are found, bind builds the instance. The first
 * absent child stops the lookup, and its ID goes into the exception message.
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

public final class FormCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View space;

  @NonNull
  public final TextView valueLable;

  private FormCell2Binding(@NonNull LinearLayout rootView, @NonNull TextView nameLabel,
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
  public static FormCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCell2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the ID that failed. For example,
    // if nameLabel and space are found but valueLable is not, id is R.id.valueLable and the
    // message names that resource.
    int id;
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

      return new FormCell2Binding((LinearLayout) rootView, nameLabel, space, valueLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
