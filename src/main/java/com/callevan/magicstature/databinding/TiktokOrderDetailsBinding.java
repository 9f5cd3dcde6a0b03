/*
 * Holds typed references to every view of the order details layout, so callers can fill in and
 * react to those views without looking up ids again. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each required child id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. When every lookup succeeds, bind passes
 * all the found views to the private constructor. The resulting object never changes: each field
 * is final and is set exactly once.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing this class. Instances are created only by bind, which checks every field's view for null
 * first.
 */
public final class TiktokOrderDetailsBinding implements ViewBinding {
  /**
   * The outer view of the layout, stored as the LinearLayout that bind casts it to. It is private
   * and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this holds the child view that bind found under the id of the
   * same name, so it is non-null once the object exists.
   */
  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final LinearLayout activityPriceTag;

  @NonNull
  public final TextView amountPayable;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final TextView beautyEmployeeName;

  @NonNull
  public final LinearLayout beautyEmployeeNameLabel;

  @NonNull
  public final TextView beautyRewardStr;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelBz;

  @NonNull
  public final TextView cancelInfo;

  /**
   * Fields typed as CornerView need the found view to be an instance of that project class,
   * because the generic lookup in bind assigns it to a CornerView local.
   */
  @NonNull
  public final CornerView cancelOperatorInfo;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView careEmployeeName;

  @NonNull
  public final LinearLayout careEmployeeNameLabel;

  @NonNull
  public final TextView careRewardStr;

  @NonNull
  public final ImageView copyOrderCode;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTitle;

  /**
   * The one field whose id does not match its own spelling: bind fills it from
   * R.id.customer_details, so renaming the layout id means changing that lookup and not this
   * field.
   */
  @NonNull
  public final ScrollView customerDetails;

  @NonNull
  public final TextView customerMagicNum;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final ImageView customerRewardExplain;

  @NonNull
  public final CornerView customerRewardInfo;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView disbursements;

  @NonNull
  public final TextView discountFee;

  @NonNull
  public final ImageView employeeRewardExplain;

  @NonNull
  public final CornerView employeeRewardInfo;

  @NonNull
  public final TextView goodsGuige;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView groupInfo;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView grouponNum;

  @NonNull
  public final TextView grouponType;

  @NonNull
  public final CornerView introduceInfo;

  @NonNull
  public final TextView introduceName;

  @NonNull
  public final TextView introducePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin11;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final LinearLayout lin8;

  @NonNull
  public final LinearLayout lin9;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final CornerView serveRecords;

  @NonNull
  public final TextView tiktokOrderId;

  @NonNull
  public final ImageView titleTag;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the view under R.id.topView may be of any widget class without making
   * bind fail.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView verificationInfo;

