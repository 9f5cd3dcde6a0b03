/*
 * Binds the views of the shop order detail layout to typed, non-null fields so callers can reach
 * each widget without repeated ID lookups. Instances come only from the static factories.
 * `inflate` builds the view tree from `R.layout.activity_shop_order_detail` and hands it to
 * `bind`. `bind` looks up every required child by ID, in a fixed order, and passes them all to the
 * private constructor. The first absent view stops the lookup and is reported by resource name in
 * a `NullPointerException`. The binding only holds references into the inflated tree, whose top
 * `ConstraintLayout` is returned by `getRoot`.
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
import com.callevan.magicstature.view.CornerView;

/**
 * Implementing `ViewBinding` lets code that only knows the interface still reach the root through
 * `getRoot`. Every view field is final and set once, so a binding points at the same view objects
 * for its whole life. To show new data a caller changes the contents of those views; it cannot
 * swap the references.
 */
public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`. Because `bind` casts its argument to this
   * type, the layout's top element must be a `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView caozuo;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView expressButton;

  @NonNull
  public final TextView expressPrice;

  /**
   * This class attaches no adapter here, so any rows this list shows come from an adapter the
   * caller sets on it.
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
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView iconSelectSkiller;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linCancelTime;

  @NonNull
  public final LinearLayout linCare;

  @NonNull
  public final LinearLayout linGoodsGive;

  @NonNull
  public final LinearLayout linParnter;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final LinearLayout linProductionPerson;

  /**
   * Typed as plain `View`, so any view class in the layout satisfies the lookup for this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView modou;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * The only field typed with the app's own `CornerView`. The element with this ID in the layout
   * must be that class or a subclass, or the assignment in `bind` fails with a
   * `ClassCastException`.
   */
  @NonNull
  public final CornerView pay1Button;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final TextView phone;

  /**
   * Like `giveList`, this `RecyclerView` gets no adapter or layout manager from this class; the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView productionPerson;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView realylPrice;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final RelativeLayout receiveSuper;

  @NonNull
  public final TextView remarkButton;

  @NonNull
  public final ImageView salesAfter;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final LinearLayout statusBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View view0;

  /**
   * Private, and called only from `bind` after all 63 lookups have returned non-null, so every
   * field is guaranteed non-null. Most parameters share the type `TextView`. Two of them swapped
   * here or in the call in `bind` would still compile but wire fields to the wrong widgets, so the
   * parameter order and the argument order must be kept in step.
   */
  private ActivityShopOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView cancelTime,
      @NonNull TextView caozuo, @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView deleteButton, @NonNull TextView discountPrice,
      @NonNull TextView expressButton, @NonNull TextView expressPrice,
      @NonNull RecyclerView giveList, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTotalPrice, @NonNull ImageView headImage, @NonNull ImageView icon,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView iconSelectSkiller,
      @NonNull ImageView ivBack, @NonNull LinearLayout linCancelTime,
      @NonNull LinearLayout linCare, @NonNull LinearLayout linGoodsGive,
      @NonNull LinearLayout linParnter, @NonNull LinearLayout linPayTime,
      @NonNull LinearLayout linPayType, @NonNull LinearLayout linProductionPerson,
      @NonNull View line, @NonNull TextView mark, @NonNull TextView modou, @NonNull TextView name,
      @NonNull TextView operatorName, @NonNull TextView orderCode, @NonNull TextView orderTime,
      @NonNull TextView orderType, @NonNull CornerView pay1Button, @NonNull TextView payButton,
      @NonNull TextView payLabel, @NonNull TextView payTime, @NonNull TextView payWay,
      @NonNull TextView personName, @NonNull TextView personPhone, @NonNull TextView phone,
      @NonNull RecyclerView productList, @NonNull TextView productionPerson,
      @NonNull TextView realPrice, @NonNull TextView realylPrice, @NonNull TextView receiveButton,
      @NonNull TextView receiveName, @NonNull RelativeLayout receiveSuper,
      @NonNull TextView remarkButton, @NonNull ImageView salesAfter, @NonNull TextView shopName,
      @NonNull TextView shopNameLabel, @NonNull TextView skiller1, @NonNull TextView skiller2,
      @NonNull TextView stateLabel, @NonNull LinearLayout statusBg, @NonNull TextView storeName,
      @NonNull RelativeLayout toobar, @NonNull TextView totalPrice, @NonNull View view0) {
    // Plain reference stores with no checks; non-null is guaranteed by `bind`, not by this
    // constructor.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelTime = cancelTime;
    this.caozuo = caozuo;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.deleteButton = deleteButton;
    this.discountPrice = discountPrice;
    this.expressButton = expressButton;
    this.expressPrice = expressPrice;
    this.giveList = giveList;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.headImage = headImage;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconSelectSkiller = iconSelectSkiller;
    this.ivBack = ivBack;
    this.linCancelTime = linCancelTime;
    this.linCare = linCare;
    this.linGoodsGive = linGoodsGive;
    this.linParnter = linParnter;
    this.linPayTime = linPayTime;
    this.linPayType = linPayType;
    this.linProductionPerson = linProductionPerson;
    this.line = line;
    this.mark = mark;
    this.modou = modou;
    this.name = name;
    this.operatorName = operatorName;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.pay1Button = pay1Button;
    this.payButton = payButton;
    this.payLabel = payLabel;
    this.payTime = payTime;
    this.payWay = payWay;
    this.personName = personName;
    this.personPhone = personPhone;
    this.phone = phone;
    this.productList = productList;
    this.productionPerson = productionPerson;
    this.realPrice = realPrice;
    this.realylPrice = realylPrice;
    this.receiveButton = receiveButton;
    this.receiveName = receiveName;
    this.receiveSuper = receiveSuper;
    this.remarkButton = remarkButton;
    this.salesAfter = salesAfter;
    this.shopName = shopName;
    this.shopNameLabel = shopNameLabel;
    this.skiller1 = skiller1;
    this.skiller2 = skiller2;
    this.stateLabel = stateLabel;
    this.statusBg = statusBg;
    this.storeName = storeName;
    this.toobar = toobar;
    this.totalPrice = totalPrice;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object `bind` received, cast to `ConstraintLayout`, not a copy. It is the
    // view to install as content when the binding is inflated on its own.
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the `layout_*` attributes on the layout's root
    // element, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` so the inflater returns the layout's own root rather than `parent`.
    // Passing `parent` still lets the root's layout params be built for that parent type.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // `attachToParent` set to `true` requires a non-null `parent`. With `null` the `addView` call
    // fails with a `NullPointerException` before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the field lookups go through the same `bind` path, so
    // an inflated layout lacking a required ID fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a `break`, it still holds the ID that came back
    // `null`. The error message after the block depends on this.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out, skipping construction.
    // The success path returns from inside the block, so the code after it runs only when some
    // view was missing.
    missingId: {
      id = R.id.cancelButton;
      // The generic return type is inferred from this local's type, so the cast to `TextView`
      // happens here. A view of another class under this ID throws a `ClassCastException` rather
      // than returning `null`.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      // Order matters for the report. If both `cancelTime` and `mark` were absent, this chain
      // would stop at `cancelTime`, because it is checked first, and only that ID would be named.
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTime;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.caozuo;
      TextView caozuo = ViewBindings.findChildViewById(rootView, id);
      if (caozuo == null) {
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

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.expressButton;
      TextView expressButton = ViewBindings.findChildViewById(rootView, id);
      if (expressButton == null) {
        break missingId;
      }

      id = R.id.expressPrice;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      // The first list lookup. Its result is stored as `RecyclerView`, so the layout must use that
      // class or a subclass for `giveList`.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // The resource ID is written `icon_select_skiller` while the local and field are
      // `iconSelectSkiller`. Renaming the ID in the layout changes the `R` constant and breaks
      // this line at compile time, not at runtime.
      id = R.id.icon_select_skiller;
      ImageView iconSelectSkiller = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectSkiller == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The `lin_*` IDs are all looked up directly from `rootView`, like every other view here.
      // Nothing below finds a child through these containers.
      id = R.id.lin_cancel_time;
      LinearLayout linCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (linCancelTime == null) {
        break missingId;
      }

      id = R.id.lin_care;
      LinearLayout linCare = ViewBindings.findChildViewById(rootView, id);
      if (linCare == null) {
        break missingId;
      }

      id = R.id.lin_goods_give;
      LinearLayout linGoodsGive = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsGive == null) {
        break missingId;
      }

      id = R.id.lin_parnter;
      LinearLayout linParnter = ViewBindings.findChildViewById(rootView, id);
      if (linParnter == null) {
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

      id = R.id.lin_production_person;
      LinearLayout linProductionPerson = ViewBindings.findChildViewById(rootView, id);
      if (linProductionPerson == null) {
        break missingId;
      }

      // Stored as `View`, so this lookup checks only presence, never type. Only a missing ID can
      // stop the chain here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.modou;
      TextView modou = ViewBindings.findChildViewById(rootView, id);
      if (modou == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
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

      // Another snake_case ID mapped to a camelCase local: `order_type` becomes `orderType`.
      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // Custom view type. A mismatch here surfaces as a `ClassCastException` from this assignment,
      // not as the missing-view exception at the end.
      id = R.id.pay1Button;
      CornerView pay1Button = ViewBindings.findChildViewById(rootView, id);
      if (pay1Button == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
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

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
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

      id = R.id.production_person;
      TextView productionPerson = ViewBindings.findChildViewById(rootView, id);
      if (productionPerson == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.realylPrice;
      TextView realylPrice = ViewBindings.findChildViewById(rootView, id);
      if (realylPrice == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      // `RelativeLayout` lookup. As with `toobar` further down, the layout's element for this ID
      // must be a `RelativeLayout` or subclass.
      id = R.id.receiveSuper;
      RelativeLayout receiveSuper = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuper == null) {
        break missingId;
      }

      id = R.id.remarkButton;
      TextView remarkButton = ViewBindings.findChildViewById(rootView, id);
      if (remarkButton == null) {
        break missingId;
      }

      id = R.id.sales_after;
      ImageView salesAfter = ViewBindings.findChildViewById(rootView, id);
      if (salesAfter == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.statusBg;
      LinearLayout statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      // Worked case: if only `store_name` were absent from the layout, the 59 lookups before it
      // would succeed and be thrown away, `id` would be left at `R.id.store_name`, and the
      // exception would name that ID.
      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toobar;
      RelativeLayout toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Last of the 63 lookups. Reaching the return below means every required view exists and has
      // the expected type.
      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The `ConstraintLayout` cast runs only after all lookups succeed. So a layout with every ID
      // but the wrong root type fails here with a `ClassCastException`, not with the missing-view
      // message.
      return new ActivityShopOrderDetailBinding((ConstraintLayout) rootView, cancelButton,
          cancelTime, caozuo, customerName, customerPhone, deleteButton, discountPrice,
          expressButton, expressPrice, giveList, goodsImage, goodsName, goodsNum, goodsPrice,
          goodsTotalPrice, headImage, icon, icon1, icon2, iconSelectSkiller, ivBack, linCancelTime,
          linCare, linGoodsGive, linParnter, linPayTime, linPayType, linProductionPerson, line,
          mark, modou, name, operatorName, orderCode, orderTime, orderType, pay1Button, payButton,
          payLabel, payTime, payWay, personName, personPhone, phone, productList, productionPerson,
          realPrice, realylPrice, receiveButton, receiveName, receiveSuper, remarkButton, salesAfter,
          shopName, shopNameLabel, skiller1, skiller2, stateLabel, statusBg, storeName, toobar,
          totalPrice, view0);
    }
    // Reached only after a `break`, so `id` is the first missing one. `getResourceName` turns it
    // into the `package:type/entry` form, for example ending in `id/store_name`, which is easier
    // to act on than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a `NullPointerException`, whichever view is missing. A caller that wants to handle an
    // incomplete layout must catch this type, and no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
