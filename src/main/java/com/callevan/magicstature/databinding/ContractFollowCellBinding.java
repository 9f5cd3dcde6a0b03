/*
 * Binds the views of the contract_follow_cell layout to typed fields, so callers reach its
 * fourteen child views under a LinearLayout root without repeated id lookups. Callers either
 * inflate the layout through one of the two inflate methods, which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child in a fixed order. It either builds the
 * instance with all of them or throws on the first id it cannot find. All fields are final and set
 * once in the private constructor.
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

public final class ContractFollowCellBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout, so a root of a different type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelOrder;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView followContent;

  @NonNull
  public final TextView followExtend;

  @NonNull
  public final TextView followOrder;

  @NonNull
  public final TextView followType;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final TextView pauseQuestion;

  @NonNull
  public final TextView pauseRemark;

  @NonNull
  public final TextView pauseTime;

  @NonNull
  public final TextView storename;

  @NonNull
  public final TextView textOrder;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ContractFollowCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelOrder, @NonNull TextView day, @NonNull TextView followContent,
      @NonNull TextView followExtend, @NonNull TextView followOrder, @NonNull TextView followType,
      @NonNull TextView hour, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout pauseLayout, @NonNull TextView pauseQuestion,
      @NonNull TextView pauseRemark, @NonNull TextView pauseTime, @NonNull TextView storename,
      @NonNull TextView textOrder) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.day = day;
    this.followContent = followContent;
    this.followExtend = followExtend;
    this.followOrder = followOrder;
    this.followType = followType;
    this.hour = hour;
    this.layoutContent = layoutContent;
    this.pauseLayout = pauseLayout;
    this.pauseQuestion = pauseQuestion;
    this.pauseRemark = pauseRemark;
    this.pauseTime = pauseTime;
    this.storename = storename;
    this.textOrder = textOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractFollowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractFollowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false here still lets a non-null
    // parent supply layout params, and attaching is done separately below so that the returned
    // root is the inflated cell rather than the parent.
    View root = inflater.inflate(R.layout.contract_follow_cell, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing null together with attachToParent true makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractFollowCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the constructor and falls
    // through to the error below, so the check order decides which id is reported. For example, if
    // follow_type and hour are both missing, cancel_order through follow_order are found, the
    // break happens at follow_type, and only that name appears in the message.
    missingId: {
      id = R.id.cancel_order;
      LinearLayout cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.follow_content;
      TextView followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_extend;
      TextView followExtend = ViewBindings.findChildViewById(rootView, id);
      if (followExtend == null) {
        break missingId;
      }

      id = R.id.follow_order;
      TextView followOrder = ViewBindings.findChildViewById(rootView, id);
      if (followOrder == null) {
        break missingId;
      }

      id = R.id.follow_type;
      TextView followType = ViewBindings.findChildViewById(rootView, id);
      if (followType == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pause_layout;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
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

      id = R.id.storename;
      TextView storename = ViewBindings.findChildViewById(rootView, id);
      if (storename == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      return new ContractFollowCellBinding((LinearLayout) rootView, cancelOrder, day, followContent,
          followExtend, followOrder, followType, hour, layoutContent, pauseLayout, pauseQuestion,
          pauseRemark, pauseTime, storename, textOrder);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
