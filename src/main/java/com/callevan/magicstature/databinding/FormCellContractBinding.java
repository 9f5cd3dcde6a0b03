/*
 * Binds the form_cell_contract layout to fields for its name label, spacer view and value label
 * under a LinearLayout root. The inflate overloads call bind after inflating. Bind looks up the
 * three children by ID in declaration order, then either returns an instance or throws with the
 * first ID it could not find.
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

public final class FormCellContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View space;

  @NonNull
  public final TextView valueLable;

  private FormCellContractBinding(@NonNull LinearLayout rootView, @NonNull TextView nameLabel,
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
  public static FormCellContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCellContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. The root is added afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_cell_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCellContractBinding bind(@NonNull View rootView) {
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

      return new FormCellContractBinding((LinearLayout) rootView, nameLabel, space, valueLable);
    }
    // This is reachable only through a break, so id names the first absent child. For example, it
    // is R.id.nameLabel when the first lookup fails, and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
