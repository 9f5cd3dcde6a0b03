/*
 * Keeps typed references to the ten required child views of the activity_exchange_goods_sucess
 * layout under a LinearLayout root. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up each ID in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor, so no field of an instance is null.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityExchangeGoodsSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPersonCenter;

  @NonNull
  public final TextView goodsInNum;

  @NonNull
  public final TextView goodsOutNum;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final ImageView lookOrder;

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

  /**
   * The constructor is private so that bind remains the only way to create an instance, and it
   * passes only views it has confirmed exist.
   */
  private ActivityExchangeGoodsSucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPersonCenter, @NonNull TextView goodsInNum,
      @NonNull TextView goodsOutNum, @NonNull LinearLayout linStep, @NonNull ImageView lookOrder,
      @NonNull NavigationBar navigationBar, @NonNull ImageView step1Img, @NonNull ImageView step2,
      @NonNull ImageView step3, @NonNull ImageView step4) {
    this.rootView = rootView;
    this.backPersonCenter = backPersonCenter;
    this.goodsInNum = goodsInNum;
    this.goodsOutNum = goodsOutNum;
    this.linStep = linStep;
    this.lookOrder = lookOrder;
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
  public static ActivityExchangeGoodsSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach. The caller must place the
    // returned root into a container itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodsSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind needs. Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_exchange_goods_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodsSucessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a null result, which breaks out of the block,
      // leaves the failing ID in id. For example, if step3 were absent, the seven lookups before
      // it would succeed and the message would name step3.
      id = R.id.backPersonCenter;
      ImageView backPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (backPersonCenter == null) {
        break missingId;
      }

      id = R.id.goods_in_num;
      TextView goodsInNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsInNum == null) {
        break missingId;
      }

      id = R.id.goods_out_num;
      TextView goodsOutNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutNum == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.lookOrder;
      ImageView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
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

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type would throw
      // ClassCastException here.
      return new ActivityExchangeGoodsSucessBinding((LinearLayout) rootView, backPersonCenter,
          goodsInNum, goodsOutNum, linStep, lookOrder, navigationBar, step1Img, step2, step3, step4);
    }
    // This code is reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
