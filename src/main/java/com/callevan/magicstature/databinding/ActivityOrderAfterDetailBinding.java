/*
 * Holds typed references to the root ConstraintLayout and 78 descendant views of the
 * activity_order_after_detail layout, so callers reach each view through a final field instead of
 * searching by ID each time. A caller gets an instance from one of the two inflate methods, which
 * build the layout and then hand its root to bind, or by calling bind directly on a root that was
 * inflated elsewhere. bind looks up each required ID beneath the root in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that resource. When
 * every lookup succeeds it passes all the views to the private constructor, which stores them
 * once. An instance keeps no other state, and none of its fields are reassigned after
 * construction.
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
 * Every instance comes from bind, so a caller holding one can rely on every field being non-null
 * and on every view sitting somewhere under the root returned by getRoot.
 */
public final class ActivityOrderAfterDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and exposed only through getRoot, which
   * lets that method declare the narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is filled from one ID lookup in bind. Field names are the
   * camelCase forms of the resource IDs, so a view whose ID contains underscores has no
   * underscores in its field name.
   */
  @NonNull
  public final TextView actualFee;

  @NonNull
  public final TextView afterSaleOrderCode;

  @NonNull
  public final TextView afterSaleReason;

  @NonNull
  public final TextView afterSaleReasonTitle;

  @NonNull
  public final TextView afterSaleReturnTypeName;

  @NonNull
  public final TextView afterSaleStatusName;

  @NonNull
  public final TextView afterSaleTypeName;

  @NonNull
  public final TextView applyReturnGoods;

  /**
   * Only the ImageView, LinearLayout, RecyclerView, RelativeLayout and NavigationBar fields differ
   * in type from the TextView majority. bind checks each view against these declared types, so
   * changing a view's class in the layout requires changing its field type here as well.
   */
  @NonNull
  public final ImageView btnExchangeGoodsEnter;

  @NonNull
  public final ImageView btnExchangeGoodsExit;

  @NonNull
  public final ImageView btnReturnGoodsEnter;

  @NonNull
  public final TextView btnRevoke;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkRemark;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView discountFee;

  @NonNull
  public final TextView enterExitDate;

  @NonNull
  public final TextView enterExitDateTitle;

  @NonNull
  public final TextView enterExitRemark;

  @NonNull
  public final TextView enterWarehouseTitle;

  @NonNull
  public final TextView exchangeDate;

  @NonNull
  public final TextView exchangeRemark;

  @NonNull
  public final TextView expressAddress;

  @NonNull
  public final TextView expressAddressBack;

  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressNunber;

  @NonNull
  public final TextView expressPerson;

  @NonNull
  public final TextView expressPersonBack;

  @NonNull
  public final TextView expressTitle;

  @NonNull
  public final LinearLayout goodsInfoLin;

  @NonNull
  public final TextView goodsList;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linCheckInfo;

  @NonNull
  public final LinearLayout linExchangeGoodsRecord;

  @NonNull
  public final LinearLayout linExpressInfo;

  @NonNull
  public final LinearLayout linReturnGoodsEnter;

  @NonNull
  public final LinearLayout linReturnType;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final LinearLayout linStep4;

  /**
   * Declared as the custom NavigationBar class. The lookup in bind succeeds only if the layout
   * uses that class, or a subclass of it, for this ID.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView operatorStoreName;

  @NonNull
  public final TextView orderStep;

  @NonNull
  public final ImageView posPayQRImage;

  @NonNull
  public final LinearLayout posPaylayout;

  @NonNull
  public final TextView reasonEnter;

  @NonNull
  public final TextView reasonEnterExitTitle;

  @NonNull
  public final TextView reasonExchange;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final ImageView stepImg2;

  @NonNull
  public final ImageView stepImg3;

  @NonNull
  public final ImageView stepImg4;

  /**
   * The four stepLine fields are typed as plain View. A caller can therefore use only the base
   * View API on them without casting first.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final View stepLine2;

  @NonNull
  public final View stepLine3;

  @NonNull
  public final View stepLine4;

  /**
   * Both RecyclerView fields are stored exactly as the layout built them. This class attaches
   * nothing to them, and holds no data for them to show.
   */
  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final TextView stepName;

  @NonNull
  public final TextView stepName2;

  @NonNull
  public final TextView stepName3;

  @NonNull
  public final TextView stepName4;

  @NonNull
  public final TextView stepText2;

  @NonNull
  public final TextView stepText3;

  @NonNull
  public final TextView stepText4;

  /**
   * The field name matches the resource ID toobar exactly as it is spelled in the layout.
   */
  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView warehouseNameEnter;

  @NonNull
  public final TextView warehouseNameEnterExitTitle;

  @NonNull
  public final TextView warehouseNameExchange;

  /**
   * Private, so the only way to build an instance is through bind. The parameter order must match
   * the argument order in the return statement of bind one for one, because many neighbouring
   * parameters share the TextView type. Swapping two of them would still compile, but would
   * silently point a field at the wrong view.
   */
  private ActivityOrderAfterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualFee, @NonNull TextView afterSaleOrderCode,
      @NonNull TextView afterSaleReason, @NonNull TextView afterSaleReasonTitle,
      @NonNull TextView afterSaleReturnTypeName, @NonNull TextView afterSaleStatusName,
      @NonNull TextView afterSaleTypeName, @NonNull TextView applyReturnGoods,
      @NonNull ImageView btnExchangeGoodsEnter, @NonNull ImageView btnExchangeGoodsExit,
      @NonNull ImageView btnReturnGoodsEnter, @NonNull TextView btnRevoke,
      @NonNull TextView checkName, @NonNull TextView checkRemark, @NonNull TextView checkResult,
      @NonNull TextView checkTime, @NonNull TextView checkTitle, @NonNull TextView createTime,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView discountFee, @NonNull TextView enterExitDate,
      @NonNull TextView enterExitDateTitle, @NonNull TextView enterExitRemark,
      @NonNull TextView enterWarehouseTitle, @NonNull TextView exchangeDate,
      @NonNull TextView exchangeRemark, @NonNull TextView expressAddress,
      @NonNull TextView expressAddressBack, @NonNull TextView expressCompany,
      @NonNull TextView expressNunber, @NonNull TextView expressPerson,
      @NonNull TextView expressPersonBack, @NonNull TextView expressTitle,
      @NonNull LinearLayout goodsInfoLin, @NonNull TextView goodsList,
      @NonNull RecyclerView imgList, @NonNull LinearLayout lin,
      @NonNull LinearLayout linCheckInfo, @NonNull LinearLayout linExchangeGoodsRecord,
      @NonNull LinearLayout linExpressInfo, @NonNull LinearLayout linReturnGoodsEnter,
      @NonNull LinearLayout linReturnType, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout linStep3, @NonNull LinearLayout linStep4,
      @NonNull NavigationBar navigationBar, @NonNull TextView operatorName,
      @NonNull TextView operatorStoreName, @NonNull TextView orderStep,
      @NonNull ImageView posPayQRImage, @NonNull LinearLayout posPaylayout,
      @NonNull TextView reasonEnter, @NonNull TextView reasonEnterExitTitle,
      @NonNull TextView reasonExchange, @NonNull TextView refundAmount,
      @NonNull TextView step1Text, @NonNull ImageView stepImg, @NonNull ImageView stepImg2,
      @NonNull ImageView stepImg3, @NonNull ImageView stepImg4, @NonNull View stepLine,
      @NonNull View stepLine2, @NonNull View stepLine3, @NonNull View stepLine4,
      @NonNull RecyclerView stepList, @NonNull TextView stepName, @NonNull TextView stepName2,
      @NonNull TextView stepName3, @NonNull TextView stepName4, @NonNull TextView stepText2,
      @NonNull TextView stepText3, @NonNull TextView stepText4, @NonNull RelativeLayout toobar,
      @NonNull TextView totalFee, @NonNull TextView warehouseNameEnter,
      @NonNull TextView warehouseNameEnterExitTitle, @NonNull TextView warehouseNameExchange) {
    // Plain assignments with no checks. The @NonNull promises rest on bind having already rejected
    // any missing view before it calls this constructor.
    this.rootView = rootView;
    this.actualFee = actualFee;
    this.afterSaleOrderCode = afterSaleOrderCode;
    this.afterSaleReason = afterSaleReason;
    this.afterSaleReasonTitle = afterSaleReasonTitle;
    this.afterSaleReturnTypeName = afterSaleReturnTypeName;
    this.afterSaleStatusName = afterSaleStatusName;
    this.afterSaleTypeName = afterSaleTypeName;
    this.applyReturnGoods = applyReturnGoods;
    this.btnExchangeGoodsEnter = btnExchangeGoodsEnter;
    this.btnExchangeGoodsExit = btnExchangeGoodsExit;
    this.btnReturnGoodsEnter = btnReturnGoodsEnter;
    this.btnRevoke = btnRevoke;
    this.checkName = checkName;
    this.checkRemark = checkRemark;
    this.checkResult = checkResult;
    this.checkTime = checkTime;
    this.checkTitle = checkTitle;
    this.createTime = createTime;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.discountFee = discountFee;
    this.enterExitDate = enterExitDate;
    this.enterExitDateTitle = enterExitDateTitle;
    this.enterExitRemark = enterExitRemark;
    this.enterWarehouseTitle = enterWarehouseTitle;
    this.exchangeDate = exchangeDate;
    this.exchangeRemark = exchangeRemark;
    this.expressAddress = expressAddress;
    this.expressAddressBack = expressAddressBack;
    this.expressCompany = expressCompany;
    this.expressNunber = expressNunber;
    this.expressPerson = expressPerson;
    this.expressPersonBack = expressPersonBack;
    this.expressTitle = expressTitle;
    this.goodsInfoLin = goodsInfoLin;
    this.goodsList = goodsList;
    this.imgList = imgList;
    this.lin = lin;
    this.linCheckInfo = linCheckInfo;
    this.linExchangeGoodsRecord = linExchangeGoodsRecord;
    this.linExpressInfo = linExpressInfo;
    this.linReturnGoodsEnter = linReturnGoodsEnter;
    this.linReturnType = linReturnType;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.linStep4 = linStep4;
    this.navigationBar = navigationBar;
    this.operatorName = operatorName;
    this.operatorStoreName = operatorStoreName;
    this.orderStep = orderStep;
    this.posPayQRImage = posPayQRImage;
    this.posPaylayout = posPaylayout;
    this.reasonEnter = reasonEnter;
    this.reasonEnterExitTitle = reasonEnterExitTitle;
    this.reasonExchange = reasonExchange;
    this.refundAmount = refundAmount;
    this.step1Text = step1Text;
    this.stepImg = stepImg;
    this.stepImg2 = stepImg2;
    this.stepImg3 = stepImg3;
    this.stepImg4 = stepImg4;
    this.stepLine = stepLine;
    this.stepLine2 = stepLine2;
    this.stepLine3 = stepLine3;
    this.stepLine4 = stepLine4;
    this.stepList = stepList;
    this.stepName = stepName;
    this.stepName2 = stepName2;
    this.stepName3 = stepName3;
    this.stepName4 = stepName4;
    this.stepText2 = stepText2;
    this.stepText3 = stepText3;
    this.stepText4 = stepText4;
    this.toobar = toobar;
    this.totalFee = totalFee;
    this.warehouseNameEnter = warehouseNameEnter;
    this.warehouseNameEnterExitTitle = warehouseNameEnterExitTitle;
    this.warehouseNameExchange = warehouseNameExchange;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root. The return type is narrowed
   * from View to ConstraintLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. LayoutInflater then has nothing to resolve the root's
   * layout_ attributes against, so they are not applied. This form suits a root that becomes the
   * whole content of a screen rather than a child placed in an existing container.
   */
  @NonNull
  public static ActivityOrderAfterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout parameters from that parent's
   * type, even when the root is never attached to it.
   */
  @NonNull
  public static ActivityOrderAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater would return the parent
    // instead of the inflated view, and bind would then search the wrong tree and cast the wrong
    // view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_order_after_detail, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment, so a missing ID still throws even if the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root view, whether or not it came from inflate. The root must be a
   * ConstraintLayout, and every required ID must be found beneath it as a view of the declared
   * type. A found view of the wrong class fails the implicit cast from the generic lookup with a
   * ClassCastException. A missing view causes the NullPointerException thrown at the end of the
   * method.
   */
  @NonNull
  public static ActivityOrderAfterDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed, and the code after the block can report that ID by name.
    int id;
    // Labelled block used as a single exit for failure. Any break jumps straight past the return
    // to the error code at the end. Normal completion never reaches that code, because the block
    // ends in a return.
    missingId: {
      // Each step sets id before its lookup, and the order of the steps decides which ID is
      // reported when several are missing. For example, if actualFee and afterSaleOrderCode are
      // found but afterSaleReason is not, the break leaves id equal to R.id.afterSaleReason, and
      // the later checks never run.
      id = R.id.actualFee;
      // findChildViewById searches below rootView rather than matching rootView itself. A required
      // ID placed only on the root would therefore be reported as missing.
      TextView actualFee = ViewBindings.findChildViewById(rootView, id);
      if (actualFee == null) {
        break missingId;
      }

      id = R.id.afterSaleOrderCode;
      TextView afterSaleOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleOrderCode == null) {
        break missingId;
      }

      id = R.id.afterSaleReason;
      TextView afterSaleReason = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleReason == null) {
        break missingId;
      }

      id = R.id.afterSaleReasonTitle;
      TextView afterSaleReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleReasonTitle == null) {
        break missingId;
      }

      id = R.id.afterSaleReturnTypeName;
      TextView afterSaleReturnTypeName = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleReturnTypeName == null) {
        break missingId;
      }

      id = R.id.afterSaleStatusName;
      TextView afterSaleStatusName = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleStatusName == null) {
        break missingId;
      }

      id = R.id.afterSaleTypeName;
      TextView afterSaleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleTypeName == null) {
        break missingId;
      }

      id = R.id.applyReturnGoods;
      TextView applyReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (applyReturnGoods == null) {
        break missingId;
      }

      // The resource ID here contains underscores while the field uses camelCase. The lookup must
      // use the resource name as it appears in R.id.
      id = R.id.btn_exchange_goods_enter;
      ImageView btnExchangeGoodsEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGoodsEnter == null) {
        break missingId;
      }

      id = R.id.btn_exchange_goods_exit;
      ImageView btnExchangeGoodsExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGoodsExit == null) {
        break missingId;
      }

      id = R.id.btn_return_goods_enter;
      ImageView btnReturnGoodsEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnGoodsEnter == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      TextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.check_name;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.check_remark;
      TextView checkRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkRemark == null) {
        break missingId;
      }

      id = R.id.check_result;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.check_time;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.check_title;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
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

      id = R.id.discountFee;
      TextView discountFee = ViewBindings.findChildViewById(rootView, id);
      if (discountFee == null) {
        break missingId;
      }

      id = R.id.enterExitDate;
      TextView enterExitDate = ViewBindings.findChildViewById(rootView, id);
      if (enterExitDate == null) {
        break missingId;
      }

      // This ID mixes camelCase with a trailing underscore segment, and the field name is still
      // built by camel-casing the whole resource name.
      id = R.id.enterExitDate_title;
      TextView enterExitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterExitDateTitle == null) {
        break missingId;
      }

      id = R.id.enterExitRemark;
      TextView enterExitRemark = ViewBindings.findChildViewById(rootView, id);
      if (enterExitRemark == null) {
        break missingId;
      }

      id = R.id.enter_warehouse_title;
      TextView enterWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterWarehouseTitle == null) {
        break missingId;
      }

      id = R.id.exchangeDate;
      TextView exchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDate == null) {
        break missingId;
      }

      id = R.id.exchangeRemark;
      TextView exchangeRemark = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRemark == null) {
        break missingId;
      }

      id = R.id.express_address;
      TextView expressAddress = ViewBindings.findChildViewById(rootView, id);
      if (expressAddress == null) {
        break missingId;
      }

      id = R.id.express_address_back;
      TextView expressAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (expressAddressBack == null) {
        break missingId;
      }

      id = R.id.express_company;
      TextView expressCompany = ViewBindings.findChildViewById(rootView, id);
      if (expressCompany == null) {
        break missingId;
      }

      // The field expressNunber follows this resource name as spelled. Renaming either side alone
      // breaks the match between the field and the layout.
      id = R.id.express_nunber;
      TextView expressNunber = ViewBindings.findChildViewById(rootView, id);
      if (expressNunber == null) {
        break missingId;
      }

      id = R.id.express_person;
      TextView expressPerson = ViewBindings.findChildViewById(rootView, id);
      if (expressPerson == null) {
        break missingId;
      }

      id = R.id.express_person_back;
      TextView expressPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (expressPersonBack == null) {
        break missingId;
      }

      id = R.id.express_title;
      TextView expressTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressTitle == null) {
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

      id = R.id.imgList;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_check_info;
      LinearLayout linCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCheckInfo == null) {
        break missingId;
      }

      id = R.id.lin_exchange_goods_record;
      LinearLayout linExchangeGoodsRecord = ViewBindings.findChildViewById(rootView, id);
      if (linExchangeGoodsRecord == null) {
        break missingId;
      }

      id = R.id.lin_express_info;
      LinearLayout linExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linExpressInfo == null) {
        break missingId;
      }

      id = R.id.lin_return_goods_enter;
      LinearLayout linReturnGoodsEnter = ViewBindings.findChildViewById(rootView, id);
      if (linReturnGoodsEnter == null) {
        break missingId;
      }

      id = R.id.lin_return_type;
      LinearLayout linReturnType = ViewBindings.findChildViewById(rootView, id);
      if (linReturnType == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.lin_step4;
      LinearLayout linStep4 = ViewBindings.findChildViewById(rootView, id);
      if (linStep4 == null) {
        break missingId;
      }

      // The inferred NavigationBar type is checked when the result is assigned. A plain view
      // carrying this ID would throw a ClassCastException here, not a NullPointerException.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.operatorStoreName;
      TextView operatorStoreName = ViewBindings.findChildViewById(rootView, id);
      if (operatorStoreName == null) {
        break missingId;
      }

      id = R.id.order_step;
      TextView orderStep = ViewBindings.findChildViewById(rootView, id);
      if (orderStep == null) {
        break missingId;
      }

      id = R.id.posPayQRImage;
      ImageView posPayQRImage = ViewBindings.findChildViewById(rootView, id);
      if (posPayQRImage == null) {
        break missingId;
      }

      id = R.id.pos_paylayout;
      LinearLayout posPaylayout = ViewBindings.findChildViewById(rootView, id);
      if (posPaylayout == null) {
        break missingId;
      }

      id = R.id.reason_enter;
      TextView reasonEnter = ViewBindings.findChildViewById(rootView, id);
      if (reasonEnter == null) {
        break missingId;
      }

      id = R.id.reason_enter_exit_title;
      TextView reasonEnterExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonEnterExitTitle == null) {
        break missingId;
      }

      id = R.id.reason_exchange;
      TextView reasonExchange = ViewBindings.findChildViewById(rootView, id);
      if (reasonExchange == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_img2;
      ImageView stepImg2 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg2 == null) {
        break missingId;
      }

      id = R.id.step_img3;
      ImageView stepImg3 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg3 == null) {
        break missingId;
      }

      id = R.id.step_img4;
      ImageView stepImg4 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg4 == null) {
        break missingId;
      }

      // The View type accepts any view class for this ID, so this lookup can fail only through
      // absence and never through a type mismatch.
      id = R.id.step_line;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_line2;
      View stepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2 == null) {
        break missingId;
      }

      id = R.id.step_line3;
      View stepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine3 == null) {
        break missingId;
      }

      id = R.id.step_line4;
      View stepLine4 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine4 == null) {
        break missingId;
      }

      id = R.id.stepList;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.step_name2;
      TextView stepName2 = ViewBindings.findChildViewById(rootView, id);
      if (stepName2 == null) {
        break missingId;
      }

      id = R.id.step_name3;
      TextView stepName3 = ViewBindings.findChildViewById(rootView, id);
      if (stepName3 == null) {
        break missingId;
      }

      id = R.id.step_name4;
      TextView stepName4 = ViewBindings.findChildViewById(rootView, id);
      if (stepName4 == null) {
        break missingId;
      }

      id = R.id.step_text2;
      TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
      if (stepText2 == null) {
        break missingId;
      }

      id = R.id.step_text3;
      TextView stepText3 = ViewBindings.findChildViewById(rootView, id);
      if (stepText3 == null) {
        break missingId;
      }

      id = R.id.step_text4;
      TextView stepText4 = ViewBindings.findChildViewById(rootView, id);
      if (stepText4 == null) {
        break missingId;
      }

      // The RelativeLayout type means this lookup also rejects any other container class that
      // carries this ID.
      id = R.id.toobar;
      RelativeLayout toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.warehouseName_enter;
      TextView warehouseNameEnter = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameEnter == null) {
        break missingId;
      }

      id = R.id.warehouseName_enter_exit_title;
      TextView warehouseNameEnterExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameEnterExitTitle == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means all 78 views were found with
      // matching types.
      id = R.id.warehouseName_exchange;
      TextView warehouseNameExchange = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameExchange == null) {
        break missingId;
      }

      // The cast is the only check that the root itself is a ConstraintLayout. Another root type
      // throws a ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityOrderAfterDetailBinding((ConstraintLayout) rootView, actualFee,
          afterSaleOrderCode, afterSaleReason, afterSaleReasonTitle, afterSaleReturnTypeName,
          afterSaleStatusName, afterSaleTypeName, applyReturnGoods, btnExchangeGoodsEnter,
          btnExchangeGoodsExit, btnReturnGoodsEnter, btnRevoke, checkName, checkRemark, checkResult,
          checkTime, checkTitle, createTime, customerName, customerPhone, discountFee, enterExitDate,
          enterExitDateTitle, enterExitRemark, enterWarehouseTitle, exchangeDate, exchangeRemark,
          expressAddress, expressAddressBack, expressCompany, expressNunber, expressPerson,
          expressPersonBack, expressTitle, goodsInfoLin, goodsList, imgList, lin, linCheckInfo,
          linExchangeGoodsRecord, linExpressInfo, linReturnGoodsEnter, linReturnType, linStep2,
          linStep3, linStep4, navigationBar, operatorName, operatorStoreName, orderStep,
          posPayQRImage, posPaylayout, reasonEnter, reasonEnterExitTitle, reasonExchange,
          refundAmount, step1Text, stepImg, stepImg2, stepImg3, stepImg4, stepLine, stepLine2,
          stepLine3, stepLine4, stepList, stepName, stepName2, stepName3, stepName4, stepText2,
          stepText3, stepText4, toobar, totalFee, warehouseNameEnter, warehouseNameEnterExitTitle,
          warehouseNameExchange);
    }
    // Converts the failing integer ID into its full resource name, of the form package:id/entry,
    // so the error names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partial binding, so a caller never receives an
    // instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
