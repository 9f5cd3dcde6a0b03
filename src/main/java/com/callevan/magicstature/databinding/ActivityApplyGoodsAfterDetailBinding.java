/*
 * Inflates or wraps the layout for an after-sales goods detail screen and resolves each of its
 * named child views into public final fields, so callers can use typed references instead of
 * repeated ID lookups. Both inflate overloads end in bind, which looks up every required child by
 * ID under the root. The first lookup that finds no view stops the search, and bind throws with
 * that view's resource name instead of returning a partly filled binding. Once built, the object
 * only hands out the same view references; no state changes after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so the only
 * way to get an instance is through inflate or bind. Each instance belongs to one inflated view
 * tree.
 */
public final class ActivityApplyGoodsAfterDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterCopy;

  @NonNull
  public final TextView auditOpinion;

  @NonNull
  public final TextView backExpressCompany;

  @NonNull
  public final TextView backExpressNumber;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView detailEmployeeName;

  @NonNull
  public final TextView employeeAddress;

  @NonNull
  public final TextView employeeName;

  /**
   * The field types match the types of the locals in bind. If a view of another class sits under
   * the same ID, the cast inserted at that assignment throws ClassCastException before any field
   * is set.
   */
  @NonNull
  public final RecyclerView exchangeGoodsList;

  @NonNull
  public final TextView getEmployeeAddress;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView imgList;

  /**
   * Declared as plain View, so any view class under this ID satisfies bind, unlike the typed
   * fields around it.
   */
  @NonNull
  public final View imgView;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linBackExpressCompany;

  @NonNull
  public final LinearLayout linExchangeGoodsList;

  @NonNull
  public final LinearLayout linExpressBack;

  @NonNull
  public final LinearLayout linGoodsList;

  @NonNull
  public final LinearLayout linRefuse;

  @NonNull
  public final TextView lookReceicode;

  /**
   * Uses the app's own NavigationBar class, so the view under this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView oldReceicode;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RecyclerView processList;

  @NonNull
  public final TextView receiptCode;

  @NonNull
  public final TextView receiptCopy;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView receiveGoodsButton;

  @NonNull
  public final TextView receivePerson;

  @NonNull
  public final RelativeLayout relaOldrecepitcode;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView requireAfterReasonStr;

  @NonNull
  public final TextView salesType;

  @NonNull
  public final TextView textImglist;

  @NonNull
  public final TextView textRefuse;

  @NonNull
  public final TextView warehouseName;

  /**
   * Parameters follow the same order as the argument list in bind. Adding or removing a view means
   * changing the fields, this signature, the assignments and that call together, or arguments land
   * in the wrong fields.
   */
  private ActivityApplyGoodsAfterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterCopy, @NonNull TextView auditOpinion,
      @NonNull TextView backExpressCompany, @NonNull TextView backExpressNumber,
      @NonNull TextView createTime, @NonNull TextView detailEmployeeName,
      @NonNull TextView employeeAddress, @NonNull TextView employeeName,
      @NonNull RecyclerView exchangeGoodsList, @NonNull TextView getEmployeeAddress,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView imgList, @NonNull View imgView,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linBackExpressCompany,
      @NonNull LinearLayout linExchangeGoodsList, @NonNull LinearLayout linExpressBack,
      @NonNull LinearLayout linGoodsList, @NonNull LinearLayout linRefuse,
      @NonNull TextView lookReceicode, @NonNull NavigationBar navigationBar,
      @NonNull TextView oldReceicode, @NonNull TextView orderStatus,
      @NonNull RecyclerView processList, @NonNull TextView receiptCode,
      @NonNull TextView receiptCopy, @NonNull TextView receiveButton,
      @NonNull TextView receiveGoodsButton, @NonNull TextView receivePerson,
      @NonNull RelativeLayout relaOldrecepitcode, @NonNull TextView remark,
      @NonNull TextView requireAfterReasonStr, @NonNull TextView salesType,
      @NonNull TextView textImglist, @NonNull TextView textRefuse,
      @NonNull TextView warehouseName) {
    // No null checks happen here; the constructor relies on bind having rejected every missing
    // view before calling it.
    this.rootView = rootView;
    this.afterCopy = afterCopy;
    this.auditOpinion = auditOpinion;
    this.backExpressCompany = backExpressCompany;
    this.backExpressNumber = backExpressNumber;
    this.createTime = createTime;
    this.detailEmployeeName = detailEmployeeName;
    this.employeeAddress = employeeAddress;
    this.employeeName = employeeName;
    this.exchangeGoodsList = exchangeGoodsList;
    this.getEmployeeAddress = getEmployeeAddress;
    this.goodsList = goodsList;
    this.imgList = imgList;
    this.imgView = imgView;
    this.linAddress = linAddress;
    this.linBackExpressCompany = linBackExpressCompany;
    this.linExchangeGoodsList = linExchangeGoodsList;
    this.linExpressBack = linExpressBack;
    this.linGoodsList = linGoodsList;
    this.linRefuse = linRefuse;
    this.lookReceicode = lookReceicode;
    this.navigationBar = navigationBar;
    this.oldReceicode = oldReceicode;
    this.orderStatus = orderStatus;
    this.processList = processList;
    this.receiptCode = receiptCode;
    this.receiptCopy = receiptCopy;
    this.receiveButton = receiveButton;
    this.receiveGoodsButton = receiveGoodsButton;
    this.receivePerson = receivePerson;
    this.relaOldrecepitcode = relaOldrecepitcode;
    this.remark = remark;
    this.requireAfterReasonStr = requireAfterReasonStr;
    this.salesType = salesType;
    this.textImglist = textImglist;
    this.textRefuse = textRefuse;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to hand to
    // setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsAfterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout is inflated without parent layout params and is not
    // attached anywhere; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the inflated view, and bind would then search and cast the wrong view. The parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_apply_goods_after_detail, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent fails here with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout, whose class must be LinearLayout; any other root class
   * fails the cast in the final constructor call. The method can also wrap a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityApplyGoodsAfterDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, and id still holds the ID
    // that was just tried. For example, if after_copy is found but auditOpinion is not, the loop
    // leaves with id equal to R.id.auditOpinion and skips all later lookups.
    missingId: {
      id = R.id.after_copy;
      // The lookup searches beneath rootView for the ID and returns null when nothing matches; a
      // null result is the only condition that stops the binding.
      TextView afterCopy = ViewBindings.findChildViewById(rootView, id);
      if (afterCopy == null) {
        break missingId;
      }

      id = R.id.auditOpinion;
      TextView auditOpinion = ViewBindings.findChildViewById(rootView, id);
      if (auditOpinion == null) {
        break missingId;
      }

      id = R.id.back_express_company;
      TextView backExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (backExpressCompany == null) {
        break missingId;
      }

      id = R.id.back_express_number;
      TextView backExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (backExpressNumber == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.detail_employeeName;
      TextView detailEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (detailEmployeeName == null) {
        break missingId;
      }

      id = R.id.employeeAddress;
      TextView employeeAddress = ViewBindings.findChildViewById(rootView, id);
      if (employeeAddress == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.exchangeGoodsList;
      RecyclerView exchangeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGoodsList == null) {
        break missingId;
      }

      id = R.id.get_employeeAddress;
      TextView getEmployeeAddress = ViewBindings.findChildViewById(rootView, id);
      if (getEmployeeAddress == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.imgList;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_view;
      // Here only presence is checked, because the local is typed as View.
      View imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_back_express_company;
      LinearLayout linBackExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (linBackExpressCompany == null) {
        break missingId;
      }

      id = R.id.lin_exchange_goods_list;
      LinearLayout linExchangeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (linExchangeGoodsList == null) {
        break missingId;
      }

      id = R.id.lin_express_back;
      LinearLayout linExpressBack = ViewBindings.findChildViewById(rootView, id);
      if (linExpressBack == null) {
        break missingId;
      }

      id = R.id.lin_goods_list;
      LinearLayout linGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsList == null) {
        break missingId;
      }

      id = R.id.lin_refuse;
      LinearLayout linRefuse = ViewBindings.findChildViewById(rootView, id);
      if (linRefuse == null) {
        break missingId;
      }

      id = R.id.look_receicode;
      TextView lookReceicode = ViewBindings.findChildViewById(rootView, id);
      if (lookReceicode == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // A view under this ID that is not a NavigationBar throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.old_receicode;
      TextView oldReceicode = ViewBindings.findChildViewById(rootView, id);
      if (oldReceicode == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.process_list;
      RecyclerView processList = ViewBindings.findChildViewById(rootView, id);
      if (processList == null) {
        break missingId;
      }

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      id = R.id.receipt_copy;
      TextView receiptCopy = ViewBindings.findChildViewById(rootView, id);
      if (receiptCopy == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveGoodsButton;
      TextView receiveGoodsButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveGoodsButton == null) {
        break missingId;
      }

      id = R.id.receive_person;
      TextView receivePerson = ViewBindings.findChildViewById(rootView, id);
      if (receivePerson == null) {
        break missingId;
      }

      id = R.id.rela_oldrecepitcode;
      // This is the only RelativeLayout among the required views, so that container class must
      // match as well.
      RelativeLayout relaOldrecepitcode = ViewBindings.findChildViewById(rootView, id);
      if (relaOldrecepitcode == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.requireAfterReasonStr;
      TextView requireAfterReasonStr = ViewBindings.findChildViewById(rootView, id);
      if (requireAfterReasonStr == null) {
        break missingId;
      }

      id = R.id.sales_type;
      TextView salesType = ViewBindings.findChildViewById(rootView, id);
      if (salesType == null) {
        break missingId;
      }

      id = R.id.text_imglist;
      TextView textImglist = ViewBindings.findChildViewById(rootView, id);
      if (textImglist == null) {
        break missingId;
      }

      id = R.id.text_refuse;
      TextView textRefuse = ViewBindings.findChildViewById(rootView, id);
      if (textRefuse == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The cast of rootView to
      // LinearLayout happens here, after every child has been found.
      return new ActivityApplyGoodsAfterDetailBinding((LinearLayout) rootView, afterCopy,
          auditOpinion, backExpressCompany, backExpressNumber, createTime, detailEmployeeName,
          employeeAddress, employeeName, exchangeGoodsList, getEmployeeAddress, goodsList,
          imgList, imgView, linAddress, linBackExpressCompany, linExchangeGoodsList,
          linExpressBack, linGoodsList, linRefuse, lookReceicode, navigationBar, oldReceicode,
          orderStatus, processList, receiptCode, receiptCopy, receiveButton, receiveGoodsButton,
          receivePerson, relaOldrecepitcode, remark, requireAfterReasonStr, salesType,
          textImglist, textRefuse, warehouseName);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, in the form
    // package:id/entry. For example, a missing after_copy view would be reported with an entry
    // name of after_copy, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning null, so no caller ever holds a
    // binding with a missing view in any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
