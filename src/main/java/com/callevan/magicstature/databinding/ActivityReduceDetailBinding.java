/*
 * Binds the views of the activity_reduce_detail layout to typed final fields, so a caller can
 * reach each one without its own findViewById calls. Both inflate overloads end in bind. bind
 * looks up each required id beneath the root in a fixed order, leaves at the first one that is
 * absent, and throws a NullPointerException naming it. Only when all 41 lookups succeed does bind
 * call the private constructor, which just stores the references. The layout's top element must be
 * a RelativeLayout, because bind casts the root to that type and getRoot returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityReduceDetailBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its RelativeLayout type is enforced by the cast in
   * bind, not by any lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so none of
   * them is null after construction. Field, parameter, assignment and lookup all appear in the
   * same order.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView customReceivenum;

  @NonNull
  public final TextView customReceiveperson;

  @NonNull
  public final TextView customReceivetime;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  /**
   * Declared as the androidx NestedScrollView, so the view at detail_scrollview must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView detailScrollview;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout layoutProudctlist;

  @NonNull
  public final LinearLayout layoutRefundlist;

  @NonNull
  public final LinearLayout linSingleGoodsNumPrice;

  @NonNull
  public final ImageView minButton;

  /**
   * Typed as the app's own NavigationBar; the layout must put that class or a subclass at this id
   * for bind to succeed.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView orderMaxnum;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderdetailConfirm;

  /**
   * First of four CornerView fields, along with orderdetailRefundlist, orderdetailRefundproduct
   * and orderdetailWaitproduct; each of their lookups in bind is checked against this type.
   */
  @NonNull
  public final CornerView orderdetailGoodslist;

  @NonNull
  public final TextView orderdetailHasalready;

  @NonNull
  public final TextView orderdetailHasrefund;

  @NonNull
  public final CornerView orderdetailRefundlist;

  @NonNull
  public final CornerView orderdetailRefundproduct;

  @NonNull
  public final TextView orderdetailStockproc;

  @NonNull
  public final CornerView orderdetailWaitproduct;

  @NonNull
  public final TextView productGoodsName;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView receiveProductlist;

  @NonNull
  public final TextView receiveRefundlist;

  @NonNull
  public final TextView reduceDetailOrder;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final TextView reduceProduct;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleMoneyLabel;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final TextView waitReduce;

  /**
   * Private so instances come only from bind, where every argument has already been null-checked;
   * the body stores them without further checks.
   */
  private ActivityReduceDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addButton,
      @NonNull TextView customReceivenum, @NonNull TextView customReceiveperson,
      @NonNull TextView customReceivetime, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull NestedScrollView detailScrollview,
      @NonNull TextView goodsName, @NonNull LinearLayout layoutProudctlist,
      @NonNull LinearLayout layoutRefundlist, @NonNull LinearLayout linSingleGoodsNumPrice,
      @NonNull ImageView minButton, @NonNull NavigationBar navigationBar,
      @NonNull TextView numLabel, @NonNull TextView orderMaxnum, @NonNull TextView orderMessage,
      @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull TextView orderdetailConfirm, @NonNull CornerView orderdetailGoodslist,
      @NonNull TextView orderdetailHasalready, @NonNull TextView orderdetailHasrefund,
      @NonNull CornerView orderdetailRefundlist, @NonNull CornerView orderdetailRefundproduct,
      @NonNull TextView orderdetailStockproc, @NonNull CornerView orderdetailWaitproduct,
      @NonNull TextView productGoodsName, @NonNull ImageView productImage,
      @NonNull LinearLayout productLayout, @NonNull TextView productName,
      @NonNull TextView receiveProductlist, @NonNull TextView receiveRefundlist,
      @NonNull TextView reduceDetailOrder, @NonNull ImageView reduceImage,
      @NonNull TextView reduceProduct, @NonNull LinearLayout singleGoods,
      @NonNull TextView singleMoneyLabel, @NonNull TextView singleNumLabel,
      @NonNull TextView sourceLabel, @NonNull TextView stockNumber, @NonNull TextView waitReduce) {
    // Arguments are matched by position and most are TextViews, so swapping two of them at the
    // call in bind still compiles and silently binds each field to the other's view.
    this.rootView = rootView;
    this.addButton = addButton;
    this.customReceivenum = customReceivenum;
    this.customReceiveperson = customReceiveperson;
    this.customReceivetime = customReceivetime;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.detailScrollview = detailScrollview;
    this.goodsName = goodsName;
    this.layoutProudctlist = layoutProudctlist;
    this.layoutRefundlist = layoutRefundlist;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.minButton = minButton;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.orderMaxnum = orderMaxnum;
    this.orderMessage = orderMessage;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.orderdetailConfirm = orderdetailConfirm;
    this.orderdetailGoodslist = orderdetailGoodslist;
    this.orderdetailHasalready = orderdetailHasalready;
    this.orderdetailHasrefund = orderdetailHasrefund;
    this.orderdetailRefundlist = orderdetailRefundlist;
    this.orderdetailRefundproduct = orderdetailRefundproduct;
    this.orderdetailStockproc = orderdetailStockproc;
    this.orderdetailWaitproduct = orderdetailWaitproduct;
    this.productGoodsName = productGoodsName;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.receiveProductlist = receiveProductlist;
    this.receiveRefundlist = receiveRefundlist;
    this.reduceDetailOrder = reduceDetailOrder;
    this.reduceImage = reduceImage;
    this.reduceProduct = reduceProduct;
    this.singleGoods = singleGoods;
    this.singleMoneyLabel = singleMoneyLabel;
    this.singleNumLabel = singleNumLabel;
    this.sourceLabel = sourceLabel;
    this.stockNumber = stockNumber;
    this.waitReduce = waitReduce;
  }

  /**
   * Implements ViewBinding with a covariant RelativeLayout return, so callers can hand the top
   * view to setContentView or a container without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the root is not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityReduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so it can build LayoutParams from the root's layout_
   * attributes, and always with attach set to false. LayoutInflater returns the parent instead of
   * the new view when it attaches, so attaching is done by addView afterwards to keep the inflated
   * root for bind.
   */
  @NonNull
  public static ActivityReduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reduce_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so its lookups start there and its cast applies to that
    // RelativeLayout, not to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated copy of this layout; rootView must be that copy's top
   * RelativeLayout, with every required id present beneath it.
   */
  @NonNull
  public static ActivityReduceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned just before each lookup, so after a break
    // it still holds the id that was not found and the error path can name it.
    int id;
    // The labeled block gives one shared exit for all failures: any null result jumps past the
    // return below straight to the throw at the end of the method.
    missingId: {
      id = R.id.addButton;
      // findChildViewById is generic, so this assignment checks the view's class. A view of
      // another type at this id throws ClassCastException here instead of taking the missing-id
      // path.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Order matters for the report: if addButton is found but custom_receivenum is not, the
      // break leaves id equal to R.id.custom_receivenum, and none of the later ids are searched at
      // all.
      id = R.id.custom_receivenum;
      TextView customReceivenum = ViewBindings.findChildViewById(rootView, id);
      if (customReceivenum == null) {
        break missingId;
      }

      id = R.id.custom_receiveperson;
      TextView customReceiveperson = ViewBindings.findChildViewById(rootView, id);
      if (customReceiveperson == null) {
        break missingId;
      }

      id = R.id.custom_receivetime;
      TextView customReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (customReceivetime == null) {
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

      id = R.id.detail_scrollview;
      NestedScrollView detailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollview == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.layout_proudctlist;
      LinearLayout layoutProudctlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutProudctlist == null) {
        break missingId;
      }

      id = R.id.layout_refundlist;
      LinearLayout layoutRefundlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundlist == null) {
        break missingId;
      }

      id = R.id.lin_single_goods_num_price;
      LinearLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoodsNumPrice == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // NavigationBar is looked up like the framework widgets; a layout that places some other
      // view class at navigationBar fails at this assignment rather than at the null check.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.order_maxnum;
      TextView orderMaxnum = ViewBindings.findChildViewById(rootView, id);
      if (orderMaxnum == null) {
        break missingId;
      }

      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderdetail_confirm;
      TextView orderdetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailConfirm == null) {
        break missingId;
      }

      id = R.id.orderdetail_goodslist;
      // Same type check for the CornerView at orderdetail_goodslist; the three other CornerView
      // lookups below follow the same pattern.
      CornerView orderdetailGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailGoodslist == null) {
        break missingId;
      }

      id = R.id.orderdetail_hasalready;
      TextView orderdetailHasalready = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailHasalready == null) {
        break missingId;
      }

      id = R.id.orderdetail_hasrefund;
      TextView orderdetailHasrefund = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailHasrefund == null) {
        break missingId;
      }

      id = R.id.orderdetail_refundlist;
      CornerView orderdetailRefundlist = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailRefundlist == null) {
        break missingId;
      }

      id = R.id.orderdetail_refundproduct;
      CornerView orderdetailRefundproduct = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailRefundproduct == null) {
        break missingId;
      }

      id = R.id.orderdetail_stockproc;
      TextView orderdetailStockproc = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailStockproc == null) {
        break missingId;
      }

      id = R.id.orderdetail_waitproduct;
      CornerView orderdetailWaitproduct = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailWaitproduct == null) {
        break missingId;
      }

      id = R.id.product_goodsName;
      TextView productGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (productGoodsName == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.receive_productlist;
      TextView receiveProductlist = ViewBindings.findChildViewById(rootView, id);
      if (receiveProductlist == null) {
        break missingId;
      }

      id = R.id.receive_refundlist;
      TextView receiveRefundlist = ViewBindings.findChildViewById(rootView, id);
      if (receiveRefundlist == null) {
        break missingId;
      }

      id = R.id.reduce_detail_order;
      TextView reduceDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (reduceDetailOrder == null) {
        break missingId;
      }

      id = R.id.reduceImage;
      ImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.reduce_product;
      TextView reduceProduct = ViewBindings.findChildViewById(rootView, id);
      if (reduceProduct == null) {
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

      id = R.id.stock_number;
      TextView stockNumber = ViewBindings.findChildViewById(rootView, id);
      if (stockNumber == null) {
        break missingId;
      }

      // Last lookup; a miss here yields the error for wait_reduce, while a hit means every
      // required view is present.
      id = R.id.wait_reduce;
      TextView waitReduce = ViewBindings.findChildViewById(rootView, id);
      if (waitReduce == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast still throws ClassCastException if
      // the root is not a RelativeLayout, even though all ids were present.
      return new ActivityReduceDetailBinding((RelativeLayout) rootView, addButton,
          customReceivenum, customReceiveperson, customReceivetime, customerName, customerPhone,
          detailScrollview, goodsName, layoutProudctlist, layoutRefundlist, linSingleGoodsNumPrice,
          minButton, navigationBar, numLabel, orderMaxnum, orderMessage, orderNumber, orderTime,
          orderdetailConfirm, orderdetailGoodslist, orderdetailHasalready, orderdetailHasrefund,
          orderdetailRefundlist, orderdetailRefundproduct, orderdetailStockproc,
          orderdetailWaitproduct, productGoodsName, productImage, productLayout, productName,
          receiveProductlist, receiveRefundlist, reduceDetailOrder, reduceImage, reduceProduct,
          singleGoods, singleMoneyLabel, singleNumLabel, sourceLabel, stockNumber, waitReduce);
    }
    // Runs only after a break; getResourceName turns the failed numeric id into its
    // package:type/entry form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; for example, when
    // only the last lookup fails, the message ends with id/wait_reduce.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
