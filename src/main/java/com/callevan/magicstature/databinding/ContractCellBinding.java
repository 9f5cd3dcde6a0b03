/*
 * Holds ready references to the views of the contract_cell layout, which has a LinearLayout root
 * and nineteen required children: text views, images and nested linear layouts. The inflate
 * overloads create the tree from the layout and pass its root to bind. bind finds every child by
 * id in a fixed order, and the constructor stores them as final public fields. If any child is
 * absent, bind stops at the first one missing and throws a NullPointerException that names its id.
 * Callers keep the binding with the view and reach children through these fields instead of
 * repeated lookups.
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

public final class ContractCellBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; the child fields all point to views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView attationLabel;

  @NonNull
  public final TextView delayContract;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView flagGive;

  @NonNull
  public final TextView flagGive2;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final LinearLayout layoutPause;

  @NonNull
  public final TextView pauseContract;

  @NonNull
  public final TextView pauseQuestion;

  @NonNull
  public final TextView pauseRemark;

  @NonNull
  public final TextView pauseTime;

  @NonNull
  public final TextView restartContract;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView timesLabel;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ContractCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView attationLabel, @NonNull TextView delayContract, @NonNull TextView endTime,
      @NonNull TextView flagGive, @NonNull TextView flagGive2, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutDes, @NonNull LinearLayout layoutPause,
      @NonNull TextView pauseContract, @NonNull TextView pauseQuestion,
      @NonNull TextView pauseRemark, @NonNull TextView pauseTime,
      @NonNull TextView restartContract, @NonNull TextView stateLabel,
      @NonNull TextView timesLabel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.attationLabel = attationLabel;
    this.delayContract = delayContract;
    this.endTime = endTime;
    this.flagGive = flagGive;
    this.flagGive2 = flagGive2;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.layoutButton = layoutButton;
    this.layoutDes = layoutDes;
    this.layoutPause = layoutPause;
    this.pauseContract = pauseContract;
    this.pauseQuestion = pauseQuestion;
    this.pauseRemark = pauseRemark;
    this.pauseTime = pauseTime;
    this.restartContract = restartContract;
    this.stateLabel = stateLabel;
    this.timesLabel = timesLabel;
    this.userName = userName;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root's layout attributes are not turned into layout
   * params until some container adds it.
   */
  @NonNull
  public static ContractCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root and not the parent,
    // which bind needs. The parent is still used for layout params, and attaching happens by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contract_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before each lookup and left unchanged by a failed one, so after a
    // break it holds the id of the missing view. Lookups run in this order and the first gap wins.
    // For example, if arrow through flag_give are present but flag_give2 is missing, the sixth
    // check breaks with id equal to R.id.flag_give2, and later views are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attationLabel;
      TextView attationLabel = ViewBindings.findChildViewById(rootView, id);
      if (attationLabel == null) {
        break missingId;
      }

      id = R.id.delayContract;
      TextView delayContract = ViewBindings.findChildViewById(rootView, id);
      if (delayContract == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flag_give;
      TextView flagGive = ViewBindings.findChildViewById(rootView, id);
      if (flagGive == null) {
        break missingId;
      }

      id = R.id.flag_give2;
      TextView flagGive2 = ViewBindings.findChildViewById(rootView, id);
      if (flagGive2 == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.pauseContract;
      TextView pauseContract = ViewBindings.findChildViewById(rootView, id);
      if (pauseContract == null) {
        break missingId;
      }

      id = R.id.pause_question;
      TextView pauseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pauseQuestion == null) {
        break missingId;
      }

      id = R.id.pause_remark;
      TextView pauseRemark = ViewBindings.findChildViewById(rootView, id);
      if (pauseRemark == null) {
        break missingId;
      }

      id = R.id.pause_time;
      TextView pauseTime = ViewBindings.findChildViewById(rootView, id);
      if (pauseTime == null) {
        break missingId;
      }

      id = R.id.restartContract;
      TextView restartContract = ViewBindings.findChildViewById(rootView, id);
      if (restartContract == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.timesLabel;
      TextView timesLabel = ViewBindings.findChildViewById(rootView, id);
      if (timesLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups succeed; a root of another type
      // then fails with a ClassCastException.
      return new ContractCellBinding((LinearLayout) rootView, arrow, attationLabel, delayContract,
          endTime, flagGive, flagGive2, goodsImage, goodsName, layoutButton, layoutDes, layoutPause,
          pauseContract, pauseQuestion, pauseRemark, pauseTime, restartContract, stateLabel,
          timesLabel, userName);
    }
    // Reached only through a break; the resource name replaces the bare integer id so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
