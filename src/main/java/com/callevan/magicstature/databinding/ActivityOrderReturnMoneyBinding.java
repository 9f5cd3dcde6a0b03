/*
 * Binds the 16 child views of the activity_order_return_money layout to typed final fields for an
 * activity to use. Either inflate method creates the layout and hands its root to bind, or a
 * caller passes an existing view to bind directly. bind looks up every required id in a fixed
 * order and constructs the object only when all are found; the first absent id ends the search and
 * is reported in a thrown NullPointerException. The object keeps only these references and exposes
 * the root through getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderReturnMoneyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every following public field is assigned once from a successful bind and stays
   * non-null for the life of the binding.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSelectType;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView maxMoney;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final RelativeLayout stepLinLaifu;

  @NonNull
  public final RelativeLayout stepLinMohuan;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView typeLabel;

  /**
   * Only bind calls this, after confirming that every view argument exists.
   */
  private ActivityOrderReturnMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull EditText inputMoney, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linSelectType, @NonNull LinearLayout linStep,
      @NonNull LinearLayout linStep2, @NonNull RecyclerView listView, @NonNull TextView maxMoney,
      @NonNull NavigationBar navigationBar, @NonNull EditText remark, @NonNull ImageView step1Img,
      @NonNull ImageView step2, @NonNull RelativeLayout stepLinLaifu,
      @NonNull RelativeLayout stepLinMohuan, @NonNull TextView storeName,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.inputMoney = inputMoney;
    this.linMain = linMain;
    this.linSelectType = linSelectType;
    this.linStep = linStep;
    this.linStep2 = linStep2;
    this.listView = listView;
    this.maxMoney = maxMoney;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.stepLinLaifu = stepLinLaifu;
    this.stepLinMohuan = stepLinMohuan;
    this.storeName = storeName;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root must be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent serves only to generate matching layout params,
    // and attaching, if requested, happens through addView. Requesting it with a null parent calls
    // addView on null.
    View root = inflater.inflate(R.layout.activity_order_return_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds for any layout contents, but bind then enforces that all 16 required ids
    // are present.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.arrowImage;
      // Each lookup first stores its id, so a break leaves id naming the view that was missing.
      // Lookups stop at the first failure: if both input_money and typeLabel are absent, only
      // input_money is reported.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.lin_main;
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.lin_select_type;
      LinearLayout linSelectType = ViewBindings.findChildViewById(rootView, id);
      if (linSelectType == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.max_money;
      TextView maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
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

      id = R.id.step_lin_laifu;
      RelativeLayout stepLinLaifu = ViewBindings.findChildViewById(rootView, id);
      if (stepLinLaifu == null) {
        break missingId;
      }

      id = R.id.step_lin_mohuan;
      RelativeLayout stepLinMohuan = ViewBindings.findChildViewById(rootView, id);
      if (stepLinMohuan == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned views; the LinearLayout cast can still throw
      // ClassCastException if the root has another type.
      return new ActivityOrderReturnMoneyBinding((LinearLayout) rootView, arrowImage, inputMoney,
          linMain, linSelectType, linStep, linStep2, listView, maxMoney, navigationBar, remark,
          step1Img, step2, stepLinLaifu, stepLinMohuan, storeName, typeLabel);
    }
    // Converts the stored id into its package:type/entry resource name so the message names the
    // view, for example one whose entry name is max_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
