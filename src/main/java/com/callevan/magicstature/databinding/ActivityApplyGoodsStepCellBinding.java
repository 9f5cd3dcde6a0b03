/*
 * Binds the activity_apply_goods_step_cell layout, a LinearLayout root with five required child
 * views, to typed final fields. Both inflate overloads end in bind, which checks each id in turn
 * and then either constructs the binding or throws, naming the first id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityApplyGoodsStepCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView stepImg;

  /**
   * Typed as plain View, so any widget with id step_line passes. The other fields require their
   * declared widget types, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView stepName;

  private ActivityApplyGoodsStepCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull TextView step1Text, @NonNull ImageView stepImg,
      @NonNull View stepLine, @NonNull TextView stepName) {
    this.rootView = rootView;
    this.lin = lin;
    this.step1Text = step1Text;
    this.stepImg = stepImg;
    this.stepLine = stepLine;
    this.stepName = stepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsStepCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_goods_step_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsStepCellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order lin, step1_text, step_img, step_line, step_name. The first null one
    // breaks out with id left at its value; for example, a missing step_img leaves the last two
    // views unchecked.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_line;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded. The cast assumes the layout's root element is
      // a LinearLayout.
      return new ActivityApplyGoodsStepCellBinding((LinearLayout) rootView, lin, step1Text, stepImg,
          stepLine, stepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
