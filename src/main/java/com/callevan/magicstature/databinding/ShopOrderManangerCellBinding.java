/*
 * Gives typed access to the views of the order-management cell layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree from
 * R.layout.shop_order_mananger_cell and pass its root to bind. bind looks up thirty-four child IDs
 * in a fixed order and hands them, with the root, to the private constructor. If any lookup
 * returns null, bind stops at that ID and throws, so a returned binding has every field set. All
 * fields are final and written only in the constructor, so each binding stays tied to the one root
 * it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * 订单管理，cell
 */
public final class ShopOrderManangerCellBinding implements ViewBinding {
  /**
   * Outermost view of the cell, kept private and reached through getRoot. bind casts whatever view
   * it receives to LinearLayout, so the layout's root element must be a LinearLayout or bind fails
   * with ClassCastException at the constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 售后
   */
  @NonNull
  public final TextView afterSaleButton;

  /**
   * 购买
   */
  @NonNull
  public final TextView buyButton;

  /**
   * 取消
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelLabel;

  /**
   * 查看物流
   */
  @NonNull
  public final CornerView cornerViewExpressInfo;

  /**
   * 剩余时间
   */
  @NonNull
  public final CornerView cornerViewLeftTime;

  /**
   * 客户姓名
   */
  @NonNull
  public final TextView customerName;

  /**
   * 客户联系电话
   */
  @NonNull
  public final TextView customerPhone;

  /**
   * 删除
   */
  @NonNull
  public final TextView deleteButton;

  /**
   * 分割线
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  /**
   * 备注订单
   */
  @NonNull
  public final TextView editRemarkButton;

  /**
   * 发货
   */
  @NonNull
  public final TextView expressButton;

  /**
   * 订单已完成Label
   */
  @NonNull
  public final ImageView finishLabel;

  @NonNull
  public final ImageView goodsImage;

  /**
   * 商品Name
   */
  @NonNull
  public final TextView goodsName;

  /**
   * 商品单价
   */
  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView hourLabel;

  /**
   * 按钮容器
   */
  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linSingleGoodsNumPrice;

  /**
   * A RecyclerView inside the cell. The binding only finds it, so it shows no rows until a caller
   * sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView minutesLabel;

  /**
   * 订单价格Text
   */
  @NonNull
  public final TextView moneyLabel;

  /**
   * 更多商品视图
   */
  @NonNull
  public final LinearLayout moreGoods;

  /**
   * 订单商品数量
   */
  @NonNull
  public final TextView numLabel;

  /**
   * 支付
   */
  @NonNull
  public final TextView payButton;

  /**
   * 收货
   */
  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView secondsLabel;

  /**
   * 单个商品
   */
  @NonNull
  public final LinearLayout singleGoods;

  /**
   * 单个商品价格
   */
  @NonNull
  public final TextView singleMoneyLabel;

  /**
   * 单个商品数量
   */
  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView sourceLabel;

