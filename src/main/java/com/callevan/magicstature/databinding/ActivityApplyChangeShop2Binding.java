/*
 * Wraps ten child views of layout activity_apply_change_shop2 in typed final fields, rooted in a
 * LinearLayout. inflate builds the view tree and passes the root to bind. bind finds each child by
 * id in a fixed order and passes them to the private constructor only after all are found. If any
 * id is absent, bind stops at that one and throws a NullPointerException naming it, so a
 * constructed binding never holds a null view.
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

public final class ActivityApplyChangeShop2Binding implements ViewBinding {
  /**
   * Read through getRoot(). bind casts the inflated root to LinearLayout, so a layout whose top
   * element is another class fails with ClassCastException.
   */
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
  public final TextView textRemark;

  @NonNull
  public final TextView topTip;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ActivityApplyChangeShop2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull ImageView btnExchangeGoods,
      @NonNull ImageView btnReturnGoods, @NonNull TextView confirmButton,
      @NonNull LinearLayout linLaifu, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull EditText remark, @NonNull TextView textRemark,
      @NonNull TextView topTip) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.btnExchangeGoods = btnExchangeGoods;
    this.btnReturnGoods = btnReturnGoods;
    this.confirmButton = confirmButton;
    this.linLaifu = linLaifu;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.textRemark = textRemark;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyChangeShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so no container supplies layout parameters to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyChangeShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given it only shapes the layout
    // parameters, and the add step below does the attaching.
    View root = inflater.inflate(R.layout.activity_apply_change_shop2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyChangeShop2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_person;
      // The search covers the children of rootView, so a view with this id elsewhere in the window
      // is never found.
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
      // The lookup's generic result is cast to LinearLayout here. A view with id lin_laifu of
      // another class throws ClassCastException rather than being reported missing.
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
      // Typed as EditText, so the entered text can be read through this field without further
      // casting.
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // Runs only after all ten lookups return views. For example, if remark is missing, id stays
      // R.id.remark and the text_remark and top_tip lookups are skipped.
      return new ActivityApplyChangeShop2Binding((LinearLayout) rootView, applyPerson,
          btnExchangeGoods, btnReturnGoods, confirmButton, linLaifu, listView, navigationBar, remark,
          textRemark, topTip);
    }
    // The message carries the full resource name, such as "com.callevan.magicstature:id/apply_person".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
