/*
 * Binds a fixed set of views from the activity_assets_order_detail layout to typed final fields,
 * so callers reach each widget through one object instead of repeated lookups. Control enters
 * through either inflate overload, which inflates the layout and hands its root to bind, or
 * directly through bind when a view tree already exists. bind looks up each required child id in
 * turn and stops at the first absent one, throwing a NullPointerException that names that id's
 * resource. Only when every lookup succeeds does it call the private constructor. The instance
 * holds no mutable state, and getRoot returns the root that was passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances can be built only through bind, since the constructor is private, so each public field
 * refers to a view that was found under the root at bind time.
 */
public final class ActivityAssetsOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so callers can read the views
   * freely but cannot replace them on this object.
   */
  @NonNull
  public final TextView actualDivideMoney;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView expressPrice;

  /**
   * Only the RecyclerView itself is bound; this class attaches no adapter or layout manager to it
   * or to productList.
   */
  @NonNull
  public final RecyclerView giveList;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconActualDivideMoney;

  @NonNull
  public final ImageView iconSaleDivideMoney;

  @NonNull
  public final LinearLayout linGoodsGive;

  @NonNull
  public final LinearLayout linIncomeFee;

  @NonNull
  public final LinearLayout linIncomeInfo;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView name;

  /**
   * Declared with the project's own view class, so bind's lookup for this id must resolve to a
   * NavigationBar rather than any view.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView realylPrice;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final RelativeLayout receiveSuper;

  @NonNull
  public final TextView saleDivideMoney;

  @NonNull
  public final ImageView serviceButlerAvatar;

  @NonNull
  public final ImageView serviceButlerIcon;

  @NonNull
  public final RelativeLayout serviceButlerLayout;

  @NonNull
  public final TextView serviceButlerName;

  @NonNull
  public final TextView serviceButlerPhone;

  @NonNull
  public final TextView serviceButlerTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Takes the root and every looked-up view in the same order as the fields and stores each as is;
   * it does no checks itself and relies on bind to have rejected any null.
   */
  private ActivityAssetsOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualDivideMoney, @NonNull TextView discountPrice,
      @NonNull TextView expressPrice, @NonNull RecyclerView giveList, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTotalPrice, @NonNull ImageView headImage, @NonNull TextView headTitle,
      @NonNull ImageView icon, @NonNull ImageView iconActualDivideMoney,
      @NonNull ImageView iconSaleDivideMoney, @NonNull LinearLayout linGoodsGive,
      @NonNull LinearLayout linIncomeFee, @NonNull LinearLayout linIncomeInfo,
      @NonNull LinearLayout linPayTime, @NonNull LinearLayout linPayType, @NonNull TextView mark,
      @NonNull TextView name, @NonNull NavigationBar navigationBar, @NonNull TextView orderCode,
      @NonNull TextView orderTime, @NonNull TextView orderType, @NonNull TextView payTime,
      @NonNull TextView payWay, @NonNull TextView phone, @NonNull RecyclerView productList,
      @NonNull TextView realylPrice, @NonNull TextView receiveName,
      @NonNull RelativeLayout receiveSuper, @NonNull TextView saleDivideMoney,
      @NonNull ImageView serviceButlerAvatar, @NonNull ImageView serviceButlerIcon,
      @NonNull RelativeLayout serviceButlerLayout, @NonNull TextView serviceButlerName,
      @NonNull TextView serviceButlerPhone, @NonNull TextView serviceButlerTitle,
      @NonNull TextView storeName, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4) {
    this.rootView = rootView;
    this.actualDivideMoney = actualDivideMoney;
    this.discountPrice = discountPrice;
    this.expressPrice = expressPrice;
    this.giveList = giveList;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.headImage = headImage;
    this.headTitle = headTitle;
    this.icon = icon;
    this.iconActualDivideMoney = iconActualDivideMoney;
    this.iconSaleDivideMoney = iconSaleDivideMoney;
    this.linGoodsGive = linGoodsGive;
    this.linIncomeFee = linIncomeFee;
    this.linIncomeInfo = linIncomeInfo;
    this.linPayTime = linPayTime;
    this.linPayType = linPayType;
    this.mark = mark;
    this.name = name;
    this.navigationBar = navigationBar;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.payTime = payTime;
    this.payWay = payWay;
    this.phone = phone;
    this.productList = productList;
    this.realylPrice = realylPrice;
    this.receiveName = receiveName;
    this.receiveSuper = receiveSuper;
    this.saleDivideMoney = saleDivideMoney;
    this.serviceButlerAvatar = serviceButlerAvatar;
    this.serviceButlerIcon = serviceButlerIcon;
    this.serviceButlerLayout = serviceButlerLayout;
    this.serviceButlerName = serviceButlerName;
    this.serviceButlerPhone = serviceButlerPhone;
    this.serviceButlerTitle = serviceButlerTitle;
    this.storeName = storeName;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  /**
   * Satisfies ViewBinding; the covariant ConstraintLayout return type lets callers use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent LayoutInflater creates no layout
   * parameters for the root, so the caller decides how it is placed.
   */
  @NonNull
  public static ActivityAssetsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets LayoutInflater build layout parameters for
    // the root from the parent's type without adding it; attaching is done separately below so
    // that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_assets_order_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied view.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required id beneath rootView. The lookups run in a
   * fixed order and the first absent id decides the error: if both head_title and mark are
   * missing, the message names head_title because its check comes earlier.
   */
  @NonNull
  public static ActivityAssetsOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the failing id in "id" so the error below can name the missing view.
    int id;
    // Each break jumps past the return to the error code after the block, so the block can only
    // end by returning a complete binding.
    missingId: {
      id = R.id.actualDivideMoney;
      // findChildViewById searches rootView's descendants for the id and yields null when it is
      // absent; the result is cast to the declared variable's type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TextView actualDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (actualDivideMoney == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.expressPrice;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      id = R.id.giveList;
      RecyclerView giveList = ViewBindings.findChildViewById(rootView, id);
      if (giveList == null) {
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

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsTotalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The id is head_title while the field is headTitle; id and field names differ in style
      // across this method, so a rename must change the R.id reference and the field separately.
      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_actualDivideMoney;
      ImageView iconActualDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconActualDivideMoney == null) {
        break missingId;
      }

      id = R.id.icon_saleDivideMoney;
      ImageView iconSaleDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconSaleDivideMoney == null) {
        break missingId;
      }

      id = R.id.lin_goods_give;
      LinearLayout linGoodsGive = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsGive == null) {
        break missingId;
      }

      id = R.id.lin_income_fee;
      LinearLayout linIncomeFee = ViewBindings.findChildViewById(rootView, id);
      if (linIncomeFee == null) {
        break missingId;
      }

      id = R.id.lin_income_info;
      LinearLayout linIncomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (linIncomeInfo == null) {
        break missingId;
      }

      id = R.id.lin_pay_time;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.lin_pay_type;
      LinearLayout linPayType = ViewBindings.findChildViewById(rootView, id);
      if (linPayType == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.realylPrice;
      TextView realylPrice = ViewBindings.findChildViewById(rootView, id);
      if (realylPrice == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receiveSuper;
      RelativeLayout receiveSuper = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuper == null) {
        break missingId;
      }

      id = R.id.saleDivideMoney;
      TextView saleDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleDivideMoney == null) {
        break missingId;
      }

      id = R.id.serviceButler_avatar;
      ImageView serviceButlerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerAvatar == null) {
        break missingId;
      }

      id = R.id.serviceButler_icon;
      ImageView serviceButlerIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerIcon == null) {
        break missingId;
      }

      id = R.id.serviceButler_layout;
      RelativeLayout serviceButlerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerLayout == null) {
        break missingId;
      }

      id = R.id.serviceButler_name;
      TextView serviceButlerName = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerName == null) {
        break missingId;
      }

      id = R.id.serviceButler_phone;
      TextView serviceButlerPhone = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerPhone == null) {
        break missingId;
      }

      id = R.id.serviceButler_title;
      TextView serviceButlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceButlerTitle == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class passes every
      // lookup and then fails with ClassCastException. Arguments follow the constructor's
      // parameter order, which must stay aligned when a view is added or removed.
      return new ActivityAssetsOrderDetailBinding((ConstraintLayout) rootView, actualDivideMoney,
          discountPrice, expressPrice, giveList, goodsImage, goodsName, goodsNum, goodsPrice,
          goodsTotalPrice, headImage, headTitle, icon, iconActualDivideMoney, iconSaleDivideMoney,
          linGoodsGive, linIncomeFee, linIncomeInfo, linPayTime, linPayType, mark, name,
          navigationBar, orderCode, orderTime, orderType, payTime, payWay, phone, productList,
          realylPrice, receiveName, receiveSuper, saleDivideMoney, serviceButlerAvatar,
          serviceButlerIcon, serviceButlerLayout, serviceButlerName, serviceButlerPhone,
          serviceButlerTitle, storeName, title1, title2, title3, title4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also see a missing-view
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
