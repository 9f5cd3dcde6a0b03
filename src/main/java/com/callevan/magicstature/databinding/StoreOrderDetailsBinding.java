/*
 * Maps the views of the store_order_details layout onto typed, final fields so callers can reach
 * each one without their own findViewById calls. Either inflate overload creates the layout
 * through a LayoutInflater and passes its root to bind. bind looks up each required child by
 * resource ID in a fixed order and hands all of them to the private constructor. bind either
 * returns a binding in which every lookup found its view, or throws a NullPointerException naming
 * the first absent ID, so a partly filled binding is never returned. The fields are set once and
 * never changed, so a binding stays tied to the one view tree it was built from; inflating again
 * yields a new tree and needs a new binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Holds no logic beyond the lookups, and every public field is a direct reference into the
 * inflated tree, so changing a view through a field changes what is on screen. Implementing
 * ViewBinding lets code that handles any binding reach the root through getRoot without knowing
 * this class.
 */
public final class StoreOrderDetailsBinding implements ViewBinding {
    /**
     * The outermost view of the tree, kept private and exposed through getRoot; bind casts the
     * view it was given to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared in the same order in which bind looks their views up, which keeps the
     * constructor's parameter list and the call in bind easy to compare line by line.
     */
    @NonNull
    public final TextView afterInfoButton;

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
    public final TextView careEmployeeName;

    @NonNull
    public final LinearLayout careEmployeeNameLabel;

    @NonNull
    public final TextView careRewardStr;

    @NonNull
    public final ImageView copyOrderCode;

    /**
     * Typed as the app's CornerView; because each local in bind is declared with its field's type,
     * a layout whose element with this ID is some other class fails inside bind with a
     * ClassCastException instead of yielding a wrongly typed field.
     */
    @NonNull
    public final CornerView countdown;

    @NonNull
    public final TextView couponFee;

    /**
     * Found through R.id.customer_details; the field name is the camel-case form of that
     * snake_case ID, just as storeName comes from R.id.store_name.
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
    public final TextView divider1;

    @NonNull
    public final TextView divider2;

    @NonNull
    public final ImageView employeeRewardExplain;

    @NonNull
    public final CornerView employeeRewardInfo;

    /**
     * This class only finds the list; it sets no adapter or layout manager, so the code that uses
     * the binding must supply both before any item can appear.
     */
    @NonNull
    public final RecyclerView giveList;

    @NonNull
    public final LinearLayout givelayout;

    @NonNull
    public final TextView groupInfo;

    @NonNull
    public final TextView groupTitle;

    @NonNull
    public final TextView hourLabel;

    @NonNull
    public final CornerView introduceInfo;

    @NonNull
    public final TextView introduceName;

    @NonNull
    public final TextView introducePhone;

    @NonNull
    public final LinearLayout introducerExplainInfo;

    @NonNull
    public final TextView introducerMagicNum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout lin1;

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
    public final LinearLayout linGoodsGive;

    /**
     * Typed as FrameLayout, unlike the LinearLayout lin fields, so the layout must declare ll1 and
     * ll2 as FrameLayout or a subclass of it, or bind fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout ll1;

    @NonNull
    public final FrameLayout ll2;

    @NonNull
    public final TextView mark;

    @NonNull
    public final TextView minutesLabel;

    @NonNull
    public final TextView operatorInfo;

    @NonNull
    public final TextView orderCode;

    @NonNull
    public final CornerView orderGoods;

    @NonNull
    public final CornerView orderInfo;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView payTime;

    /**
     * Filled only after bind's lookup for it returned non-null, so an instance built by bind never
     * holds null here.
     */
    public final TextView payTimeTitle;

    @NonNull
    public final TextView payType;

    /**
     * Like giveList, left without an adapter or layout manager by this class.
     */
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView remarkButton;

    @NonNull
    public final TextView salesAfter;

    @NonNull
    public final TextView secondsLabel;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final ImageView titleTag;

    @NonNull
    public final TextView titleText;

    /**
     * Declared as plain View, so the element with this ID may be of any view class; bind checks
     * only that it is present.
     */
    @NonNull
    public final View topView;

