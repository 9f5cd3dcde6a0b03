/*
 * Holds typed references to seven required children of activity_return_goods_and_money_checking,
 * under a LinearLayout root: two image views, the lin_step container, the NavigationBar and three
 * step images. Callers use inflate, which inflates the layout and forwards its root to bind, or
 * call bind on an existing tree. bind finds each child by ID, throws on the first one missing, and
 * otherwise passes all seven to the private constructor, so each field is assigned once and is
 * non-null.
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

public final class ActivityReturnGoodsAndMoneyCheckingBinding implements ViewBinding {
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

  private ActivityReturnGoodsAndMoneyCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPersonCenter, @NonNull ImageView contractService,
      @NonNull LinearLayout linStep, @NonNull NavigationBar navigationBar,
      @NonNull ImageView step1Img, @NonNull ImageView step2, @NonNull ImageView step3) {
    this.rootView = rootView;
    this.backPersonCenter = backPersonCenter;
    this.contractService = contractService;
    this.linStep = linStep;
    this.navigationBar = navigationBar;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached and the caller must add it
   * to a container or set it as content.
   */
  @NonNull
  public static ActivityReturnGoodsAndMoneyCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsAndMoneyCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually below means parent only shapes the layout
    // parameters. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_return_goods_and_money_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsAndMoneyCheckingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if lin_step is missing, the back_person_center and contract_service lookups
    // succeed, the third lookup breaks out, and the exception names lin_step without checking the
    // remaining four IDs.
    missingId: {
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

      // The cast to LinearLayout throws ClassCastException if the root has another type. The
      // constructor arguments follow the field order declared above.
      return new ActivityReturnGoodsAndMoneyCheckingBinding((LinearLayout) rootView,
          backPersonCenter, contractService, linStep, navigationBar, step1Img, step2, step3);
    }
    // The message carries the full resource name of the one ID that failed, taken from id after
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
