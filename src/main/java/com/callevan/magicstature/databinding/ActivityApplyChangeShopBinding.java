/*
 * Turns the activity_apply_change_shop layout into an object that holds typed references to its
 * root LinearLayout and nine child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id and only then calls the private constructor, so every
 * field is set once and none is null. If any child is missing, or the root is not a LinearLayout,
 * no binding is returned and an exception is thrown. The object keeps no other state.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplyChangeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final ImageView btnExchangeGoods;

  @NonNull
  public final ImageView btnReturnGoods;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout linLaifu;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView topTip;

  /**
   * Private, so the only way to get an instance is through bind. Its parameter order must match
   * the argument order in the bind call.
   */
  private ActivityApplyChangeShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull ImageView btnExchangeGoods,
      @NonNull ImageView btnReturnGoods, @NonNull TextView confirmButton,
      @NonNull LinearLayout linLaifu, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull EditText remark, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.btnExchangeGoods = btnExchangeGoods;
    this.btnReturnGoods = btnReturnGoods;
    this.confirmButton = confirmButton;
    this.linLaifu = linLaifu;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyChangeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyChangeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. That way bind gets the
    // inflated root itself rather than the parent, while the parent still supplies layout params.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_apply_change_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyChangeShopBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each break skips the return and goes to the error path. At that point id still holds the id
    // that was just looked up, so no separate record of the failed view is needed.
    missingId: {
      id = R.id.apply_person;
      TextView applyPerson = ViewBindings.findChildViewById(rootView, id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.btn_exchange_goods;
      ImageView btnExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGoods == null) {
        break missingId;
      }

      id = R.id.btn_return_goods;
      ImageView btnReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnGoods == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.lin_laifu;
      LinearLayout linLaifu = ViewBindings.findChildViewById(rootView, id);
      if (linLaifu == null) {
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

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all nine children
      // were found.
      return new ActivityApplyChangeShopBinding((LinearLayout) rootView, applyPerson,
          btnExchangeGoods, btnReturnGoods, confirmButton, linLaifu, listView, navigationBar,
          remark, topTip);
    }
    // getResourceName gives the full package:type/entry form. For example, if apply_person and
    // btn_exchange_goods are found but btn_return_goods is not, the message ends in
    // ":id/btn_return_goods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
