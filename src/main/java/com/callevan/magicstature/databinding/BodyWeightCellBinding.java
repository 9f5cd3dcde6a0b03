/*
 * Holds typed references to the views of the body_weight_cell layout so callers can read and set
 * them without repeated lookups. An instance comes from an inflate overload, which inflates the
 * layout and hands the new root to bind, or from calling bind directly on an already inflated
 * root. bind resolves sixteen child views by id in a fixed order, and the private constructor only
 * stores them in final fields, so the references never change after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class BodyWeightCellBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBodyWeightValue;

  @NonNull
  public final LinearLayout llBodyWeightValueLeft;

  /**
   * A RelativeLayout with its own id, separate from llBodyWeightValueRight below, which is a
   * LinearLayout; bind looks up each one independently and needs both to be present.
   */
  @NonNull
  public final RelativeLayout llBodyWeightValueRigh;

  @NonNull
  public final LinearLayout llBodyWeightValueRight;

  @NonNull
  public final CornerView relaBmiRate;

  @NonNull
  public final CornerView relaFatRate;

  @NonNull
  public final TextView textBmiRate;

  @NonNull
  public final TextView textFatRate;

  @NonNull
  public final TextView tvBodyBmiValue;

  @NonNull
  public final TextView tvBodyDayValue;

  @NonNull
  public final TextView tvBodyTimeValue;

  @NonNull
  public final TextView tvBodyWeight;

  @NonNull
  public final TextView tvBodyWeightValue;

  @NonNull
  public final View vLine;

  /**
   * Only stores the references and performs no checks, so it relies on bind having rejected every
   * null before calling it.
   */
  private BodyWeightCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llBodyWeightValue,
      @NonNull LinearLayout llBodyWeightValueLeft,
      @NonNull RelativeLayout llBodyWeightValueRigh,
      @NonNull LinearLayout llBodyWeightValueRight, @NonNull CornerView relaBmiRate,
      @NonNull CornerView relaFatRate, @NonNull TextView textBmiRate,
      @NonNull TextView textFatRate, @NonNull TextView tvBodyBmiValue,
      @NonNull TextView tvBodyDayValue, @NonNull TextView tvBodyTimeValue,
      @NonNull TextView tvBodyWeight, @NonNull TextView tvBodyWeightValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.llBodyWeightValue = llBodyWeightValue;
    this.llBodyWeightValueLeft = llBodyWeightValueLeft;
    this.llBodyWeightValueRigh = llBodyWeightValueRigh;
    this.llBodyWeightValueRight = llBodyWeightValueRight;
    this.relaBmiRate = relaBmiRate;
    this.relaFatRate = relaFatRate;
    this.textBmiRate = textBmiRate;
    this.textFatRate = textFatRate;
    this.tvBodyBmiValue = tvBodyBmiValue;
    this.tvBodyDayValue = tvBodyDayValue;
    this.tvBodyTimeValue = tvBodyTimeValue;
    this.tvBodyWeight = tvBodyWeight;
    this.tvBodyWeightValue = tvBodyWeightValue;
    this.vLine = vLine;
  }

  /**
   * Satisfies ViewBinding by returning the root narrowed to LinearLayout, the type bind cast it
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent: passing null and false means the root gets no
   * layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static BodyWeightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches afterwards with addView, so bind
   * receives the layout's own root rather than the parent that the inflater returns when
   * attaching. Passing the parent still lets the inflater build layout params for the root. If
   * attachToParent is true the parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BodyWeightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_weight_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in the listed order inside the labeled block, storing the id in the
   * shared variable before each lookup so that a break leaves id naming the view that was not
   * found. For example, if iv_arrow and iv_check exist but ll_body_weight_value does not, the
   * third check breaks with id equal to R.id.ll_body_weight_value, and the exception message
   * carries that resource name. Only when all sixteen views are found is the root cast to
   * LinearLayout and the binding built.
   */
  @NonNull
  public static BodyWeightCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // The lookup's generic result takes the declared variable type, so a view of another class
      // under this id fails with ClassCastException at this assignment instead of yielding null.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_body_weight_value;
      LinearLayout llBodyWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWeightValue == null) {
        break missingId;
      }

      id = R.id.ll_body_weight_value_left;
      LinearLayout llBodyWeightValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWeightValueLeft == null) {
        break missingId;
      }

      id = R.id.ll_body_weight_value_righ;
      RelativeLayout llBodyWeightValueRigh = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWeightValueRigh == null) {
        break missingId;
      }

      id = R.id.ll_body_weight_value_right;
      LinearLayout llBodyWeightValueRight = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWeightValueRight == null) {
        break missingId;
      }

      id = R.id.rela_bmi_rate;
      CornerView relaBmiRate = ViewBindings.findChildViewById(rootView, id);
      if (relaBmiRate == null) {
        break missingId;
      }

      id = R.id.rela_fat_rate;
      CornerView relaFatRate = ViewBindings.findChildViewById(rootView, id);
      if (relaFatRate == null) {
        break missingId;
      }

      id = R.id.text_bmi_rate;
      TextView textBmiRate = ViewBindings.findChildViewById(rootView, id);
      if (textBmiRate == null) {
        break missingId;
      }

      id = R.id.text_fat_rate;
      TextView textFatRate = ViewBindings.findChildViewById(rootView, id);
      if (textFatRate == null) {
        break missingId;
      }

      id = R.id.tv_body_bmi_value;
      TextView tvBodyBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_body_day_value;
      TextView tvBodyDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDayValue == null) {
        break missingId;
      }

      id = R.id.tv_body_time_value;
      TextView tvBodyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_body_weight;
      TextView tvBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyWeight == null) {
        break missingId;
      }

      id = R.id.tv_body_weight_value;
      TextView tvBodyWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyWeightValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new BodyWeightCellBinding((LinearLayout) rootView, ivArrow, ivCheck, llBodyWeightValue,
          llBodyWeightValueLeft, llBodyWeightValueRigh, llBodyWeightValueRight, relaBmiRate,
          relaFatRate, textBmiRate, textFatRate, tvBodyBmiValue, tvBodyDayValue, tvBodyTimeValue,
          tvBodyWeight, tvBodyWeightValue, vLine);
    }
    // Reached only through a break. The label and this local share a name but live in separate
    // namespaces, and getResourceName turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
