/*
 * Holds typed references to the views of the activity_cashout_detail layout, so callers can use
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding with all eleven child references set, or throws with the name of the first id it could
 * not find. The fields are final and set once in the private constructor, so a binding exists only
 * when every view was found.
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

public final class ActivityCashoutDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed LinearLayout because bind casts the root to
   * that type, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final TextView incomeMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linReceiveTime;

  @NonNull
  public final TextView receiveTime;

  /**
   * A separate view from receiveTime, with its own id. bind requires both.
   */
  @NonNull
  public final TextView receiveTime2;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView tips;

  private ActivityCashoutDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView applyTime, @NonNull TextView dealTime, @NonNull TextView incomeMoney,
      @NonNull ImageView ivBack, @NonNull LinearLayout linReceiveTime,
      @NonNull TextView receiveTime, @NonNull TextView receiveTime2, @NonNull TextView result,
      @NonNull ImageView resultImg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.account = account;
    this.applyTime = applyTime;
    this.dealTime = dealTime;
    this.incomeMoney = incomeMoney;
    this.ivBack = ivBack;
    this.linReceiveTime = linReceiveTime;
    this.receiveTime = receiveTime;
    this.receiveTime2 = receiveTime2;
    this.result = result;
    this.resultImg = resultImg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the root's layout attributes
   * from XML are not turned into layout params.
   */
  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while the parent is still used to build the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cashout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: its descendants are searched by id, and rootView
   * itself is then cast to LinearLayout.
   */
  @NonNull
  public static ActivityCashoutDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores the id before its lookup, so when a view is null the break leaves id naming
    // exactly that view, and no later lookups run. For example, if receive_time2 is absent, the
    // seven earlier lookups succeed, the break fires with id holding receive_time2, and the
    // exception names it.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.deal_time;
      TextView dealTime = ViewBindings.findChildViewById(rootView, id);
      if (dealTime == null) {
        break missingId;
      }

      id = R.id.income_money;
      TextView incomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_receive_time;
      LinearLayout linReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (linReceiveTime == null) {
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receive_time2;
      TextView receiveTime2 = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime2 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityCashoutDetailBinding((LinearLayout) rootView, account, applyTime, dealTime,
          incomeMoney, ivBack, linReceiveTime, receiveTime, receiveTime2, result, resultImg, tips);
    }
    // Reached only through a break. Converts the numeric id into its resource name in
    // package:type/entry form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
