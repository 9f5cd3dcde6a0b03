/*
 * Gives typed access to the 22 views of the activity_profit_manage_detail_doing layout, which
 * include a navigation bar, a refreshable RecyclerView, step images and several text fields. Both
 * inflate methods build the layout, optionally attach it to a parent, and pass the root to bind.
 * bind resolves every required id under that root, and only when all of them are found does it
 * call the private constructor to store them in final fields. If any id is absent, bind throws
 * instead of returning, so every public field of an existing binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProfitManageDetailDoingBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the passed view to
   * ConstraintLayout, so a layout whose top element is of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgStep;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linStep;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView profitAmount2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final TextView typeIncome;

  @NonNull
  public final TextView typeOutput;

  @NonNull
  public final TextView typeTotal;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final TextView warehouseName;

  private ActivityProfitManageDetailDoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnApply, @NonNull TextView createTime, @NonNull ImageView img,
      @NonNull RelativeLayout imgStep, @NonNull LinearLayout linData, @NonNull LinearLayout linStep,
      @NonNull View line1, @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull TextView profitAmount, @NonNull TextView profitAmount2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rel,
      @NonNull ImageView step1, @NonNull ImageView step2, @NonNull ImageView step3,
      @NonNull ImageView step4, @NonNull TextView typeIncome, @NonNull TextView typeOutput,
      @NonNull TextView typeTotal, @NonNull TextView verificationStatus,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.createTime = createTime;
    this.img = img;
    this.imgStep = imgStep;
    this.linData = linData;
    this.linStep = linStep;
    this.line1 = line1;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.profitAmount = profitAmount;
    this.profitAmount2 = profitAmount2;
    this.refreshLayout = refreshLayout;
    this.rel = rel;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.typeIncome = typeIncome;
    this.typeOutput = typeOutput;
    this.typeTotal = typeTotal;
    this.verificationStatus = verificationStatus;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, i.e. the view to put into a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityProfitManageDetailDoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container and nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitManageDetailDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams suited to
    // parent without adding the view. Adding happens just below only on request, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profit_manage_detail_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityProfitManageDetailDoingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported. For example, if
    // btn_apply is found but createTime is not, id still holds R.id.createTime when the block is
    // left, even if later ids such as step4 are also absent.
    missingId: {
      id = R.id.btn_apply;
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_step;
      RelativeLayout imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      id = R.id.profitAmount2;
      TextView profitAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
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

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.type_income;
      TextView typeIncome = ViewBindings.findChildViewById(rootView, id);
      if (typeIncome == null) {
        break missingId;
      }

      id = R.id.type_output;
      TextView typeOutput = ViewBindings.findChildViewById(rootView, id);
      if (typeOutput == null) {
        break missingId;
      }

      id = R.id.type_total;
      TextView typeTotal = ViewBindings.findChildViewById(rootView, id);
      if (typeTotal == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root is not looked up by id; it is cast
      // directly.
      return new ActivityProfitManageDetailDoingBinding((ConstraintLayout) rootView, btnApply,
          createTime, img, imgStep, linData, linStep, line1, listView, navigationBar, profitAmount,
          profitAmount2, refreshLayout, rel, step1, step2, step3, step4, typeIncome, typeOutput,
          typeTotal, verificationStatus, warehouseName);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending in
    // id/createTime for the example above, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding with a null field; the
    // failure shows up at inflate or bind time rather than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
