/*
 * Holds typed references to eight required children of activity_return_goods_and_money_checking2
 * under a LinearLayout root: the back_person_center and contract_service image views, the lin_step
 * container, the NavigationBar and four step images. inflate builds the tree and delegates to
 * bind, which looks up every child before calling the private constructor, so the fields are set
 * once and are never null. It matches the checking binding in this package except for the extra
 * step4 lookup.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityReturnGoodsAndMoneyChecking2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPersonCenter;

  @NonNull
  public final ImageView contractService;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  private ActivityReturnGoodsAndMoneyChecking2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPersonCenter, @NonNull ImageView contractService,
      @NonNull LinearLayout linStep, @NonNull NavigationBar navigationBar,
      @NonNull ImageView step1Img, @NonNull ImageView step2, @NonNull ImageView step3,
      @NonNull ImageView step4) {
    this.rootView = rootView;
    this.backPersonCenter = backPersonCenter;
    this.contractService = contractService;
    this.linStep = linStep;
    this.navigationBar = navigationBar;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsAndMoneyChecking2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets parent provide layout parameters only. The view is
   * attached by addView when requested, which needs a non-null parent or it throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityReturnGoodsAndMoneyChecking2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_goods_and_money_checking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsAndMoneyChecking2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Here the ID is back_person_center, while the success layout uses the ID backPersonCenter
      // for a field of the same name. Code that reads R.id directly for this layout must use the
      // snake_case form.
      id = R.id.back_person_center;
      ImageView backPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (backPersonCenter == null) {
        break missingId;
      }

      id = R.id.contract_service;
      ImageView contractService = ViewBindings.findChildViewById(rootView, id);
      if (contractService == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.step1_img;
      ImageView step1Img = ViewBindings.findChildViewById(rootView, id);
      if (step1Img == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // step4 is checked last. A layout lacking only step4 passes the seven earlier lookups and
      // then throws with step4's resource name.
      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException is thrown after all eight
      // lookups have succeeded.
      return new ActivityReturnGoodsAndMoneyChecking2Binding((LinearLayout) rootView,
          backPersonCenter, contractService, linStep, navigationBar, step1Img, step2, step3, step4);
    }
    // id still holds the ID that failed, so the message names exactly one child, the first missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