  /**
   * 门店名字
   */
  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView waitLabel;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * constructor just stores the references and does no lookup or null check of its own.
   */
  private ShopOrderManangerCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterSaleButton, @NonNull TextView buyButton,
      @NonNull TextView cancelButton, @NonNull TextView cancelLabel,
      @NonNull CornerView cornerViewExpressInfo, @NonNull CornerView cornerViewLeftTime,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView deleteButton, @NonNull TextView divider1, @NonNull TextView divider2,
      @NonNull TextView editRemarkButton, @NonNull TextView expressButton,
      @NonNull ImageView finishLabel, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView hourLabel, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linSingleGoodsNumPrice, @NonNull RecyclerView listView,
      @NonNull TextView minutesLabel, @NonNull TextView moneyLabel,
      @NonNull LinearLayout moreGoods, @NonNull TextView numLabel, @NonNull TextView payButton,
      @NonNull TextView receiveButton, @NonNull TextView secondsLabel,
      @NonNull LinearLayout singleGoods, @NonNull TextView singleMoneyLabel,
      @NonNull TextView singleNumLabel, @NonNull TextView sourceLabel,
      @NonNull TextView storeName, @NonNull TextView waitLabel) {
    this.rootView = rootView;
    this.afterSaleButton = afterSaleButton;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.cancelLabel = cancelLabel;
    this.cornerViewExpressInfo = cornerViewExpressInfo;
    this.cornerViewLeftTime = cornerViewLeftTime;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editRemarkButton = editRemarkButton;
    this.expressButton = expressButton;
    this.finishLabel = finishLabel;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.hourLabel = hourLabel;
    this.linBtn = linBtn;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.listView = listView;
    this.minutesLabel = minutesLabel;
    this.moneyLabel = moneyLabel;
    this.moreGoods = moreGoods;
    this.numLabel = numLabel;
    this.payButton = payButton;
    this.receiveButton = receiveButton;
    this.secondsLabel = secondsLabel;
    this.singleGoods = singleGoods;
    this.singleMoneyLabel = singleMoneyLabel;
    this.singleNumLabel = singleNumLabel;
    this.sourceLabel = sourceLabel;
    this.storeName = storeName;
    this.waitLabel = waitLabel;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns LinearLayout, letting callers use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The root is
   * neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ShopOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater so it returns the cell's own root, not the parent.
    // When a parent is given, it still supplies the layout parameters for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.shop_order_mananger_cell, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent. With a
      // null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if the layout lacks a required ID the exception is thrown
    // while the root is already in the parent.
    return bind(root);
  }

  /**
   * Maps a root view already inflated from this layout to its binding without inflating again.
   * Lint's resource-type check is turned off because id is a plain int passed where an ID resource
   * is expected.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static ShopOrderManangerCellBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup breaks out of the block it still holds
    // the ID of the view that was not found.
    int id;
    // Labeled block: any null lookup uses break to jump past the constructor call straight to the
    // error code after the block. The block itself can only end by return or break.
    missingId: {
      id = R.id.afterSaleButton;
      // findChildViewById searches the views under rootView, and null means no view with this ID
      // was found. A view with the ID but of another class would instead fail with
      // ClassCastException at this assignment.
      TextView afterSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleButton == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      // Field names are the IDs with underscores removed and camel case applied, so
      // cornerView_express_info becomes cornerViewExpressInfo; error messages show the ID form.
      id = R.id.cornerView_express_info;
      CornerView cornerViewExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewExpressInfo == null) {
        break missingId;
      }

      id = R.id.cornerView_left_time;
      CornerView cornerViewLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewLeftTime == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editRemarkButton;
      TextView editRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (editRemarkButton == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = ViewBindings.findChildViewById(rootView, id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.finishLabel;
      ImageView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      // The same renaming applies to lin_btn, lin_single_goods_num_price, more_goods, single_goods
      // and store_name, which appear under camel-case field names.
      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_single_goods_num_price;
      LinearLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoodsNumPrice == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.more_goods;
      LinearLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.single_goods;
      LinearLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.singleMoneyLabel;
      TextView singleMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleMoneyLabel == null) {
        break missingId;
      }

      id = R.id.singleNumLabel;
      TextView singleNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleNumLabel == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.waitLabel;
      TextView waitLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed. Arguments must follow the constructor's
      // parameter order; most are TextViews, so swapping two of them would still compile but bind
      // the wrong views.
      return new ShopOrderManangerCellBinding((LinearLayout) rootView, afterSaleButton, buyButton,
          cancelButton, cancelLabel, cornerViewExpressInfo, cornerViewLeftTime, customerName,
          customerPhone, deleteButton, divider1, divider2, editRemarkButton, expressButton,
          finishLabel, goodsImage, goodsName, goodsPrice, hourLabel, linBtn, linSingleGoodsNumPrice,
          listView, minutesLabel, moneyLabel, moreGoods, numLabel, payButton, receiveButton,
          secondsLabel, singleGoods, singleMoneyLabel, singleNumLabel, sourceLabel, storeName,
          waitLabel);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example one ending in
    // id/waitLabel. When several views are missing, only the first in the lookup order is named:
    // if cancelLabel and waitLabel were both absent, the message names cancelLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with this fixed prefix, thrown from
    // bind and therefore also from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
