/*
 * Turns taps on the action buttons inside each order row of the order-management list into order
 * actions: viewing logistics, confirming receipt, paying, cancelling, deleting, buying again,
 * after-sales and editing the remark. Each tap reads the row's order from the fragment, then
 * either opens a confirmation or custom dialog, calls the shared `service` through Retrofit's
 * async `enqueue`, or routes to another screen with ARouter. Results flow back through the
 * fragment: fetched detail models are stored on it before navigating, the chosen cancel reason
 * lives on it, and `requestData` is called to reload the list after a change succeeds. Many
 * branches split on the order's `channel` value, so the same button can lead to different
 * endpoints and screens.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerFragment2
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareUpDownModel

/**
 * Holds only the fragment it serves and keeps no state of its own; all shared state is read from
 * or written to that fragment.
 */
internal class OrderItemChildClickListener(val fragment: OrderManagerFragment2) : OnItemChildClickListener {
    /**
     * Dispatches on the id of the tapped child view; an id that matches no branch does nothing.
     * Most branches cast `fragment.context` to AppCompatActivity, so the fragment must be attached
     * to one, or the cast throws.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is looked up in fragment.dataSource rather than the adapter's own list, so the
        // two must hold the same rows in the same order.
        val orderItemModel = fragment.dataSource[position]
        // Each branch closes over `orderItemModel`, so callbacks that run after the network
        // replies still act on the order that was tapped, even if the list has been reloaded
        // since.
        when (view.id) {
            R.id.expressButton -> {
                // For channel 2 orders the logistics view is a separate screen fed by a fresh
                // detail request; other channels show the express fields already on the row.
                if (orderItemModel.channel == 2) {
                    service.requestWelfareOrderDetail(orderItemModel.orderCode)
                        .enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<OrderDetailModel>>,
                                response: Response<MSModel<OrderDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                // Retrofit's `body()` is null for non-successful HTTP responses,
                                // and `data` may be null inside a successful one; either case
                                // skips navigation silently.
                                val detailModel: OrderDetailModel? = response.body()?.data
                                detailModel?.let {
                                    // The fragment's root view is made visible and the detail is
                                    // stored on the fragment before routing, so the route's
                                    // argument is read back from
                                    // `fragment.welfareOrderDetailModel`.
                                    fragment.vb.root.visibility = View.VISIBLE
                                    fragment.welfareOrderDetailModel = detailModel
                                    // Order status 5 goes to the cancel-progress screen under the
                                    // key "model"; every other status goes to the follow screen
                                    // under the key "detailModel". The two screens expect
                                    // different extra keys.
                                    if (detailModel.orderStatus == 5) {
                                        ARouter.getInstance()
                                            .build("/activity/WelfareOrderCancelProgress")
                                            .withObject("model", fragment.welfareOrderDetailModel)
                                            .navigation(fragment.context)
                                    } else {
                                        ARouter.getInstance()
                                            .build("/activity/WelfareOrderFollow")
                                            .withObject("detailModel", fragment.welfareOrderDetailModel)
                                            .navigation(fragment.context)
                                    }
                                }
                            }
                        })

                } else {
                    // Both the company name and the tracking number must be non-empty. For
                    // example, a row with a company name but an empty number falls through to the
                    // toast.
                    if (orderItemModel.expressCompanyName.isNotEmpty() && orderItemModel.expressNo.isNotEmpty()) {
                        // The message dialog only displays the two fields; its OK handler
                        // dismisses it and makes no request.
                        MessageDialog.build(fragment.context as AppCompatActivity)
                            .setTitle("提示信息")
                            .setMessage("物流公司：${orderItemModel.expressCompanyName}\n 物流单号:${orderItemModel.expressNo}")
                            .setCancelButton(
                                "取消"
                            )
                            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                                override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                    baseDialog.doDismiss()
                                    return false
                                }
                            })
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .show()
                    } else {
                        ToastUtils.show("暂无物流信息")
                    }
                }
            }

            // Confirming receipt uses the numeric `orderId` for channel 2 but the `orderCode` for
            // every other channel, and the two paths reload the list differently.
            R.id.receiveButton -> {
                // The request is sent only from the dialog's OK handler, so nothing reaches the
                // server unless the user confirms.
                if (orderItemModel.channel == 2) {
                    MessageDialog.build(fragment.context as AppCompatActivity)
                        .setTitle("确认收货吗？")
                        .setMessage("")
                        .setCancelButton(
                            "取消"
                        )
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                // `confirmWelfareOrder` takes `orderId`, unlike every other call
                                // in this listener, which is keyed by `orderCode`.
                                service.confirmWelfareOrder(orderItemModel.orderId)
                                    .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                        override fun onResponse(
                                            p0: Call<MSBaseModel?>,
                                            response: Response<MSBaseModel?>
                                        ) {
                                            super.onResponse(p0, response)
                                            // The tip and reload run only when a body came back; a
                                            // failed call leaves the list as it was and shows
                                            // nothing here.
                                            response.body()?.let {
                                                showTips("确认收货成功")
                                                // Reloads with no arguments, while the non-channel-2
                                                // path passes `(false, true)`; those arguments are
                                                // interpreted by the fragment's `requestData`.
                                                fragment.requestData()
                                            }
                                        }

                                    })
                                return false
                            }
                        })
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()

                } else {
                    // This path builds the dialog from `fragment.activity` instead of
                    // `fragment.context`, and the cast has the same AppCompatActivity requirement.
                    MessageDialog.build(fragment.activity as AppCompatActivity)
                        .setTitle("确认收货吗？")
                        .setMessage("")
                        .setCancelButton(
                            "取消"
                        )
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                // Ordinary receipt confirmation is keyed by `orderCode` and goes
                                // to `confirmReceive`.
                                service.confirmReceive(orderItemModel.orderCode)
                                    .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                        override fun onResponse(
                                            p0: Call<MSBaseModel?>,
                                            response: Response<MSBaseModel?>
                                        ) {
                                            super.onResponse(p0, response)
                                            response.body()?.let {
                                                showTips("确认收货成功")
                                                fragment.requestData(false, true)
                                            }
                                        }

                                    })
                                return false
                            }
                        })
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()

                }
            }

            // Copies only the order code and payable fee into a new PayModel; the pay screens
            // receive nothing else from the row.
            R.id.payButton -> {
                val payModel = PayModel()
                payModel.orderCode = orderItemModel.orderCode
                payModel.payableFee = orderItemModel.payableFee
                // Routing by channel: channel 0 goes to "/activity/orderPay". Channel 2 goes to
                // "/activity/pay" with flag 1. Any other value, for example 1, goes to
                // "/activity/pay" with no flag extra.
                if (orderItemModel.channel == 0) {
                    ARouter.getInstance()
                        .build("/activity/orderPay")
                        .withObject("model", payModel)
                        .navigation(fragment.context)
                } else if (orderItemModel.channel == 2) {
                    ARouter.getInstance()
                        .build("/activity/pay")
                        .withObject("model", payModel)
                        .withInt("flag", 1)
                        .navigation(fragment.context)
                } else {
                    ARouter.getInstance()
                        .build("/activity/pay")
                        .withObject("model", payModel)
                        .navigation(fragment.context)
                }
            }

            R.id.cancelButton -> {
                // Channel 2 cancellations need a reason chosen from a custom bottom sheet; other
                // channels get a simple confirmation dialog.
                if (orderItemModel.channel == 2) {
                    // This local `view` shadows the tapped-view parameter for the rest of this
                    // block, so `view` below means the inflated sheet.
                    val view = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.dialog_welfare_order_cancel_reason, null)
                    val cancelIv = view.findViewById<ImageView>(R.id.cancelButton)
                    val reason1Layout = view.findViewById<LinearLayout>(R.id.lin_reason1)
                    val modifyAddressLayout = view.findViewById<LinearLayout>(R.id.lin_edit_address)
                    val modifyAddressTv = view.findViewById<TextView>(R.id.editAddressButton)
                    val reason2Layout = view.findViewById<LinearLayout>(R.id.lin_reason2)
                    val reason3Layout = view.findViewById<LinearLayout>(R.id.lin_reason3)
                    val reason4Layout = view.findViewById<LinearLayout>(R.id.lin_reason4)
                    val reason5Layout = view.findViewById<LinearLayout>(R.id.lin_reason5)
                    val reasonIv1 = view.findViewById<ImageView>(R.id.img_reason1)
                    val reasonIv2 = view.findViewById<ImageView>(R.id.img_reason2)
                    val reasonIv3 = view.findViewById<ImageView>(R.id.img_reason3)
                    val reasonIv4 = view.findViewById<ImageView>(R.id.img_reason4)
                    val reasonIv5 = view.findViewById<ImageView>(R.id.img_reason5)
                    val commitBtn = view.findViewById<ImageView>(R.id.btn_commit)
                    val cancelBtn = view.findViewById<ImageView>(R.id.btn_cancel)
                    // The dialog is created before the click listeners are wired so that the
                    // address-edit, commit and close handlers can all dismiss it.
                    val dialog = Dialog(fragment.context as AppCompatActivity, R.style.ActionSheetDialogStyle)
                    // Only the first reason offers editing the address instead of cancelling
                    reason1Layout.setOnClickListener {
                        modifyAddressLayout.visibility = View.VISIBLE
                        reasonIv1.setImageResource(R.drawable.order_cancel_selected)
                        reasonIv2.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv3.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv4.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv5.setImageResource(R.drawable.order_cancel_normal)
                        // Reason indices 0 through 4 are stored on the fragment in list order, and
                        // the commit handler sends that index to the server as is.
                        fragment.currentCancelReason = 0
                    }

                    // Choosing to edit the address abandons the cancellation: the sheet closes
                    // first, then the welfare detail is fetched and passed to the address-edit
                    // screen.
                    modifyAddressTv.setOnClickListener {
                        dialog.dismiss()
                        service.requestWelfareOrderDetail(orderItemModel.orderCode)
                            .enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
                                override fun onResponse(
                                    call: Call<MSModel<OrderDetailModel>>,
                                    response: Response<MSModel<OrderDetailModel>>
                                ) {
                                    super.onResponse(call, response)
                                    val detailModel: OrderDetailModel? = response.body()?.data
                                    detailModel?.let {
                                        fragment.vb.root.visibility = View.VISIBLE
                                        fragment.welfareOrderDetailModel = detailModel
                                        ARouter.getInstance()
                                            .build("/activity/WelfareOrderAddressEdit")
                                            .withObject("model", fragment.welfareOrderDetailModel)
                                            .navigation(fragment.context)
                                    }
                                }
                            })
                    }

                    // Every reason handler resets all five icons before marking its own, so
                    // exactly one reason shows as selected after any tap. Reasons 2 to 5 also hide
                    // the address-edit row that reason 1 reveals.
                    reason2Layout.setOnClickListener {
                        modifyAddressLayout.visibility = View.GONE
                        reasonIv1.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv2.setImageResource(R.drawable.order_cancel_selected)
                        reasonIv3.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv4.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv5.setImageResource(R.drawable.order_cancel_normal)
                        fragment.currentCancelReason = 1
                    }

                    reason3Layout.setOnClickListener {
                        modifyAddressLayout.visibility = View.GONE
                        reasonIv1.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv2.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv3.setImageResource(R.drawable.order_cancel_selected)
                        reasonIv4.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv5.setImageResource(R.drawable.order_cancel_normal)
                        fragment.currentCancelReason = 2
                    }

                    reason4Layout.setOnClickListener {
                        modifyAddressLayout.visibility = View.GONE
                        reasonIv1.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv2.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv3.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv4.setImageResource(R.drawable.order_cancel_selected)
                        reasonIv5.setImageResource(R.drawable.order_cancel_normal)
                        fragment.currentCancelReason = 3
                    }

                    reason5Layout.setOnClickListener {
                        modifyAddressLayout.visibility = View.GONE
                        reasonIv1.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv2.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv3.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv4.setImageResource(R.drawable.order_cancel_normal)
                        reasonIv5.setImageResource(R.drawable.order_cancel_selected)
                        fragment.currentCancelReason = 4
                    }

                    // Reads the reason from the fragment rather than from the sheet, with -1
                    // meaning no reason has been picked. The sheet itself keeps no selection.
                    commitBtn.setOnClickListener {
                        if (fragment.currentCancelReason == -1) {
                            ToastUtils.show("请选择取消原因")
                        } else {
                            // Sends the order code with the reason index, for example 2 when the
                            // third reason was tapped.
                            service.cancelWelfareOrder(orderItemModel.orderCode, fragment.currentCancelReason)
                                .enqueue(object : NetworkCallback<MSModel<WelfareOrderCancelModel>>() {
                                    override fun onResponse(
                                        p0: Call<MSModel<WelfareOrderCancelModel>>,
                                        response: Response<MSModel<WelfareOrderCancelModel>>
                                    ) {
                                        super.onResponse(p0, response)
                                        // The sheet stays open until a body comes back, so a
                                        // failed cancel leaves it on screen for another try.
                                        response.body()?.let {
                                            dialog.dismiss()
                                            fragment.requestData()
                                        }
                                    }
                                })
                        }
                    }

                    // The close icon and the cancel button both only dismiss the sheet; neither
                    // sends a request.
                    cancelIv.setOnClickListener { dialog.dismiss() }
                    cancelBtn.setOnClickListener { dialog.dismiss() }
                    // The window is configured after `setContentView` and before `show`, the order
                    // that makes the width, height and gravity settings apply to the shown dialog.
                    dialog.setContentView(view)
                    dialog.setCancelable(true)
                    // Bottom gravity, zero decor padding and MATCH_PARENT width together make the
                    // dialog a full-width sheet along the bottom edge.
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                } else {
                    // Non-channel-2 cancellation sends no reason: one confirmation, then
                    // `cancelOrder` with the order code alone.
                    MessageDialog.build(fragment.context as AppCompatActivity)
                        .setTitle("您确定取消订单吗？")
                        .setMessage("")
                        .setCancelButton(
                            "取消"
                        )
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                service.cancelOrder(orderItemModel.orderCode)
                                    .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                        override fun onResponse(
                                            p0: Call<MSBaseModel?>,
                                            response: Response<MSBaseModel?>
                                        ) {
                                            super.onResponse(p0, response)
                                            // The success tip and list reload happen only when the
                                            // cancel call returns a body.
                                            response.body()?.let {
                                                showTips("取消订单成功")
                                                fragment.requestData()
                                            }
                                        }

                                    })
                                return false
                            }
                        })
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()
                }
            }

            // Deletion is the same for every channel: confirm, call `deleteOrder` with the order
            // code, then reload on success.
            R.id.deleteButton -> {
                MessageDialog.build(fragment.context as AppCompatActivity)
                    .setTitle("您确定删除订单吗？")
                    .setMessage("")
                    .setCancelButton(
                        "取消"
                    )
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                            service.deleteOrder(orderItemModel.orderCode)
                                .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                    override fun onResponse(
                                        p0: Call<MSBaseModel?>,
                                        response: Response<MSBaseModel?>
                                    ) {
                                        super.onResponse(p0, response)
                                        response.body()?.let {
                                            showTips("删除订单成功")
                                            fragment.requestData()
                                        }
                                    }

                                })
                            return false
                        }
                    })
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .show()
            }

            // Buying again is not gated by channel here. It chains two requests: first the welfare
            // order detail, then an availability check built from that detail.
            R.id.buyButton -> {
                service.requestWelfareOrderDetail(orderItemModel.orderCode)
                    .enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<OrderDetailModel>>,
                            response: Response<MSModel<OrderDetailModel>>
                        ) {
                            super.onResponse(call, response)
                            val detailModel: OrderDetailModel? = response.body()?.data
                            detailModel?.let {
                                fragment.vb.root.visibility = View.VISIBLE
                                fragment.welfareOrderDetailModel = detailModel
                                // The availability check is posted as raw JSON with two keys:
                                // "orderCodes", which holds the single order code, and
                                // "orderList", which holds the detail's element list serialized by
                                // Gson.
                                val requestMap = mutableMapOf<String, Any>()
                                requestMap["orderCodes"] = fragment.welfareOrderDetailModel.orderCode
                                requestMap["orderList"] = fragment.welfareOrderDetailModel.orderElementList
                                // The media type is set explicitly to UTF-8 JSON on the body that
                                // Gson produces.
                                val requestBody =
                                    Gson().toJson(requestMap).toRequestBody("application/json; charset=UTF-8".toMediaType())
                                // This callback's `response` parameter shadows the outer detail
                                // response, so inside it `response` is the availability result.
                                service.queryUpDown(requestBody).enqueue(object :
                                    NetworkCallback<MSModel<WelfareUpDownModel>>() {
                                    override fun onResponse(
                                        call: Call<MSModel<WelfareUpDownModel>>,
                                        response: Response<MSModel<WelfareUpDownModel>>
                                    ) {
                                        super.onResponse(call, response)
                                        // A `buyAgain` of 0 stops the flow with an alert; any
                                        // other value with non-null data goes on to build the
                                        // goods list. Null data does neither.
                                        response.body()?.let { model ->
                                            if (model.data?.buyAgain == 0) {
                                                // Reuses the shared common-alert layout: the title
                                                // view carries the message, and the button labelled
                                                // by `R.id.commit` only closes the alert.
                                                val view = LayoutInflater.from(fragment.context)
                                                    .inflate(R.layout.dialog_alert_common, null)
                                                val titleText = view.findViewById<TextView>(R.id.title)
                                                val cancelText = view.findViewById<TextView>(R.id.commit)
                                                titleText.text = "商品已下架不能购买，看看其他商品吧"
                                                cancelText.text = "确定"
                                                val dialog = Dialog(
                                                    fragment.context as AppCompatActivity,
                                                    R.style.ActionSheetDialogStyle
                                                )
                                                cancelText.setOnClickListener { dialog.dismiss() }
                                                dialog.setContentView(view)
                                                dialog.setCancelable(true)
                                                // The alert is centred and sized to its content,
                                                // unlike the full-width bottom sheet used for cancel
                                                // reasons.
                                                dialog.window?.setGravity(Gravity.CENTER)
                                                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                                                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                                dialog.show()
                                            } else if (model.data != null) {
                                                // Builds the goods list for the confirm screen from
                                                // the element list returned by the availability
                                                // check, not from the earlier detail request.
                                                val list = mutableListOf<WelfareGoodsDetailModel>()
                                                model.data!!.orderElementList.forEach { orderElementModel ->
                                                    val model = WelfareGoodsDetailModel()
                                                    model.productOrPackageId = orderElementModel.commodityId
                                                    model.buyNum = orderElementModel.buyNum
                                                    model.type = orderElementModel.commodityType
                                                    model.coverUrl = orderElementModel.commodityCoverUrl
                                                    model.title = orderElementModel.commodityName
                                                    model.salePrice = orderElementModel.unitPrice
                                                    model.stock = orderElementModel.stock
                                                    // Never re-order more than what is in stock
                                                    if (orderElementModel.buyNum >= orderElementModel.stock) {
                                                        // Clamps the quantity to the stock. For example,
                                                        // buyNum 3 with stock 2 becomes 2, and buyNum 2 with
                                                        // stock 2 stays 2.
                                                        model.buyNum = orderElementModel.stock
                                                    }
                                                    // Package contents are copied only when the element
                                                    // has a non-null, non-empty package list; otherwise
                                                    // `packageDetailVoList` keeps whatever default the
                                                    // goods model gives it.
                                                    if (orderElementModel.packageElementList != null && orderElementModel.packageElementList.size > 0) {
                                                        // Each package element is renamed field by field
                                                        // into the confirm screen's shape, from the
                                                        // productServer* names to the commodity* names, and
                                                        // quantity becomes `commodityNum`.
                                                        val packageList = ArrayList<packageDetailVoList>()
                                                        orderElementModel.packageElementList.forEach { packageElement ->
                                                            val packageElementModel = packageDetailVoList()
                                                            packageElementModel.commodityId =
                                                                packageElement.productServerId
                                                            packageElementModel.commodityName =
                                                                packageElement.productServerName
                                                            packageElementModel.commodityType =
                                                                packageElement.productServerType
                                                            packageElementModel.coverUrl =
                                                                packageElement.productServerCoverUrl
                                                            packageElementModel.price = packageElement.unitPrice
                                                            packageElementModel.commodityNum =
                                                                packageElement.productServerNum
                                                            packageList.add(packageElementModel)
                                                        }
                                                        model.packageDetailVoList = packageList
                                                    }
                                                    list.add(model)
                                                }
                                                // Unlike the other routes in this listener, this
                                                // navigation passes no context argument.
                                                ARouter.getInstance()
                                                    .build("/activity/WelfareOrderConfirm")
                                                    .withObject("selectedGoods", list)
                                                    .navigation()
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    })
            }

            // After-sales fetches the shop order detail instead of the welfare one, stores it on
            // the fragment, then opens the sales-type selection screen with it.
            R.id.afterSaleButton -> {
                service.requestShopOrderDetail(orderItemModel.orderCode)
                    .enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<ShopOrderDetailModel>>,
                            response: Response<MSModel<ShopOrderDetailModel>>
                        ) {
                            super.onResponse(call, response)
                            val detailModel: ShopOrderDetailModel? = response.body()?.data
                            detailModel?.let {
                                // It follows the same pattern as the other detail fetches: the
                                // root is shown and the model is stored on the fragment before
                                // routing reads it back.
                                fragment.vb.root.visibility = View.VISIBLE
                                fragment.shopOrderDetailModel = detailModel
                                ARouter.getInstance()
                                    .build("/activity/ShopOrderSelectSalesType")
                                    .withObject("detailModel", fragment.shopOrderDetailModel)
                                    .navigation(fragment.context)
                            }
                        }
                    })
            }

            // Opens a centred dialog for editing the order remark, pre-filled from the row.
            R.id.editRemarkButton -> {
                val view = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_update_remark, null)
                val commitBtn = view.findViewById<ImageView>(R.id.commitBtn)
                val cancelBtn = view.findViewById<ImageView>(R.id.cancelButton)
                val remarkEt = view.findViewById<EditText>(R.id.remark)
                // An empty remark leaves the field as the layout defines it instead of setting an
                // empty string.
                if (orderItemModel.remark.isNotEmpty()) {
                    remarkEt.setText(orderItemModel.remark)
                }
                val dialog = Dialog(fragment.context as AppCompatActivity, R.style.ActionSheetDialogStyle)
                cancelBtn.setOnClickListener { dialog.dismiss() }
                // Validation runs on each commit tap, and only a remark that passes both checks is
                // sent.
                commitBtn.setOnClickListener {
                    val remark = remarkEt.text.toString()
                    if (remark.isEmpty()) {
                        ToastUtils.show("请填写备注")
                    } else if (remark.length > 50) {
                        ToastUtils.show("最多输入50个字")
                    } else {
                        // Sends the order code and the new remark; the list reloads only once a
                        // body arrives.
                        service.updateRemark(orderItemModel.orderCode, remark)
                            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                override fun onResponse(
                                    p0: Call<MSBaseModel?>,
                                    response: Response<MSBaseModel?>
                                ) {
                                    super.onResponse(p0, response)
                                    response.body()?.let {
                                        showTips("操作成功")
                                        fragment.requestData()
                                    }
                                }

                            })
                        // The dialog closes as soon as the request is queued, so success or
                        // failure shows up after it is gone, through the tip and the reload.
                        dialog.dismiss()
                    }
                }

                // The same window setup as the reason sheet, but with centred gravity and
                // content-sized width.
                dialog.setContentView(view)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
    }

}
