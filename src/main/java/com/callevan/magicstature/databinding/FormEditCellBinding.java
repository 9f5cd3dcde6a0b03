/*
 * Binds the form_edit_cell layout, a LinearLayout holding twelve child views: an arrow image, an
 * EditText, five TextViews, a LabelsView, three inner LinearLayouts and a spacer. The inflate
 * overloads inflate the tree, optionally attach it, and pass it to bind, which looks up each child
 * by ID one after another. Only when all twelve are found does bind call the private constructor.
 * The first one not found ends the search, and its ID goes into the thrown exception.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class FormEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final EditText contentLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linLabel;

  @NonNull
  public final LinearLayout linWorkState;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View space;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView valueLable;

  /**
   * Receives the views bind has already resolved, with arguments in the same order as the lookups.
   */
  private FormEditCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull EditText contentLabel, @NonNull TextView groupName, @NonNull LabelsView label,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linLabel,
      @NonNull LinearLayout linWorkState, @NonNull TextView nameLabel, @NonNull View space,
      @NonNull TextView stateTitle, @NonNull TextView tips, @NonNull TextView valueLable) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLabel = contentLabel;
    this.groupName = groupName;
    this.label = label;
    this.linGroup = linGroup;
    this.linLabel = linLabel;
    this.linWorkState = linWorkState;
    this.nameLabel = nameLabel;
    this.space = space;
    this.stateTitle = stateTitle;
    this.tips = tips;
    this.valueLable = valueLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The root is attached separately below,
    // so bind always receives the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.form_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditCellBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw after the labeled block can name it. For
    // example, if everything through lin_label is found but lin_work_state is absent, id is
    // R.id.lin_work_state when the block is left.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      // The lookup result is typed by assignment, so a view with this ID that is not an EditText
      // fails with ClassCastException rather than being skipped.
      EditText contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.label;
      // LabelsView comes from an imported library, and its lookup follows the same find-or-break
      // rule as the platform views.
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lin_group;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.lin_label;
      LinearLayout linLabel = ViewBindings.findChildViewById(rootView, id);
      if (linLabel == null) {
        break missingId;
      }

      id = R.id.lin_work_state;
      LinearLayout linWorkState = ViewBindings.findChildViewById(rootView, id);
      if (linWorkState == null) {
        break missingId;
      }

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

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.valueLable;
      TextView valueLable = ViewBindings.findChildViewById(rootView, id);
      if (valueLable == null) {
        break missingId;
      }

      // Adding a field means adding a lookup step above and a matching constructor argument here,
      // in the same position.
      return new FormEditCellBinding((LinearLayout) rootView, arrowImage, contentLabel, groupName,
          label, linGroup, linLabel, linWorkState, nameLabel, space, stateTitle, tips, valueLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
