/*
 * Holds direct references to the views of the activity_welfare_pay_result layout so callers can
 * reach them without repeated lookups. Either inflate overload builds that layout and hands its
 * root to bind, which finds each required child by id in a fixed order and only then calls the
 * private constructor. As a result, every public field refers to a view that was actually found.
 * If any id is absent, bind throws instead of returning a partly filled object, and the layout's
 * top view must be a ConstraintLayout for the cast in bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances exist only through bind, called directly or via inflate; the fields are final, so one
 * instance stays tied to one inflated view tree.
 */
public final class ActivityWelfarePayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToRoot;

  @NonNull
  public final ImageView imgPayResult;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final TextView lookOrder;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView payAgain;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receivePerson;

  @NonNull
  public final TextView textPayResult;

  /**
   * Only stores the references; all lookups and null checks are done in bind before this runs.
   */
  private ActivityWelfarePayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToRoot, @NonNull ImageView imgPayResult,
      @NonNull LinearLayout linPayTime, @NonNull LinearLayout linResult,
      @NonNull TextView lookOrder, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderCode, @NonNull ImageView payAgain, @NonNull TextView payTime,
      @NonNull TextView payWay, @NonNull TextView receiveAddress, @NonNull TextView receivePerson,
      @NonNull TextView textPayResult) {
    this.rootView = rootView;
    this.backToRoot = backToRoot;
    this.imgPayResult = imgPayResult;
    this.linPayTime = linPayTime;
    this.linResult = linResult;
    this.lookOrder = lookOrder;
    this.navigationBar = navigationBar;
    this.orderCode = orderCode;
    this.payAgain = payAgain;
    this.payTime = payTime;
    this.payWay = payWay;
    this.receiveAddress = receiveAddress;
    this.receivePerson = receivePerson;
    this.textPayResult = textPayResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfarePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfarePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it. Attaching
    // is always false here so that inflate returns the layout root rather than the parent, which
    // is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_welfare_pay_result, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfarePayResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.backToRoot;
      ImageView backToRoot = ViewBindings.findChildViewById(rootView, id);
      if (backToRoot == null) {
        break missingId;
      }

      id = R.id.img_pay_result;
      ImageView imgPayResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPayResult == null) {
        break missingId;
      }

      id = R.id.lin_pay_time;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.lin_result;
      LinearLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.lookOrder;
      TextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.payAgain;
      ImageView payAgain = ViewBindings.findChildViewById(rootView, id);
      if (payAgain == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receive_person;
      TextView receivePerson = ViewBindings.findChildViewById(rootView, id);
      if (receivePerson == null) {
        break missingId;
      }

      id = R.id.text_pay_result;
      TextView textPayResult = ViewBindings.findChildViewById(rootView, id);
      if (textPayResult == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActivityWelfarePayResultBinding((ConstraintLayout) rootView, backToRoot,
          imgPayResult, linPayTime, linResult, lookOrder, navigationBar, orderCode, payAgain,
          payTime, payWay, receiveAddress, receivePerson, textPayResult);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
