/*
 * Binds the activity_apply_goods_detail layout to typed references to its child views. inflate
 * builds the tree and passes the root to bind, and bind looks up every required child in a fixed
 * order. The private constructor runs only after every lookup has succeeded, so each public field
 * is non-null once an instance exists. The first absent id stops the lookups and is reported in a
 * NullPointerException. The class stores references only, so filling text, list adapters and
 * visibility is left to the caller.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplyGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualFee;

  /**
   * An ImageView, unlike exchangeButton and returnButton, which are TextViews; code using these
   * fields must treat each as its declared type.
   */
  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final TextView applyGoodsNum;

  @NonNull
  public final TextView applyStore;

  @NonNull
  public final TextView auditOpinion;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deliveryNum;

  @NonNull
  public final TextView deliveryWarehouseName;

  @NonNull
  public final TextView discountFee;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView exitReceiptCode;

  @NonNull
  public final TextView exitRemark;

  @NonNull
  public final TextView fatherReceiptCode;

  @NonNull
  public final TextView flagGive;

  @NonNull
  public final TextView giveNum;

  /**
   * The LinearLayout fields are containers, so a caller can show or hide a whole group of rows
   * through one reference.
   */
  @NonNull
  public final LinearLayout goodsInfoLin;

  @NonNull
  public final TextView goodsList;

  @NonNull
  public final LinearLayout goodsPhotoLin;

  /**
   * The RecyclerView fields imgList, photoList and stepList are only bound here; no adapter or
   * layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linDeliveryInfo;

  @NonNull
  public final LinearLayout linExpressInfo;

  @NonNull
  public final LinearLayout linFatherReceiptCode;

  @NonNull
  public final LinearLayout linSuggest;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final TextView logisticsNum;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payableFee;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView receiptCode;

  /**
   * An ImageView in this layout, whereas the confirm binding declares its receiveButton as a
   * TextView; each binding's field type follows its own layout.
   */
  @NonNull
  public final ImageView receiveButton;

  @NonNull
  public final TextView reissue;

  /**
   * A TextView here, not an EditText as in the confirm binding, so it exposes no editing methods.
   */
  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final TextView singleGoodsName;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final TextView totalAmount;

  /**
   * Called only from bind after all lookups have succeeded; it does nothing but store the
   * references.
   */
  private ActivityApplyGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualFee, @NonNull ImageView applyButton, @NonNull TextView applyGoodsNum,
      @NonNull TextView applyStore, @NonNull TextView auditOpinion, @NonNull TextView copyCode,
      @NonNull TextView createTime, @NonNull TextView deliveryNum,
      @NonNull TextView deliveryWarehouseName, @NonNull TextView discountFee,
      @NonNull TextView employeeName, @NonNull TextView exchangeButton,
      @NonNull TextView exitReceiptCode, @NonNull TextView exitRemark,
      @NonNull TextView fatherReceiptCode, @NonNull TextView flagGive, @NonNull TextView giveNum,
      @NonNull LinearLayout goodsInfoLin, @NonNull TextView goodsList,
      @NonNull LinearLayout goodsPhotoLin, @NonNull RecyclerView imgList,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linDeliveryInfo,
      @NonNull LinearLayout linExpressInfo, @NonNull LinearLayout linFatherReceiptCode,
      @NonNull LinearLayout linSuggest, @NonNull View line, @NonNull TextView logisticsCompany,
      @NonNull TextView logisticsNum, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderStatus, @NonNull TextView payableFee, @NonNull RecyclerView photoList,
      @NonNull TextView receiptCode, @NonNull ImageView receiveButton, @NonNull TextView reissue,
      @NonNull TextView remark, @NonNull TextView returnButton, @NonNull TextView singleGoodsName,
      @NonNull RecyclerView stepList, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.actualFee = actualFee;
    this.applyButton = applyButton;
    this.applyGoodsNum = applyGoodsNum;
    this.applyStore = applyStore;
    this.auditOpinion = auditOpinion;
    this.copyCode = copyCode;
    this.createTime = createTime;
    this.deliveryNum = deliveryNum;
    this.deliveryWarehouseName = deliveryWarehouseName;
    this.discountFee = discountFee;
    this.employeeName = employeeName;
    this.exchangeButton = exchangeButton;
    this.exitReceiptCode = exitReceiptCode;
    this.exitRemark = exitRemark;
    this.fatherReceiptCode = fatherReceiptCode;
    this.flagGive = flagGive;
    this.giveNum = giveNum;
    this.goodsInfoLin = goodsInfoLin;
    this.goodsList = goodsList;
    this.goodsPhotoLin = goodsPhotoLin;
    this.imgList = imgList;
    this.linBtn = linBtn;
    this.linDeliveryInfo = linDeliveryInfo;
    this.linExpressInfo = linExpressInfo;
    this.linFatherReceiptCode = linFatherReceiptCode;
    this.linSuggest = linSuggest;
    this.line = line;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
    this.navigationBar = navigationBar;
    this.orderStatus = orderStatus;
    this.payableFee = payableFee;
    this.photoList = photoList;
    this.receiptCode = receiptCode;
    this.receiveButton = receiveButton;
    this.reissue = reissue;
    this.remark = remark;
    this.returnButton = returnButton;
    this.singleGoodsName = singleGoodsName;
    this.stepList = stepList;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, so the root is always that exact
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // rather than the layout's own root; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. Passing attachToParent true with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, so id always holds the
    // id that was not found. Lookups run top to bottom, so when several views are absent, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.actualFee;
      TextView actualFee = ViewBindings.findChildViewById(rootView, id);
      if (actualFee == null) {
        break missingId;
      }

      id = R.id.applyButton;
      ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyGoodsNum;
      TextView applyGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodsNum == null) {
        break missingId;
      }

      id = R.id.applyStore;
      TextView applyStore = ViewBindings.findChildViewById(rootView, id);
      if (applyStore == null) {
        break missingId;
      }

      id = R.id.auditOpinion;
      TextView auditOpinion = ViewBindings.findChildViewById(rootView, id);
      if (auditOpinion == null) {
        break missingId;
      }

      // Resource names mix snake_case and camelCase, while the fields use camelCase; copy_code,
      // for example, is stored in copyCode.
      id = R.id.copy_code;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delivery_num;
      TextView deliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNum == null) {
        break missingId;
      }

      id = R.id.deliveryWarehouseName;
      TextView deliveryWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWarehouseName == null) {
        break missingId;
      }

      id = R.id.discountFee;
      TextView discountFee = ViewBindings.findChildViewById(rootView, id);
      if (discountFee == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.exchangeButton;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.exitReceiptCode;
      TextView exitReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (exitReceiptCode == null) {
        break missingId;
      }

      id = R.id.exitRemark;
      TextView exitRemark = ViewBindings.findChildViewById(rootView, id);
      if (exitRemark == null) {
        break missingId;
      }

      id = R.id.fatherReceiptCode;
      TextView fatherReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (fatherReceiptCode == null) {
        break missingId;
      }

      id = R.id.flag_give;
      TextView flagGive = ViewBindings.findChildViewById(rootView, id);
      if (flagGive == null) {
        break missingId;
      }

      id = R.id.give_num;
      TextView giveNum = ViewBindings.findChildViewById(rootView, id);
      if (giveNum == null) {
        break missingId;
      }

      id = R.id.goods_info_lin;
      LinearLayout goodsInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLin == null) {
        break missingId;
      }

      id = R.id.goodsList;
      TextView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goods_photo_lin;
      LinearLayout goodsPhotoLin = ViewBindings.findChildViewById(rootView, id);
      if (goodsPhotoLin == null) {
        break missingId;
      }

      id = R.id.imgList;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_delivery_info;
      LinearLayout linDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (linDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.lin_express_info;
      LinearLayout linExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linExpressInfo == null) {
        break missingId;
      }

      id = R.id.lin_fatherReceiptCode;
      LinearLayout linFatherReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (linFatherReceiptCode == null) {
        break missingId;
      }

      id = R.id.lin_suggest;
      LinearLayout linSuggest = ViewBindings.findChildViewById(rootView, id);
      if (linSuggest == null) {
        break missingId;
      }

      // Any view type matches a View variable, so this lookup can fail only when the id is absent,
      // never on type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logisticsCompany;
      TextView logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logisticsNum;
      TextView logisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNum == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payableFee;
      TextView payableFee = ViewBindings.findChildViewById(rootView, id);
      if (payableFee == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      // findChildViewById returns whatever type is assigned, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of reaching the missing-view report.
      ImageView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.reissue;
      TextView reissue = ViewBindings.findChildViewById(rootView, id);
      if (reissue == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.single_goods_name;
      TextView singleGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (singleGoodsName == null) {
        break missingId;
      }

      id = R.id.stepList;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only after the final lookup, totalAmount, has succeeded. Throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new ActivityApplyGoodsDetailBinding((LinearLayout) rootView, actualFee, applyButton,
          applyGoodsNum, applyStore, auditOpinion, copyCode, createTime, deliveryNum,
          deliveryWarehouseName, discountFee, employeeName, exchangeButton, exitReceiptCode,
          exitRemark, fatherReceiptCode, flagGive, giveNum, goodsInfoLin, goodsList, goodsPhotoLin,
          imgList, linBtn, linDeliveryInfo, linExpressInfo, linFatherReceiptCode, linSuggest, line,
          logisticsCompany, logisticsNum, navigationBar, orderStatus, payableFee, photoList,
          receiptCode, receiveButton, reissue, remark, returnButton, singleGoodsName, stepList,
          totalAmount);
    }
    // For example, if every view up to copy_code is found and copy_code is absent, id is
    // R.id.copy_code here and the message ends with a name of the form <package>:id/copy_code.
    // getResourceName gives the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
