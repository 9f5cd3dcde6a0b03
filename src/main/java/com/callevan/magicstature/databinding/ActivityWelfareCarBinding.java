/*
 * Holds typed references to the sixteen views of the activity_welfare_car layout under a
 * ConstraintLayout root: text fields, a CheckBox, several LinearLayout groups, a RelativeLayout,
 * two RecyclerViews and a NavigationBar. Either inflate overload passes the inflated root to bind.
 * bind looks up each view by id in field order and calls the private constructor only when none is
 * missing; otherwise it throws, naming the first absent id. All references are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityWelfareCarBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; it is the view to set as content or add to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnGoConfirm;

  /**
   * The only CheckBox in the binding; the other clickable-looking fields such as btnGoConfirm and
   * deleteButton are typed as TextView.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final TextView clearGoodsDown;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout goWelfareMall;

  @NonNull
  public final TextView goodsDownNum;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * Typed as RelativeLayout, while the other lin fields are LinearLayouts; code that casts or
   * builds layout params for it must use the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout linCarEmpty;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final LinearLayout linGoodsNoAviable;

  /**
   * listView and listView2 are separate RecyclerViews with distinct ids, so each needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView totalMoney;

  /**
   * Private, so the only source of instances is bind; the argument order must match the call in
   * bind, because several arguments share a type and a swap would still compile.
   */
  private ActivityWelfareCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView btnGoConfirm, @NonNull CheckBox checkboxAll,
      @NonNull TextView clearGoodsDown, @NonNull TextView deleteButton,
      @NonNull LinearLayout goWelfareMall, @NonNull TextView goodsDownNum,
      @NonNull LinearLayout linAddress, @NonNull RelativeLayout linCarEmpty,
      @NonNull LinearLayout linEdit, @NonNull LinearLayout linGoods,
      @NonNull LinearLayout linGoodsNoAviable, @NonNull RecyclerView listView,
      @NonNull RecyclerView listView2, @NonNull NavigationBar navigationBar,
      @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.address = address;
    this.btnGoConfirm = btnGoConfirm;
    this.checkboxAll = checkboxAll;
    this.clearGoodsDown = clearGoodsDown;
    this.deleteButton = deleteButton;
    this.goWelfareMall = goWelfareMall;
    this.goodsDownNum = goodsDownNum;
    this.linAddress = linAddress;
    this.linCarEmpty = linCarEmpty;
    this.linEdit = linEdit;
    this.linGoods = linGoods;
    this.linGoodsNoAviable = linGoodsNoAviable;
    this.listView = listView;
    this.listView2 = listView2;
    this.navigationBar = navigationBar;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the parent only shapes layout params; addView below
    // attaches it, and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_welfare_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The sixteen checks run in field order, which decides the reported id: if both lin_edit and
      // totalMoney are absent, the message names lin_edit.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Layout ids here mix underscore names such as btn_go_confirm with camel-case ones such as
      // deleteButton; the fields use camel case either way, so look ids up by these R.id names.
      id = R.id.btn_go_confirm;
      TextView btnGoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnGoConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.clear_goods_down;
      TextView clearGoodsDown = ViewBindings.findChildViewById(rootView, id);
      if (clearGoodsDown == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.go_welfare_mall;
      LinearLayout goWelfareMall = ViewBindings.findChildViewById(rootView, id);
      if (goWelfareMall == null) {
        break missingId;
      }

      id = R.id.goods_down_num;
      TextView goodsDownNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsDownNum == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_car_empty;
      RelativeLayout linCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linCarEmpty == null) {
        break missingId;
      }

      id = R.id.lin_edit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.lin_goods;
      LinearLayout linGoods = ViewBindings.findChildViewById(rootView, id);
      if (linGoods == null) {
        break missingId;
      }

      id = R.id.lin_goods_no_aviable;
      LinearLayout linGoodsNoAviable = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsNoAviable == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A distinct id from listView; if the two ids were the same, both fields would resolve to
      // the same RecyclerView.
      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even after all sixteen children were found.
      return new ActivityWelfareCarBinding((ConstraintLayout) rootView, address, btnGoConfirm,
          checkboxAll, clearGoodsDown, deleteButton, goWelfareMall, goodsDownNum, linAddress,
          linCarEmpty, linEdit, linGoods, linGoodsNoAviable, listView, listView2, navigationBar,
          totalMoney);
    }
    // Resolves the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