  /**
   * Takes one argument per field, in the same order bind passes them, and stores each unchanged
   * without checking it. Any null check has already happened in bind, which is the only caller.
   */
  private TiktokOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPrice, @NonNull LinearLayout activityPriceTag,
      @NonNull TextView amountPayable, @NonNull TextView amountTotal,
      @NonNull RelativeLayout backgroundView, @NonNull TextView beautyEmployeeName,
      @NonNull LinearLayout beautyEmployeeNameLabel, @NonNull TextView beautyRewardStr,
      @NonNull TextView cancelButton, @NonNull TextView cancelBz, @NonNull TextView cancelInfo,
      @NonNull CornerView cancelOperatorInfo, @NonNull TextView cancelReason,
      @NonNull TextView careEmployeeName, @NonNull LinearLayout careEmployeeNameLabel,
      @NonNull TextView careRewardStr, @NonNull ImageView copyOrderCode,
      @NonNull TextView createTime, @NonNull TextView createTimeTitle,
      @NonNull ScrollView customerDetails, @NonNull TextView customerMagicNum,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull ImageView customerRewardExplain, @NonNull CornerView customerRewardInfo,
      @NonNull TextView deleteButton, @NonNull TextView disbursements,
      @NonNull TextView discountFee, @NonNull ImageView employeeRewardExplain,
      @NonNull CornerView employeeRewardInfo, @NonNull TextView goodsGuige,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView groupInfo, @NonNull TextView groupTitle,
      @NonNull TextView grouponNum, @NonNull TextView grouponType, @NonNull CornerView introduceInfo,
      @NonNull TextView introduceName, @NonNull TextView introducePhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin10, @NonNull LinearLayout lin11,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull LinearLayout lin6, @NonNull LinearLayout lin7,
      @NonNull LinearLayout lin8, @NonNull LinearLayout lin9, @NonNull LinearLayout ll2,
      @NonNull TextView orderCode, @NonNull TextView priceTag, @NonNull CornerView serveRecords,
      @NonNull TextView tiktokOrderId, @NonNull ImageView titleTag, @NonNull TextView titleText,
      @NonNull View topView, @NonNull TextView verificationInfo) {
    // The root is kept apart from the child views so that getRoot can return it with its concrete
    // LinearLayout type.
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.activityPriceTag = activityPriceTag;
    this.amountPayable = amountPayable;
    this.amountTotal = amountTotal;
    this.backgroundView = backgroundView;
    this.beautyEmployeeName = beautyEmployeeName;
    this.beautyEmployeeNameLabel = beautyEmployeeNameLabel;
    this.beautyRewardStr = beautyRewardStr;
    this.cancelButton = cancelButton;
    this.cancelBz = cancelBz;
    this.cancelInfo = cancelInfo;
    this.cancelOperatorInfo = cancelOperatorInfo;
    this.cancelReason = cancelReason;
    this.careEmployeeName = careEmployeeName;
    this.careEmployeeNameLabel = careEmployeeNameLabel;
    this.careRewardStr = careRewardStr;
    this.copyOrderCode = copyOrderCode;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.customerDetails = customerDetails;
    this.customerMagicNum = customerMagicNum;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.customerRewardExplain = customerRewardExplain;
    this.customerRewardInfo = customerRewardInfo;
    this.deleteButton = deleteButton;
    this.disbursements = disbursements;
    this.discountFee = discountFee;
    this.employeeRewardExplain = employeeRewardExplain;
    this.employeeRewardInfo = employeeRewardInfo;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.groupInfo = groupInfo;
    this.groupTitle = groupTitle;
    this.grouponNum = grouponNum;
    this.grouponType = grouponType;
    this.introduceInfo = introduceInfo;
    this.introduceName = introduceName;
    this.introducePhone = introducePhone;
    this.ivBack = ivBack;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin11 = lin11;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin8 = lin8;
    this.lin9 = lin9;
    this.ll2 = ll2;
    this.orderCode = orderCode;
    this.priceTag = priceTag;
    this.serveRecords = serveRecords;
    this.tiktokOrderId = tiktokOrderId;
    this.titleTag = titleTag;
    this.titleText = titleText;
    this.topView = topView;
    this.verificationInfo = verificationInfo;
  }

  /**
   * Returns the same LinearLayout on every call. This is the view to set as content or add to a
   * container, since each field points at a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root's layout parameters are then
   * not derived from any container, so the caller supplies them when adding the root somewhere.
   */
  @NonNull
  public static TiktokOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, on request, appends the root to parent. The returned binding always
   * wraps the newly inflated root, never the parent.
   */
  @NonNull
  public static TiktokOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always called with false here. With true it would return the parent
    // instead of the inflated layout, and bind would then search the wrong view. Passing parent
    // still lets the root get layout parameters that suit that container.
    View root = inflater.inflate(R.layout.tiktok_order_details, parent, false);
    // The manual addView places the root as the last child of parent, which matches what attaching
    // during inflation would do while keeping root pointed at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so the same missing-view check applies however the layout
    // was created.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds this layout. The view must itself be a
   * LinearLayout, because the cast on success would otherwise throw ClassCastException. Any
   * required child that cannot be found leads to a NullPointerException instead of a binding.
   */
  @NonNull
  public static TiktokOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break. After a break, it
    // holds the id of the first view that was not found.
    int id;
    // Each failed lookup jumps past the return to the error code below, which avoids nesting 63
    // checks. Reaching the end of the block without a break means every view was found.
    missingId: {
      // The id is assigned before each lookup so that, if the lookup fails, the error message
      // names this exact id and not an earlier one.
      id = R.id.activityPrice;
      // findChildViewById returns null when no view with that id exists under the root. Its
      // generic return type is inferred from the local variable, so a view of another class under
      // this id fails at this assignment with ClassCastException rather than at the null check.
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activityPriceTag;
      LinearLayout activityPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTag == null) {
        break missingId;
      }

      id = R.id.amountPayable;
      TextView amountPayable = ViewBindings.findChildViewById(rootView, id);
      if (amountPayable == null) {
        break missingId;
      }

      id = R.id.amountTotal;
      TextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.beautyEmployeeName;
      TextView beautyEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (beautyEmployeeName == null) {
        break missingId;
      }

      id = R.id.beautyEmployeeNameLabel;
      LinearLayout beautyEmployeeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (beautyEmployeeNameLabel == null) {
        break missingId;
      }

      id = R.id.beautyRewardStr;
      TextView beautyRewardStr = ViewBindings.findChildViewById(rootView, id);
      if (beautyRewardStr == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelBz;
      TextView cancelBz = ViewBindings.findChildViewById(rootView, id);
      if (cancelBz == null) {
        break missingId;
      }

      id = R.id.cancelInfo;
      TextView cancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.cancelOperatorInfo;
      CornerView cancelOperatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelOperatorInfo == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.careEmployeeName;
      TextView careEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (careEmployeeName == null) {
        break missingId;
      }

      id = R.id.careEmployeeNameLabel;
      LinearLayout careEmployeeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (careEmployeeNameLabel == null) {
        break missingId;
      }

      id = R.id.careRewardStr;
      TextView careRewardStr = ViewBindings.findChildViewById(rootView, id);
      if (careRewardStr == null) {
        break missingId;
      }

      id = R.id.copyOrderCode;
      ImageView copyOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderCode == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTimeTitle;
      TextView createTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTitle == null) {
        break missingId;
      }

      // This id uses an underscore while the local and the field use camel case; the lookup goes
      // by the R.id name, not the variable.
      id = R.id.customer_details;
      ScrollView customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customerMagicNum;
      TextView customerMagicNum = ViewBindings.findChildViewById(rootView, id);
      if (customerMagicNum == null) {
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

      id = R.id.customerRewardExplain;
      ImageView customerRewardExplain = ViewBindings.findChildViewById(rootView, id);
      if (customerRewardExplain == null) {
        break missingId;
      }

      id = R.id.customerRewardInfo;
      CornerView customerRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerRewardInfo == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.disbursements;
      TextView disbursements = ViewBindings.findChildViewById(rootView, id);
      if (disbursements == null) {
        break missingId;
      }

      id = R.id.discountFee;
      TextView discountFee = ViewBindings.findChildViewById(rootView, id);
      if (discountFee == null) {
        break missingId;
      }

      id = R.id.employeeRewardExplain;
      ImageView employeeRewardExplain = ViewBindings.findChildViewById(rootView, id);
      if (employeeRewardExplain == null) {
        break missingId;
      }

      id = R.id.employeeRewardInfo;
      CornerView employeeRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (employeeRewardInfo == null) {
        break missingId;
      }

      id = R.id.goodsGuige;
      TextView goodsGuige = ViewBindings.findChildViewById(rootView, id);
      if (goodsGuige == null) {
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

      id = R.id.groupInfo;
      TextView groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.grouponNum;
      TextView grouponNum = ViewBindings.findChildViewById(rootView, id);
      if (grouponNum == null) {
        break missingId;
      }

      id = R.id.grouponType;
      TextView grouponType = ViewBindings.findChildViewById(rootView, id);
      if (grouponType == null) {
        break missingId;
      }

      id = R.id.introduceInfo;
      CornerView introduceInfo = ViewBindings.findChildViewById(rootView, id);
      if (introduceInfo == null) {
        break missingId;
      }

      id = R.id.introduceName;
      TextView introduceName = ViewBindings.findChildViewById(rootView, id);
      if (introduceName == null) {
        break missingId;
      }

      id = R.id.introducePhone;
      TextView introducePhone = ViewBindings.findChildViewById(rootView, id);
      if (introducePhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // The lookups run in lexical order of the field names, so lin10 and lin11 come before lin2.
      // When several views are missing, only the first one in this order is reported. For example,
      // if both lin2 and lin10 are absent, the message names lin10.
      id = R.id.lin10;
      LinearLayout lin10 = ViewBindings.findChildViewById(rootView, id);
      if (lin10 == null) {
        break missingId;
      }

      id = R.id.lin11;
      LinearLayout lin11 = ViewBindings.findChildViewById(rootView, id);
      if (lin11 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin7;
      LinearLayout lin7 = ViewBindings.findChildViewById(rootView, id);
      if (lin7 == null) {
        break missingId;
      }

      id = R.id.lin8;
      LinearLayout lin8 = ViewBindings.findChildViewById(rootView, id);
      if (lin8 == null) {
        break missingId;
      }

      id = R.id.lin9;
      LinearLayout lin9 = ViewBindings.findChildViewById(rootView, id);
      if (lin9 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.serveRecords;
      CornerView serveRecords = ViewBindings.findChildViewById(rootView, id);
      if (serveRecords == null) {
        break missingId;
      }

      id = R.id.tiktokOrderId;
      TextView tiktokOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tiktokOrderId == null) {
        break missingId;
      }

      id = R.id.titleTag;
      ImageView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, so only a missing topView id can stop the binding
      // here.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means all 63 child views exist, and control
      // reaches the constructor call.
      id = R.id.verificationInfo;
      TextView verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Two views of the
      // same type swapped here would compile without error but wire the wrong widget to each
      // field.
      return new TiktokOrderDetailsBinding((LinearLayout) rootView, activityPrice, activityPriceTag,
          amountPayable, amountTotal, backgroundView, beautyEmployeeName, beautyEmployeeNameLabel,
          beautyRewardStr, cancelButton, cancelBz, cancelInfo, cancelOperatorInfo, cancelReason,
          careEmployeeName, careEmployeeNameLabel, careRewardStr, copyOrderCode, createTime,
          createTimeTitle, customerDetails, customerMagicNum, customerName, customerPhone,
          customerRewardExplain, customerRewardInfo, deleteButton, disbursements, discountFee,
          employeeRewardExplain, employeeRewardInfo, goodsGuige, goodsImage, goodsName, goodsNum,
          goodsPrice, groupInfo, groupTitle, grouponNum, grouponType, introduceInfo, introduceName,
          introducePhone, ivBack, lin1, lin10, lin11, lin2, lin3, lin4, lin5, lin6, lin7, lin8,
          lin9, ll2, orderCode, priceTag, serveRecords, tiktokOrderId, titleTag, titleText, topView,
          verificationInfo);
    }
    // Reached only through a break. getResourceName turns the saved numeric id back into its full
    // name in the package:type/entry form, so the message shows which layout entry is missing
    // rather than a bare number. For an id with no resource name, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing required views are reported as a NullPointerException carrying the resolved name, so
    // callers cannot get a binding whose fields are only partly set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
