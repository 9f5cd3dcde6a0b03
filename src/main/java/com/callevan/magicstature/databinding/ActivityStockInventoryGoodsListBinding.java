/*
 * Binds the inflated activity_stock_inventory_goods_list layout to twenty typed public fields.
 * These include three RecyclerViews, a StickyHeaderLayout, an EditText and the app's
 * NavigationBar. Both inflate overloads pass the new root to bind, which is also the entry point
 * for an already inflated view. bind runs one lookup per field in a fixed order and stops at the
 * first id with no matching child, reporting that id by resource name. Only when every lookup
 * succeeds does it build the binding, whose fields never change afterwards and whose root is read
 * through getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityStockInventoryGoodsListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; all public fields are descendants found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnSelectClass;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final RecyclerView goodsRecycleview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout linButton;

  @NonNull
  public final FrameLayout maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView textChooseall;

  @NonNull
  public final TextView textGoodslist;

  @NonNull
  public final ImageView textTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView typeRecycleview;

  /**
   * Private, so an instance exists only after bind has found every view; the parameter order here
   * fixes the order of arguments at the single call in bind.
   */
  private ActivityStockInventoryGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnSelectClass,
      @NonNull RecyclerView conditionListView, @NonNull ImageView confirmButton,
      @NonNull RecyclerView goodsRecycleview, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout linButton,
      @NonNull FrameLayout maskGroup, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout refreshLayout, @NonNull TextView reset, @NonNull RelativeLayout rl1,
      @NonNull EditText searchContent, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView textChooseall, @NonNull TextView textGoodslist, @NonNull ImageView textTip,
      @NonNull TextView title, @NonNull RecyclerView typeRecycleview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectClass = btnSelectClass;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.goodsRecycleview = goodsRecycleview;
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.linButton = linButton;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.stickyLayout = stickyLayout;
    this.textChooseall = textChooseall;
    this.textGoodslist = textGoodslist;
    this.textTip = textTip;
    this.title = title;
    this.typeRecycleview = typeRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInventoryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root instead of the parent. The parent is
    // still given so the root's layout params fit it, and adding happens below only when asked.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_stock_inventory_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInventoryGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result takes the type of the variable, so an XML element of another widget type fails with
      // ClassCastException on assignment rather than through the missing-id path.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_class;
      TextView btnSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClass == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.goods_recycleview;
      RecyclerView goodsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lin_button;
      // The same id name is bound as a LinearLayout in the edit-reason binding, but here the
      // variable type makes it a RelativeLayout, so each layout's XML must match its own binding.
      RelativeLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      FrameLayout maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // StickyHeaderLayout comes from the grouped adapter library; it is looked up the same way,
      // and its element in the XML must be that class or a subclass.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.text_chooseall;
      TextView textChooseall = ViewBindings.findChildViewById(rootView, id);
      if (textChooseall == null) {
        break missingId;
      }

      id = R.id.text_goodslist;
      TextView textGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (textGoodslist == null) {
        break missingId;
      }

      id = R.id.text_tip;
      // The declared type follows the XML element, not the id: text_tip is bound as an ImageView,
      // so callers cannot set text on it.
      ImageView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_recycleview;
      RecyclerView typeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycleview == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. Several neighbouring arguments share a
      // type, such as the three RecyclerViews and the several TextViews, so swapping two of them
      // would still compile but bind the wrong views. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityStockInventoryGoodsListBinding((ConstraintLayout) rootView, btnConfirm,
          btnSelectClass, conditionListView, confirmButton, goodsRecycleview, ivClose, layoutEmpty,
          linButton, maskGroup, navigationBar, refreshLayout, reset, rl1, searchContent,
          stickyLayout, textChooseall, textGoodslist, textTip, title, typeRecycleview);
    }
    // id is the value set just before the failed lookup. For example, if btn_confirm is missing,
    // the very first lookup returns null, id is still R.id.btn_confirm, and the message names it
    // in the package:id/btn_confirm form. Later views are never looked up, so only one missing id
    // is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
