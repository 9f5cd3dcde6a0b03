/*
 * Binds the activity__goods_order_step_cell layout, a LinearLayout root containing the lin
 * container, the stepImg image, a plain View stepLine, and the stepName and stepText text views.
 * The three-argument inflate accepts a parent for layout parameters and optional attachment. Every
 * path ends in bind, which checks each id and builds a holder of final references.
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

import com.callevan.magicstature.R;

public final class ActivityGoodsOrderStepCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView stepName;

  @NonNull
  public final TextView stepText;

  private ActivityGoodsOrderStepCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull ImageView stepImg, @NonNull View stepLine,
      @NonNull TextView stepName, @NonNull TextView stepText) {
    this.rootView = rootView;
    this.lin = lin;
    this.stepImg = stepImg;
    this.stepLine = stepLine;
    this.stepName = stepName;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderStepCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new, independent tree, so repeated calls give separate bindings that
    // share no views.
    View root = inflater.inflate(R.layout.activity__goods_order_step_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderStepCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is lin, step_img, step_line, step_name, step_text. With stepLine absent but stepName
    // present, id stays R.id.step_line at the break and the error names step_line.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = rootView.findViewById(id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_line;
      // stepLine is typed as plain View, so a view of any class with the step_line id satisfies
      // the lookup; no narrower cast is applied.
      View stepLine = rootView.findViewById(id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = rootView.findViewById(id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      return new ActivityGoodsOrderStepCellBinding((LinearLayout) rootView, lin, stepImg, stepLine,
          stepName, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
