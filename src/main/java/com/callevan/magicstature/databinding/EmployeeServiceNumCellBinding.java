/*
 * Binds the employee_service_num_cell layout, whose LinearLayout root is also exposed as
 * backgroundView, together with the nameLabel TextView and a plain View, nameLabelIndictor.
 * Callers use either inflate overload or call bind on an existing root. bind checks the two child
 * ids in order and throws naming the first one absent.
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

public final class EmployeeServiceNumCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here; changes made through
   * either reference affect the one LinearLayout.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View nameLabelIndictor;

  private EmployeeServiceNumCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull TextView nameLabel,
      @NonNull View nameLabelIndictor) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.nameLabel = nameLabel;
    this.nameLabelIndictor = nameLabelIndictor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeServiceNumCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeServiceNumCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent, if given, only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.employee_service_num_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeServiceNumCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step can never break out; the cast runs
      // first, so a root that is not a LinearLayout throws ClassCastException before any id is
      // checked.
      LinearLayout backgroundView = (LinearLayout) rootView;

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The lookup is typed as View, so any widget carrying this id satisfies it; the field name
      // drops the underscore in the id.
      id = R.id.nameLabel_indictor;
      View nameLabelIndictor = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelIndictor == null) {
        break missingId;
      }

      return new EmployeeServiceNumCellBinding((LinearLayout) rootView, backgroundView, nameLabel,
          nameLabelIndictor);
    }
    // Reached only after a break, with id naming nameLabel if it is absent, otherwise
    // nameLabel_indictor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