    /**
     * Private, so bind is the only path that builds an instance. Parameters are positional and
     * many share the TextView type, so the argument list in bind must keep this exact order:
     * swapping two TextView arguments there would still compile but would wire each field to the
     * other's view.
     */
    private StoreOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView afterInfoButton,
            @NonNull TextView amountPayable, @NonNull TextView amountTotal,
            @NonNull RelativeLayout backgroundView, @NonNull TextView beautyEmployeeName,
            @NonNull LinearLayout beautyEmployeeNameLabel, @NonNull TextView beautyRewardStr,
            @NonNull TextView cancelButton, @NonNull TextView careEmployeeName,
            @NonNull LinearLayout careEmployeeNameLabel, @NonNull TextView careRewardStr,
            @NonNull ImageView copyOrderCode, @NonNull CornerView countdown,
            @NonNull TextView couponFee, @NonNull ScrollView customerDetails,
            @NonNull TextView customerMagicNum, @NonNull TextView customerName,
            @NonNull TextView customerPhone, @NonNull ImageView customerRewardExplain,
            @NonNull CornerView customerRewardInfo, @NonNull TextView deleteButton,
            @NonNull TextView disbursements, @NonNull TextView discountFee,
            @NonNull TextView divider1, @NonNull TextView divider2,
            @NonNull ImageView employeeRewardExplain, @NonNull CornerView employeeRewardInfo,
            @NonNull RecyclerView giveList, @NonNull LinearLayout givelayout,
            @NonNull TextView groupInfo, @NonNull TextView groupTitle, @NonNull TextView hourLabel,
            @NonNull CornerView introduceInfo, @NonNull TextView introduceName,
            @NonNull TextView introducePhone, @NonNull LinearLayout introducerExplainInfo,
            @NonNull TextView introducerMagicNum, @NonNull ImageView ivBack,
            @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
            @NonNull LinearLayout lin4, @NonNull LinearLayout lin5, @NonNull LinearLayout lin6,
            @NonNull LinearLayout lin7, @NonNull LinearLayout lin8, @NonNull LinearLayout lin9,
            @NonNull LinearLayout linGoodsGive, @NonNull FrameLayout ll1,
            @NonNull FrameLayout ll2, @NonNull TextView mark, @NonNull TextView minutesLabel,
            @NonNull TextView operatorInfo, @NonNull TextView orderCode, @NonNull CornerView orderGoods,
            @NonNull CornerView orderInfo, @NonNull TextView orderTime, @NonNull TextView payButton,
            @NonNull TextView payTime, TextView payTimeTitle, @NonNull TextView payType,
            @NonNull RecyclerView productList, @NonNull TextView remarkButton,
            @NonNull TextView salesAfter, @NonNull TextView secondsLabel, @NonNull TextView storeName,
            @NonNull ImageView titleTag, @NonNull TextView titleText, @NonNull View topView) {
        // Plain assignments with no checks of their own; the non-null guarantee comes entirely
        // from bind having tested each lookup before calling here.
        this.rootView = rootView;
        this.afterInfoButton = afterInfoButton;
        this.amountPayable = amountPayable;
        this.amountTotal = amountTotal;
        this.backgroundView = backgroundView;
        this.beautyEmployeeName = beautyEmployeeName;
        this.beautyEmployeeNameLabel = beautyEmployeeNameLabel;
        this.beautyRewardStr = beautyRewardStr;
        this.cancelButton = cancelButton;
        this.careEmployeeName = careEmployeeName;
        this.careEmployeeNameLabel = careEmployeeNameLabel;
        this.careRewardStr = careRewardStr;
        this.copyOrderCode = copyOrderCode;
        this.countdown = countdown;
        this.couponFee = couponFee;
        this.customerDetails = customerDetails;
        this.customerMagicNum = customerMagicNum;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerRewardExplain = customerRewardExplain;
        this.customerRewardInfo = customerRewardInfo;
        this.deleteButton = deleteButton;
        this.disbursements = disbursements;
        this.discountFee = discountFee;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.employeeRewardExplain = employeeRewardExplain;
        this.employeeRewardInfo = employeeRewardInfo;
        this.giveList = giveList;
        this.givelayout = givelayout;
        this.groupInfo = groupInfo;
        this.groupTitle = groupTitle;
        this.hourLabel = hourLabel;
        this.introduceInfo = introduceInfo;
        this.introduceName = introduceName;
        this.introducePhone = introducePhone;
        this.introducerExplainInfo = introducerExplainInfo;
        this.introducerMagicNum = introducerMagicNum;
        this.ivBack = ivBack;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.lin3 = lin3;
        this.lin4 = lin4;
        this.lin5 = lin5;
        this.lin6 = lin6;
        this.lin7 = lin7;
        this.lin8 = lin8;
        this.lin9 = lin9;
        this.linGoodsGive = linGoodsGive;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.mark = mark;
        this.minutesLabel = minutesLabel;
        this.operatorInfo = operatorInfo;
        this.orderCode = orderCode;
        this.orderGoods = orderGoods;
        this.orderInfo = orderInfo;
        this.orderTime = orderTime;
        this.payButton = payButton;
        this.payTime = payTime;
        this.payTimeTitle = payTimeTitle;
        this.payType = payType;
        this.productList = productList;
        this.remarkButton = remarkButton;
        this.salesAfter = salesAfter;
        this.secondsLabel = secondsLabel;
        this.storeName = storeName;
        this.titleTag = titleTag;
        this.titleText = titleText;
        this.topView = topView;
    }

    /**
     * Returns the root passed to bind, which for either inflate overload is the freshly inflated
     * LinearLayout; this is the view to place on screen or return to a host, since the other
     * fields point into its tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attaching: the root gets no layout params from a
     * parent and sits in no hierarchy, so the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static StoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it; with false, parent may be null and, when given, only informs the layout params of the
     * root.
     */
    @NonNull
    public static StoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested: with true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search and cast the wrong view. Passing parent still lets the inflater create layout
        // params that fit it.
        View root = inflater.inflate(R.layout.store_order_details, parent, false);
        if (attachToParent) {
            // Adding the root by hand after inflation gives the same attached result as inflating
            // with attachToRoot, while root keeps pointing at the inflated layout rather than the
            // parent.
            parent.addView(root);
        }
        // If the layout lacks any required ID, bind throws here, and when attachToParent was true
        // the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only one made by inflate, but it
     * must be given that layout's root, because the final cast requires a LinearLayout. Lookups
     * run in declaration order and the first miss ends the block, so when several views are absent
     * only the earliest is reported: if amountTotal and payType were both missing, the message
     * would name amountTotal, since it is looked up first.
     */
    @NonNull
    public static StoreOrderDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
        int id;
        // The labeled block lets every failed lookup jump to the shared error code after it with
        // one break instead of repeating the throw for each view; the block can only be left by a
        // break or by its final return.
        missingId: {
            // id is reassigned before every lookup, rather than each lookup using the constant
            // directly, because the code after the block reads id to name the view that was
            // missing.
            id = R.id.afterInfoButton;
            // findChildViewById returns null when no view under rootView carries this ID, and the
            // check below turns that null into a break.
            TextView afterInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (afterInfoButton == null) {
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

            id = R.id.countdown;
            CornerView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            id = R.id.couponFee;
            TextView couponFee = ViewBindings.findChildViewById(rootView, id);
            if (couponFee == null) {
                break missingId;
            }

            // The ID here is customer_details while the field is customerDetails; the error
            // message uses the resource name, so a miss at this step reports customer_details, not
            // the field name.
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

            id = R.id.giveList;
            RecyclerView giveList = ViewBindings.findChildViewById(rootView, id);
            if (giveList == null) {
                break missingId;
            }

            id = R.id.givelayout;
            LinearLayout givelayout = ViewBindings.findChildViewById(rootView, id);
            if (givelayout == null) {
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

            id = R.id.hourLabel;
            TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
            if (hourLabel == null) {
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

            id = R.id.introducerExplainInfo;
            LinearLayout introducerExplainInfo = ViewBindings.findChildViewById(rootView, id);
            if (introducerExplainInfo == null) {
                break missingId;
            }

            id = R.id.introducerMagicNum;
            TextView introducerMagicNum = ViewBindings.findChildViewById(rootView, id);
            if (introducerMagicNum == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The numbered containers lin1 to lin9 are each looked up on their own; all nine must
            // exist, and their order here also decides which one is reported when several are
            // missing.
            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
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

            id = R.id.linGoodsGive;
            LinearLayout linGoodsGive = ViewBindings.findChildViewById(rootView, id);
            if (linGoodsGive == null) {
                break missingId;
            }

            // These two lookups are where a layout that declares ll1 or ll2 with a class other
            // than FrameLayout would fail with a ClassCastException rather than the missing-view
            // error.
            id = R.id.ll1;
            FrameLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            FrameLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.mark;
            TextView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.minutesLabel;
            TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (minutesLabel == null) {
                break missingId;
            }

            id = R.id.operatorInfo;
            TextView operatorInfo = ViewBindings.findChildViewById(rootView, id);
            if (operatorInfo == null) {
                break missingId;
            }

            id = R.id.orderCode;
            TextView orderCode = ViewBindings.findChildViewById(rootView, id);
            if (orderCode == null) {
                break missingId;
            }

            id = R.id.orderGoods;
            CornerView orderGoods = ViewBindings.findChildViewById(rootView, id);
            if (orderGoods == null) {
                break missingId;
            }

            id = R.id.orderInfo;
            CornerView orderInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderInfo == null) {
                break missingId;
            }

            id = R.id.orderTime;
            TextView orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.payButton;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.payTime;
            TextView payTime = ViewBindings.findChildViewById(rootView, id);
            if (payTime == null) {
                break missingId;
            }

            // Checked like every other view, so bind throws here if the layout lacks payTimeTitle,
            // before any later lookup runs.
            id = R.id.payTimeTitle;
            TextView payTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (payTimeTitle == null) {
                break missingId;
            }

            id = R.id.payType;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.productList;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.remarkButton;
            TextView remarkButton = ViewBindings.findChildViewById(rootView, id);
            if (remarkButton == null) {
                break missingId;
            }

            id = R.id.salesAfter;
            TextView salesAfter = ViewBindings.findChildViewById(rootView, id);
            if (salesAfter == null) {
                break missingId;
            }

            id = R.id.secondsLabel;
            TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondsLabel == null) {
                break missingId;
            }

            // Looked up by the snake_case ID store_name, so a miss at this step reports store_name
            // in the message, while the field is called storeName.
            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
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

            // The last lookup; reaching the return below means every lookup above found its view.
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only now, after all lookups, so a root of another
            // class passes every lookup and then fails here with a ClassCastException, not with
            // the missing-view error.
            return new StoreOrderDetailsBinding((LinearLayout) rootView, afterInfoButton,
                    amountPayable, amountTotal, backgroundView, beautyEmployeeName,
                    beautyEmployeeNameLabel, beautyRewardStr, cancelButton, careEmployeeName,
                    careEmployeeNameLabel, careRewardStr, copyOrderCode, countdown, couponFee,
                    customerDetails, customerMagicNum, customerName, customerPhone,
                    customerRewardExplain, customerRewardInfo, deleteButton, disbursements,
                    discountFee, divider1, divider2, employeeRewardExplain, employeeRewardInfo,
                    giveList, givelayout, groupInfo, groupTitle, hourLabel, introduceInfo,
                    introduceName, introducePhone, introducerExplainInfo, introducerMagicNum, ivBack,
                    lin1, lin2, lin3, lin4, lin5, lin6, lin7, lin8, lin9, linGoodsGive, ll1, ll2,
                    mark, minutesLabel, operatorInfo, orderCode, orderGoods, orderInfo, orderTime,
                    payButton, payTime, payTimeTitle, payType, productList, remarkButton, salesAfter,
                    secondsLabel, storeName, titleTag, titleText, topView);
        }
        // Reached only through a break, so id holds the first lookup that returned null. The
        // message carries the full resource name, for example "com.callevan.magicstature:id/payType"
        // if that view were the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind's non-null result always holds every view,
        // and a layout mismatch surfaces at bind time rather than at the first use of some field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
