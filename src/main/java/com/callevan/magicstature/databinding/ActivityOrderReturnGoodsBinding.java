/*
 * Binds the views of the activity_order_return_goods layout, whose root is a LinearLayout, to 17
 * typed final fields. These include two EditText inputs, a RecyclerView and a NavigationBar. Both
 * inflate overloads inflate the layout and pass the root to bind, which is the only caller of the
 * private constructor. bind looks up each id in a fixed order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first missing id, so no binding is
 * ever returned with a view left unset.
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

public final class ActivityOrderReturnGoodsBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; bind casts the root to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final LinearLayout linSelectType;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final RelativeLayout linStepMohuan;

  @NonNull
  public final RelativeLayout linStepYijia;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it.
   */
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
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so a binding exists only after bind has confirmed all 17 views; it assigns them
   * without further checks.
   */
  private ActivityOrderReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull EditText inputMoney,
      @NonNull LinearLayout linSelectType, @NonNull LinearLayout linStep,
      @NonNull LinearLayout linStep2, @NonNull RelativeLayout linStepMohuan,
      @NonNull RelativeLayout linStepYijia, @NonNull RecyclerView listView,
      @NonNull TextView maxMoney, @NonNull NavigationBar navigationBar, @NonNull EditText remark,
      @NonNull ImageView step1Img, @NonNull ImageView step2, @NonNull ImageView step3,
      @NonNull ImageView step4, @NonNull TextView storeName, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.inputMoney = inputMoney;
    this.linSelectType = linSelectType;
    this.linStep = linStep;
    this.linStep2 = linStep2;
    this.linStepMohuan = linStepMohuan;
    this.linStepYijia = linStepYijia;
    this.listView = listView;
    this.maxMoney = maxMoney;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.storeName = storeName;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root rather than the parent. The
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_order_return_goods, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow declaration order, and only the first failure is reported. For example,
    // with step2 and typeLabel both absent, id holds R.id.step2 when the block is left, so the
    // message names step2.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, such as input_money to inputMoney. The error
      // message shows the id name, not the field name.
      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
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

      id = R.id.lin_step_mohuan;
      RelativeLayout linStepMohuan = ViewBindings.findChildViewById(rootView, id);
      if (linStepMohuan == null) {
        break missingId;
      }

      id = R.id.lin_step_yijia;
      RelativeLayout linStepYijia = ViewBindings.findChildViewById(rootView, id);
      if (linStepYijia == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic lookup is cast to RecyclerView on assignment. A different view class under
      // listView throws ClassCastException rather than breaking out of the block.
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

      // Reached only when all 17 lookups return views. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityOrderReturnGoodsBinding((LinearLayout) rootView, arrowImage, inputMoney,
          linSelectType, linStep, linStep2, linStepMohuan, linStepYijia, listView, maxMoney,
          navigationBar, remark, step1Img, step2, step3, step4, storeName, typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
