/*
 * Binds the views of the activity_my_profit_detail layout to typed, final fields so callers can
 * reach each one directly. Callers either inflate the layout through one of the two inflate
 * methods, which both finish in bind, or pass an already inflated view to bind themselves. bind
 * looks up 35 required ids in a fixed order. If any id is absent, it stops at the first one and
 * throws, naming that id's resource. Otherwise it hands every view, plus the root, to the private
 * constructor, which only stores them for getRoot and the public fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances exist only through bind, so once one is built every field refers to a view that was
 * found under the same root. Because the fields are final, one binding always describes one view
 * tree, and a new tree needs a new binding.
 */
public final class ActivityMyProfitDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. It is typed ConstraintLayout
   * because bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the camel-cased form of its layout id. For example, the id
   * myProfitDetail_afterSales_code becomes myProfitDetailAfterSalesCode. Renaming an id in the
   * layout therefore changes the field name callers use.
   */
  @NonNull
  public final AppCompatTextView myProfitDetailAccountPayable;

  @NonNull
  public final AppCompatTextView myProfitDetailActualPayment;

  @NonNull
  public final AppCompatTextView myProfitDetailAfterSalesCode;

  /**
   * One of the LinearLayoutCompat containers in the layout. The views whose names share its
   * afterSales part have their own fields, so callers can act on the container and its children
   * separately.
   */
  @NonNull
  public final LinearLayoutCompat myProfitDetailAfterSalesLayout;

  @NonNull
  public final AppCompatTextView myProfitDetailAfterSalesTime;

  @NonNull
  public final AppCompatTextView myProfitDetailAfterSalesType;

  @NonNull
  public final AppCompatImageView myProfitDetailClientAvatar;

  @NonNull
  public final AppCompatTextView myProfitDetailClientName;

  @NonNull
  public final AppCompatTextView myProfitDetailClientPhone;

  @NonNull
  public final AppCompatTextView myProfitDetailConcession;

  @NonNull
  public final AppCompatTextView myProfitDetailDiscount;

  @NonNull
  public final AppCompatTextView myProfitDetailDividedAccountAmount;

  /**
   * An image view next to the divided-account amount. The other fields ending in Tip follow the
   * same pattern for the refund deduction and settlement amount.
   */
  @NonNull
  public final AppCompatImageView myProfitDetailDividedAccountAmountTip;

  @NonNull
  public final LinearLayoutCompat myProfitDetailDividedAccountLayout;

  @NonNull
  public final AppCompatTextView myProfitDetailLeaveMessage;

  @NonNull
  public final AppCompatImageView myProfitDetailMajordomoAvatar;

  @NonNull
  public final AppCompatTextView myProfitDetailMajordomoName;

  @NonNull
  public final AppCompatTextView myProfitDetailMajordomoPhone;

  @NonNull
  public final LinearLayoutCompat myProfitDetailMerchandiseLayout;

  /**
   * The only RecyclerView in this binding. It needs an adapter and layout manager set by the
   * caller, since nothing here configures it.
   */
  @NonNull
  public final RecyclerView myProfitDetailMerchandiseList;

  @NonNull
  public final AppCompatTextView myProfitDetailMoneyAmount;

  @NonNull
  public final LinearLayoutCompat myProfitDetailOrderLayout;

  @NonNull
  public final AppCompatTextView myProfitDetailOrderNumber;

  @NonNull
  public final AppCompatTextView myProfitDetailOrderTime;

  @NonNull
  public final AppCompatTextView myProfitDetailPayTime;

  @NonNull
  public final AppCompatTextView myProfitDetailPayType;

  @NonNull
  public final AppCompatTextView myProfitDetailRefund;

  @NonNull
  public final AppCompatTextView myProfitDetailRefundDeduction;

  @NonNull
  public final AppCompatImageView myProfitDetailRefundDeductionTip;

  @NonNull
  public final LinearLayoutCompat myProfitDetailRefundLayout;

  @NonNull
  public final AppCompatTextView myProfitDetailRefundType;

  @NonNull
  public final AppCompatTextView myProfitDetailSettlementAmount;

  @NonNull
  public final AppCompatImageView myProfitDetailSettlementAmountTip;

  @NonNull
  public final AppCompatTextView myProfitDetailStoreName;

  /**
   * Typed as the app's own NavigationBar view. Its id has no myProfitDetail prefix, so bind looks
   * it up as R.id.navigationBar.
   */
  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Private so that bind is the only way to get an instance, which means the non-null checks there
   * always run first. bind passes the parameters in exactly this order, and all but the root share
   * a type with at least one neighbour. Swapping two arguments of the same type would still
   * compile but bind the wrong views.
   */
  private ActivityMyProfitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView myProfitDetailAccountPayable,
      @NonNull AppCompatTextView myProfitDetailActualPayment,
      @NonNull AppCompatTextView myProfitDetailAfterSalesCode,
      @NonNull LinearLayoutCompat myProfitDetailAfterSalesLayout,
      @NonNull AppCompatTextView myProfitDetailAfterSalesTime,
      @NonNull AppCompatTextView myProfitDetailAfterSalesType,
      @NonNull AppCompatImageView myProfitDetailClientAvatar,
      @NonNull AppCompatTextView myProfitDetailClientName,
      @NonNull AppCompatTextView myProfitDetailClientPhone,
      @NonNull AppCompatTextView myProfitDetailConcession,
      @NonNull AppCompatTextView myProfitDetailDiscount,
      @NonNull AppCompatTextView myProfitDetailDividedAccountAmount,
      @NonNull AppCompatImageView myProfitDetailDividedAccountAmountTip,
      @NonNull LinearLayoutCompat myProfitDetailDividedAccountLayout,
      @NonNull AppCompatTextView myProfitDetailLeaveMessage,
      @NonNull AppCompatImageView myProfitDetailMajordomoAvatar,
      @NonNull AppCompatTextView myProfitDetailMajordomoName,
      @NonNull AppCompatTextView myProfitDetailMajordomoPhone,
      @NonNull LinearLayoutCompat myProfitDetailMerchandiseLayout,
      @NonNull RecyclerView myProfitDetailMerchandiseList,
      @NonNull AppCompatTextView myProfitDetailMoneyAmount,
      @NonNull LinearLayoutCompat myProfitDetailOrderLayout,
      @NonNull AppCompatTextView myProfitDetailOrderNumber,
      @NonNull AppCompatTextView myProfitDetailOrderTime,
      @NonNull AppCompatTextView myProfitDetailPayTime,
      @NonNull AppCompatTextView myProfitDetailPayType,
      @NonNull AppCompatTextView myProfitDetailRefund,
      @NonNull AppCompatTextView myProfitDetailRefundDeduction,
      @NonNull AppCompatImageView myProfitDetailRefundDeductionTip,
      @NonNull LinearLayoutCompat myProfitDetailRefundLayout,
      @NonNull AppCompatTextView myProfitDetailRefundType,
      @NonNull AppCompatTextView myProfitDetailSettlementAmount,
      @NonNull AppCompatImageView myProfitDetailSettlementAmountTip,
      @NonNull AppCompatTextView myProfitDetailStoreName, @NonNull NavigationBar navigationBar) {
    // Assignment only: no lookups or checks happen here, because bind has already done them.
    this.rootView = rootView;
    this.myProfitDetailAccountPayable = myProfitDetailAccountPayable;
    this.myProfitDetailActualPayment = myProfitDetailActualPayment;
    this.myProfitDetailAfterSalesCode = myProfitDetailAfterSalesCode;
    this.myProfitDetailAfterSalesLayout = myProfitDetailAfterSalesLayout;
    this.myProfitDetailAfterSalesTime = myProfitDetailAfterSalesTime;
    this.myProfitDetailAfterSalesType = myProfitDetailAfterSalesType;
    this.myProfitDetailClientAvatar = myProfitDetailClientAvatar;
    this.myProfitDetailClientName = myProfitDetailClientName;
    this.myProfitDetailClientPhone = myProfitDetailClientPhone;
    this.myProfitDetailConcession = myProfitDetailConcession;
    this.myProfitDetailDiscount = myProfitDetailDiscount;
    this.myProfitDetailDividedAccountAmount = myProfitDetailDividedAccountAmount;
    this.myProfitDetailDividedAccountAmountTip = myProfitDetailDividedAccountAmountTip;
    this.myProfitDetailDividedAccountLayout = myProfitDetailDividedAccountLayout;
    this.myProfitDetailLeaveMessage = myProfitDetailLeaveMessage;
    this.myProfitDetailMajordomoAvatar = myProfitDetailMajordomoAvatar;
    this.myProfitDetailMajordomoName = myProfitDetailMajordomoName;
    this.myProfitDetailMajordomoPhone = myProfitDetailMajordomoPhone;
    this.myProfitDetailMerchandiseLayout = myProfitDetailMerchandiseLayout;
    this.myProfitDetailMerchandiseList = myProfitDetailMerchandiseList;
    this.myProfitDetailMoneyAmount = myProfitDetailMoneyAmount;
    this.myProfitDetailOrderLayout = myProfitDetailOrderLayout;
    this.myProfitDetailOrderNumber = myProfitDetailOrderNumber;
    this.myProfitDetailOrderTime = myProfitDetailOrderTime;
    this.myProfitDetailPayTime = myProfitDetailPayTime;
    this.myProfitDetailPayType = myProfitDetailPayType;
    this.myProfitDetailRefund = myProfitDetailRefund;
    this.myProfitDetailRefundDeduction = myProfitDetailRefundDeduction;
    this.myProfitDetailRefundDeductionTip = myProfitDetailRefundDeductionTip;
    this.myProfitDetailRefundLayout = myProfitDetailRefundLayout;
    this.myProfitDetailRefundType = myProfitDetailRefundType;
    this.myProfitDetailSettlementAmount = myProfitDetailSettlementAmount;
    this.myProfitDetailSettlementAmountTip = myProfitDetailSettlementAmountTip;
    this.myProfitDetailStoreName = myProfitDetailStoreName;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params from the XML root are resolved against it.
    // attachToRoot is always false, though, so that inflate returns the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_profit_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate. When attachToParent is true, parent must
      // be non-null, because addView is called on it.
      parent.addView(root);
    }
    // Binds the freshly inflated root. If any required view is missing, this call throws instead
    // of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every lookup that fails breaks out of this block to the error code after it. The only normal
    // exit is the return at its end, so reaching the code after the block always means some id was
    // not found.
    missingId: {
      // The id is assigned before each lookup, never after. A break therefore always leaves the
      // failing id in id, for the message built after the block.
      id = R.id.myProfitDetail_accountPayable;
      // The lookup searches below rootView for this id. Its generic result is cast to the declared
      // type, so a view with this id but of another class fails with ClassCastException, not a
      // null result.
      AppCompatTextView myProfitDetailAccountPayable = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailAccountPayable == null) {
        // Stops at the first missing view. Later ids are not checked, so the error reports only
        // one problem even if several views are absent.
        break missingId;
      }

      id = R.id.myProfitDetail_actualPayment;
      AppCompatTextView myProfitDetailActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailActualPayment == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_afterSales_code;
      AppCompatTextView myProfitDetailAfterSalesCode = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailAfterSalesCode == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_afterSales_layout;
      LinearLayoutCompat myProfitDetailAfterSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailAfterSalesLayout == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_afterSales_time;
      AppCompatTextView myProfitDetailAfterSalesTime = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailAfterSalesTime == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_afterSales_type;
      AppCompatTextView myProfitDetailAfterSalesType = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailAfterSalesType == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_clientAvatar;
      AppCompatImageView myProfitDetailClientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailClientAvatar == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_clientName;
      AppCompatTextView myProfitDetailClientName = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailClientName == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_clientPhone;
      AppCompatTextView myProfitDetailClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailClientPhone == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_concession;
      AppCompatTextView myProfitDetailConcession = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailConcession == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_discount;
      AppCompatTextView myProfitDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailDiscount == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_dividedAccountAmount;
      AppCompatTextView myProfitDetailDividedAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailDividedAccountAmount == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_dividedAccountAmount_tip;
      AppCompatImageView myProfitDetailDividedAccountAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailDividedAccountAmountTip == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_dividedAccount_layout;
      LinearLayoutCompat myProfitDetailDividedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailDividedAccountLayout == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_leaveMessage;
      AppCompatTextView myProfitDetailLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailLeaveMessage == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_majordomoAvatar;
      AppCompatImageView myProfitDetailMajordomoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMajordomoAvatar == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_majordomoName;
      AppCompatTextView myProfitDetailMajordomoName = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMajordomoName == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_majordomoPhone;
      AppCompatTextView myProfitDetailMajordomoPhone = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMajordomoPhone == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_merchandise_layout;
      LinearLayoutCompat myProfitDetailMerchandiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMerchandiseLayout == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_merchandiseList;
      // Like every lookup here, only presence and type are checked. The list's contents are left
      // to the caller.
      RecyclerView myProfitDetailMerchandiseList = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMerchandiseList == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_moneyAmount;
      AppCompatTextView myProfitDetailMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailMoneyAmount == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_order_layout;
      LinearLayoutCompat myProfitDetailOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailOrderLayout == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_orderNumber;
      AppCompatTextView myProfitDetailOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailOrderNumber == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_orderTime;
      AppCompatTextView myProfitDetailOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailOrderTime == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_payTime;
      AppCompatTextView myProfitDetailPayTime = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailPayTime == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_payType;
      AppCompatTextView myProfitDetailPayType = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailPayType == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_refund;
      AppCompatTextView myProfitDetailRefund = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailRefund == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_refundDeduction;
      AppCompatTextView myProfitDetailRefundDeduction = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailRefundDeduction == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_refundDeduction_tip;
      AppCompatImageView myProfitDetailRefundDeductionTip = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailRefundDeductionTip == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_refund_layout;
      LinearLayoutCompat myProfitDetailRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailRefundLayout == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_refund_type;
      AppCompatTextView myProfitDetailRefundType = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailRefundType == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_settlementAmount;
      AppCompatTextView myProfitDetailSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailSettlementAmount == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_settlementAmount_tip;
      AppCompatImageView myProfitDetailSettlementAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailSettlementAmountTip == null) {
        break missingId;
      }

      id = R.id.myProfitDetail_storeName;
      AppCompatTextView myProfitDetailStoreName = ViewBindings.findChildViewById(rootView, id);
      if (myProfitDetailStoreName == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Last in the order, so a layout missing both this and an earlier view reports the earlier
      // one.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityMyProfitDetailBinding((ConstraintLayout) rootView,
          myProfitDetailAccountPayable, myProfitDetailActualPayment, myProfitDetailAfterSalesCode,
          myProfitDetailAfterSalesLayout, myProfitDetailAfterSalesTime,
          myProfitDetailAfterSalesType, myProfitDetailClientAvatar, myProfitDetailClientName,
          myProfitDetailClientPhone, myProfitDetailConcession, myProfitDetailDiscount,
          myProfitDetailDividedAccountAmount, myProfitDetailDividedAccountAmountTip,
          myProfitDetailDividedAccountLayout, myProfitDetailLeaveMessage,
          myProfitDetailMajordomoAvatar, myProfitDetailMajordomoName, myProfitDetailMajordomoPhone,
          myProfitDetailMerchandiseLayout, myProfitDetailMerchandiseList, myProfitDetailMoneyAmount,
          myProfitDetailOrderLayout, myProfitDetailOrderNumber, myProfitDetailOrderTime,
          myProfitDetailPayTime, myProfitDetailPayType, myProfitDetailRefund,
          myProfitDetailRefundDeduction, myProfitDetailRefundDeductionTip,
          myProfitDetailRefundLayout, myProfitDetailRefundType, myProfitDetailSettlementAmount,
          myProfitDetailSettlementAmountTip, myProfitDetailStoreName, navigationBar);
    }
    // Reached only after a break. It turns the numeric id left in id into its resource name, so
    // the message names the view readably instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the mismatch between layout and binding as an unchecked NullPointerException.
    // Callers of inflate or bind therefore get no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
