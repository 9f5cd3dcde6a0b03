/*
 * Binds the verification result layout, whose root is a ConstraintLayout, to eleven typed child
 * views. inflate creates the view tree and hands it to bind. bind finds each child by id and
 * builds the binding only after every lookup succeeds; otherwise it throws with the name of the
 * first missing id. Fields are assigned once in the private constructor and only read afterwards.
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

public final class TiktokVerificationResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class. A root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView grouponId;

  @NonNull
  public final TextView grouponType;

  @NonNull
  public final ImageView imgPayResult;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView payableFee;

  @NonNull
  public final TextView textPayResult;

  @NonNull
  public final LinearLayout verificationInfo;

  @NonNull
  public final TextView verifyNum;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private TiktokVerificationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView grouponId, @NonNull TextView grouponType,
      @NonNull ImageView imgPayResult, @NonNull LinearLayout linResult,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderCode,
      @NonNull TextView payableFee, @NonNull TextView textPayResult,
      @NonNull LinearLayout verificationInfo, @NonNull TextView verifyNum) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.grouponId = grouponId;
    this.grouponType = grouponType;
    this.imgPayResult = imgPayResult;
    this.linResult = linResult;
    this.navigationBar = navigationBar;
    this.orderCode = orderCode;
    this.payableFee = payableFee;
    this.textPayResult = textPayResult;
    this.verificationInfo = verificationInfo;
    this.verifyNum = verifyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied until the caller adds
   * the view with its own LayoutParams.
   */
  @NonNull
  public static TiktokVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. Attaching happens below, so the value passed
    // to bind is always the inflated root.
    View root = inflater.inflate(R.layout.tiktok_verification_result, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokVerificationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order follows the constructor parameters, which decides which missing id is
    // reported first.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.grouponId;
      TextView grouponId = ViewBindings.findChildViewById(rootView, id);
      if (grouponId == null) {
        break missingId;
      }

      id = R.id.grouponType;
      TextView grouponType = ViewBindings.findChildViewById(rootView, id);
      if (grouponType == null) {
        break missingId;
      }

      // The ids img_pay_result, lin_result and text_pay_result use underscores, and their fields
      // use camel case instead. Renaming an id in the layout means changing the R.id reference
      // here.
      id = R.id.img_pay_result;
      ImageView imgPayResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPayResult == null) {
        break missingId;
      }

      id = R.id.lin_result;
      LinearLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The view must be the app's NavigationBar class. A plain view with this id fails the typed
      // assignment with ClassCastException.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.payableFee;
      TextView payableFee = ViewBindings.findChildViewById(rootView, id);
      if (payableFee == null) {
        break missingId;
      }

      id = R.id.text_pay_result;
      TextView textPayResult = ViewBindings.findChildViewById(rootView, id);
      if (textPayResult == null) {
        break missingId;
      }

      id = R.id.verificationInfo;
      LinearLayout verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }

      id = R.id.verifyNum;
      TextView verifyNum = ViewBindings.findChildViewById(rootView, id);
      if (verifyNum == null) {
        break missingId;
      }

      // All eleven children are non-null at this point.
      return new TiktokVerificationResultBinding((ConstraintLayout) rootView, createTime,
          grouponId, grouponType, imgPayResult, linResult, navigationBar, orderCode, payableFee,
          textPayResult, verificationInfo, verifyNum);
    }
    // Example: if createTime, grouponId and grouponType are found but img_pay_result is not, id is
    // R.id.img_pay_result, and the message ends with a name of the form package:id/img_pay_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
