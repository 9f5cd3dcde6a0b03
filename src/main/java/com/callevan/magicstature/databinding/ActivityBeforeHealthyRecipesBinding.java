/*
 * Binds the activity_before_healthy_recipes layout, a SafeLinearLayout root whose subtree holds
 * three LabelsView groups, a goal container, a back image and three text views. Either inflate
 * overload creates the tree and passes its root to bind, which resolves six children by id, takes
 * the root itself as main, then resolves two more. A missing child stops bind with a
 * NullPointerException naming that id, and a root of another type fails its cast with
 * ClassCastException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeLinearLayout;

public final class ActivityBeforeHealthyRecipesBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * bind only locates this LabelsView; this binding sets no labels or selection on it, nor on
   * dayLabel or goalLabel.
   */
  @NonNull
  public final LabelsView cycleLabel;

  @NonNull
  public final LabelsView dayLabel;

  @NonNull
  public final AppCompatTextView generate;

  @NonNull
  public final LabelsView goalLabel;

  /**
   * Separate from goalLabel and also required; removing either view from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayoutCompat goalLayout;

  /**
   * Holds the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final AppCompatTextView restingPeriod;

  @NonNull
  public final AppCompatTextView treatmentPeriod;

  private ActivityBeforeHealthyRecipesBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LabelsView cycleLabel,
      @NonNull LabelsView dayLabel, @NonNull AppCompatTextView generate,
      @NonNull LabelsView goalLabel, @NonNull LinearLayoutCompat goalLayout,
      @NonNull SafeLinearLayout main, @NonNull AppCompatTextView restingPeriod,
      @NonNull AppCompatTextView treatmentPeriod) {
    this.rootView = rootView;
    this.back = back;
    this.cycleLabel = cycleLabel;
    this.dayLabel = dayLabel;
    this.generate = generate;
    this.goalLabel = goalLabel;
    this.goalLayout = goalLayout;
    this.main = main;
    this.restingPeriod = restingPeriod;
    this.treatmentPeriod = treatmentPeriod;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeHealthyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeHealthyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; the explicit addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_before_healthy_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeHealthyRecipesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cycleLabel;
      LabelsView cycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel == null) {
        break missingId;
      }

      // If cycleLabel is missing this lookup is never reached, so only the first absent LabelsView
      // is ever reported.
      id = R.id.dayLabel;
      LabelsView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.generate;
      AppCompatTextView generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.goalLabel;
      LabelsView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.goalLayout;
      LinearLayoutCompat goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      // Assigned by cast, not lookup, because the child search never examines the root; id keeps
      // R.id.goalLayout across this line.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.restingPeriod;
      AppCompatTextView restingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (restingPeriod == null) {
        break missingId;
      }

      // Last lookup; if it and restingPeriod are both missing, the exception names restingPeriod
      // because that check runs first.
      id = R.id.treatmentPeriod;
      AppCompatTextView treatmentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPeriod == null) {
        break missingId;
      }

      // Every argument is non-null here, since each failed lookup left the block before this line.
      return new ActivityBeforeHealthyRecipesBinding((SafeLinearLayout) rootView, back, cycleLabel,
          dayLabel, generate, goalLabel, goalLayout, main, restingPeriod, treatmentPeriod);
    }
    // getResourceName turns the int id into its package:type/entry form for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
