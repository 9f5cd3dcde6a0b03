/*
 * Order detail screen for a welfare order. requestData fetches the order by orderCode on initData,
 * after actions and on every onResume, and refreshUI redraws the amounts, address, goods and the
 * buttons that fit orderStatus. The pay, cancel-with-reason, confirm-receipt, delete, buy-again
 * and logistics or cancel-progress actions each call the service or route to another screen, and
 * cancel and receipt reload the order once a reply body arrives.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.databinding.ActivityWelfareOrderDetailBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderelementlistModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareUpDownModel

const val routeActivityWelfareOrderDetail = "/activity/WelfareOrderDetail"

class WelfareOrderDetailActivity : BaseActivity() {

    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Key for the detail, cancel and delete requests; the confirm-receipt call uses
     * detailModel.orderId instead.
     */
    @JvmField
    var orderCode: String = ""

    @JvmField
    var model: OrderItemModel = OrderItemModel()

    /**
     * The chosen cancel reason, as an index from 0 to 4, or -1 for none. It is a field, so a
     * choice made in one cancel dialog is still set when the next one opens.
     */
    var currentCancelReason = -1

    lateinit var vb: ActivityWelfareOrderDetailBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The last order detail returned by the server; refreshUI and every action read from it.
     */
    var detailModel: OrderDetailModel = OrderDetailModel()

    override fun initData(savedInstanceState: Bundle?) {
        // The whole screen stays hidden until a reply with data arrives.
        vb.root.visibility = View.GONE

        requestData()

        // The customer-belong row is hidden on every load of this screen.
        vb.linCustomerBelong.visibility = View.GONE
    }

    /**
     * Requested on initData, after each cancel or receipt confirmation that returns a body, and on
     * every onResume. A reply without a body or data changes nothing, which leaves the screen
     * hidden if nothing has loaded yet.
     */
    fun requestData() {
        showLoading()
        service.requestWelfareOrderDetail(orderCode).enqueue(object :
            NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel>>, response: Response<MSModel<OrderDetailModel>>) {
                super.onResponse(call, response)
                response.body()?.let {
                    it.data?.let { data->
                        vb.root.visibility = View.VISIBLE
                        // Replaced wholesale by each reply, so the action handlers read the latest
                        // loaded order.
                        detailModel = data

                        refreshUI()
                    }
                }
            }
        })
    }

    /**
     * Redraws from detailModel. The pay, cancel, express, receive and delivery views are first
     * reset, then the branch for orderStatus 0 to 5 turns on the ones that apply.
     */
    fun refreshUI() {
        vb.stateLabel.text = detailModel.orderStatusValue
        // surplusPayTime is taken as seconds: 5400 gives 5400/60/60 = 1 hour and 5400/60 % 60 = 30
        // minutes.
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}" + "  剩余：" + (detailModel.surplusPayTime / 60 / 60) + "小时" + (detailModel.surplusPayTime / 60 % 60) + "分钟"
        // Hidden first, then shown only when orderAddress is not null.
        vb.receiveSuper.visibility = View.GONE
        detailModel.orderAddress?.let {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = it.consigneeName + "  " + it.consigneePhone
            vb.receiveAddress.text = it.consigneeProvinceName + it.consigneeCityName + it.consigneeAreaName + it.consigneeAddress
        }

        // Exactly one element fills the single-goods block; any other count, zero included, hides
        // it and shows the list.
        if (detailModel.orderElementList.size == 1) {
            val model = detailModel.orderElementList[0]
            vb.goodsName.text = model.commodityName
            vb.goodsPrice.text = "￥" + model.unitPrice
            vb.goodsNum.text = "x" + model.commodityNum
            if (model.commodityCoverUrl.isNotEmpty()) {
                vb.goodsImage.loadCorner(model.commodityCoverUrl, 8.0F)
            }
            else {
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
        }
        else {
            vb.linSingleGoods.visibility = View.GONE
            vb.listView.visibility = View.VISIBLE
            val adapter = OrderGoodsListAdapter(detailModel.orderElementList)
            vb.listView.adapter = adapter
        }

        // The order type is written, but its row is hidden right after.
        vb.orderType.text = detailModel.orderType
        vb.orderType.visibility = View.GONE
        vb.mark.text = detailModel.remark
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        vb.cancelTime.text = detailModel.cancelTime
        vb.goodsTotalPrice.text = "￥" + detailModel.commFee
        vb.expressPrice.text = "-￥" + detailModel.deliveryFee
        vb.discountPrice.text = "-￥" + detailModel.discountFee
        // Amounts are shown as the server sends them, with fixed currency prefixes; the delivery
        // and discount lines carry a minus sign.
        vb.totalPrice.text = "¥ " + detailModel.payableFee
        vb.modou.text = "客户兑换魔豆：" + detailModel.magicBeanFee
        vb.realPrice.text = "门店实付款：¥ " + detailModel.actualFee
        // Reset every action to hidden and the pay type/time rows to shown before the status
        // branches below pick which ones to show.
        vb.linPayType.visibility = View.VISIBLE
        vb.linPayTime.visibility = View.VISIBLE
        vb.payLabel.visibility = View.GONE
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE
        vb.linDelivery.visibility = View.GONE

        // Status 0 shows the pay and cancel buttons and the amount due with the remaining time,
        // and hides the pay type and time rows.
        if (detailModel.orderStatus == 0) {
            vb.pay1Button.visibility = View.VISIBLE
            vb.payButton.visibility = View.VISIBLE
            vb.cancelButton.visibility = View.VISIBLE
            vb.payLabel.visibility = View.VISIBLE
            vb.linPayType.visibility = View.GONE
            vb.linPayTime.visibility = View.GONE
            vb.payTitle.text = "应付款："
        }
        else if (detailModel.orderStatus == 1 || detailModel.orderStatus == 2) {
            // Status 1 or 2 uses the short header background, hides the bottom toolbar and shows
            // no action buttons.
            vb.expressButton.visibility = View.GONE
            vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
            vb.linDelivery.visibility = View.GONE
            vb.toobar.visibility = View.GONE
        }
        else if (detailModel.orderStatus == 3) {
            // Status 3 shows the receive button and the delivery row with its time.
            vb.receiveButton.visibility = View.VISIBLE
            vb.linDelivery.visibility = View.VISIBLE
            vb.deliveryTime.text = detailModel.deliveryTime

            vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
            vb.linDelivery.visibility = View.VISIBLE
            vb.deliveryTime.text = detailModel.deliveryTime
        }
        else if (detailModel.orderStatus == 4) {
            // Status 4 shows a signed-for message in the delivery row, plus the delete and
            // buy-again buttons.
            vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
            vb.linDelivery.visibility = View.VISIBLE
            vb.deliveryTitle.text = "您的订单已签收，感恩您在魔幻身姿福利商城购物"
            vb.deliveryTime.visibility = View.GONE

            vb.deleteButton.visibility = View.VISIBLE
            vb.buyButton.visibility = View.VISIBLE
        }
        else if (detailModel.orderStatus == 5) {
            // Status 5 turns the delivery row into the entry to cancel progress (see
            // deliveryClick), hides the pay rows and shows the cancel time row.
            vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
            vb.linDelivery.visibility = View.VISIBLE
            vb.deliveryTitle.text = "取消/退款进度：您的订单已取消，请查看取消进度详情"
            vb.deliveryTime.visibility = View.GONE
            vb.linPayType.visibility = View.GONE
            vb.linPayTime.visibility = View.GONE
            vb.linCancelTime.visibility = View.VISIBLE

            vb.deleteButton.visibility = View.VISIBLE
            vb.buyButton.visibility = View.VISIBLE
            vb.payTitle.text = "应付款："
        }
    }

    /**
     * Passes the order code and the amount due to the pay screen with flag 1.
     */
    fun payClick(view: View) {
        val model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = detailModel.payableFee.toString()

        ARouter.getInstance().build("/activity/pay").withObject("model", model).withInt("flag", 1).navigation(this)
    }

    /**
     * Bottom sheet with five cancel reasons. Tapping a reason marks its icon, clears the others
     * and sets currentCancelReason to 0 to 4; only the first reason shows the edit-address
     * shortcut. Commit sends orderCode with the index, then closes and reloads once a reply body
     * arrives.
     */
    fun cancelClick(view: View) {
        val context = this
        val linearLayoutDialog =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_welfare_order_cancel_reason, null)
        val cancelButton: ImageView = linearLayoutDialog.findViewById(R.id.cancelButton)
        val linReason1: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_reason1)
        val linEditAddress: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_edit_address)
        val editAddressButton: TextView = linearLayoutDialog.findViewById(R.id.editAddressButton)
        val linReason2: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_reason2)
        val linReason3: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_reason3)
        val linReason4: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_reason4)
        val linReason5: LinearLayout = linearLayoutDialog.findViewById(R.id.lin_reason5)
        val imgReason1: ImageView = linearLayoutDialog.findViewById(R.id.img_reason1)
        val imgReason2: ImageView = linearLayoutDialog.findViewById(R.id.img_reason2)
        val imgReason3: ImageView = linearLayoutDialog.findViewById(R.id.img_reason3)
        val imgReason4: ImageView = linearLayoutDialog.findViewById(R.id.img_reason4)
        val imgReason5: ImageView = linearLayoutDialog.findViewById(R.id.img_reason5)
        val btnCommit: ImageView = linearLayoutDialog.findViewById(R.id.btn_commit)
        val btnCancel: ImageView = linearLayoutDialog.findViewById(R.id.btn_cancel)
        // A new dialog is built on every call; only currentCancelReason survives between calls.
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)

        // Reason 0 is the only one with the edit-address shortcut, and reasons 1 to 4 hide it
        // again.
        linReason1.setOnClickListener {
            linEditAddress.visibility = View.VISIBLE
            imgReason1.setImageResource(R.drawable.order_cancel_selected)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)
            currentCancelReason = 0
        }

        // Closes the dialog and opens the address editor with the whole order; onResume then
        // reloads the order on return.
        editAddressButton.setOnClickListener {
            dialog.dismiss()
            ARouter.getInstance().build("/activity/WelfareOrderAddressEdit").withObject("model", detailModel).navigation(this)
        }

        linReason2.setOnClickListener {
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_selected)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)

            currentCancelReason = 1
        }

        linReason3.setOnClickListener {
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_selected)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)

            currentCancelReason = 2
        }

        linReason4.setOnClickListener {
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_selected)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)

            currentCancelReason = 3
        }

        linReason5.setOnClickListener {
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_selected)

            currentCancelReason = 4
        }

        btnCommit.setOnClickListener {
            // -1 means no reason was chosen in this dialog or any earlier one.
            if (currentCancelReason == -1) {
                ToastUtils.show("请选择取消原因")
            }
            else {
                // The reply type is named like the cancel request model; only the presence of a
                // body is checked.
                service.cancelWelfareOrder(orderCode, currentCancelReason).enqueue(object :
                    NetworkCallback<MSModel<WelfareOrderCancelModel>>() {
                    override fun onResponse(call: Call<MSModel<WelfareOrderCancelModel>>, response: Response<MSModel<WelfareOrderCancelModel>>) {
                        super.onResponse(call, response)

                        // Any reply body closes the dialog and reloads, whatever its content; no
                        // body leaves the dialog open.
                        response.body()?.let {
                            dialog.dismiss()
                            requestData()
                        }
                    }
                })
            }

        }

        // The close icon and the cancel button both just dismiss, and the chosen reason stays set.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        // Bottom-aligned, full width, with no decor padding and a height that wraps its content.
        dialog.setContentView(linearLayoutDialog)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0,0,0,0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Asks for confirmation, then confirms receipt by detailModel.orderId; any reply body shows a
     * tip and reloads the order.
     */
    fun receiveClick(view: View) {
        MessageDialog.build(this)
            .setTitle("确认收货吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener { baseDialog, v ->
                service.confirmWelfareOrder(detailModel.orderId).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)

                        // Any reply body counts as success, whatever its content.
                        response.body()?.let {
                            showTips("确认收货成功")
                            requestData()
                        }
                    }
                })
                false
            }
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .show()
    }

    /**
     * After confirmation, deletes by orderCode and closes this screen once a reply body arrives.
     */
    fun deleteClick(view: View) {
        MessageDialog.build(this)
            .setTitle("您确定删除订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener { baseDialog, v ->
                service.deleteOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)

                        // Any reply body counts as success; the tip is shown before this screen
                        // finishes.
                        response.body()?.let {
                            showTips("删除订单成功")
                            this@WelfareOrderDetailActivity.finish()
                        }
                    }
                })
                false
            }
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .show()
    }

    /**
     * Sends the order code and its elements to ask whether they can be bought again. buyAgain 0
     * shows a centred notice dialog; any other reply with data becomes a goods list for the
     * confirm screen. A reply without a body does nothing.
     */
    fun buyAgainClick(view: View) {
        val map : Map<String, Any> = mapOf(
            "orderCodes" to detailModel.orderCode, // 订单编码
            "orderList" to detailModel.orderElementList // 订单详细
        )
        // Body: orderCodes holds this single order code, and orderList holds the order's elements
        // as received.
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryUpDown(body).enqueue(object : NetworkCallback<MSModel<WelfareUpDownModel>>() {
            override fun onResponse(call: Call<MSModel<WelfareUpDownModel>>, response: Response<MSModel<WelfareUpDownModel>>) {
                super.onResponse(call, response)
                response.body()?.let {
                    // buyAgain is compared through a safe call, so null data never equals 0 and
                    // falls to the next check.
                    if (it.data?.buyAgain == 0) {
                        // Notice dialog built in code: centred, wrap-content in both directions,
                        // and closed by its own button.
                        val linearLayoutDialog =
                            LayoutInflater.from(this@WelfareOrderDetailActivity)
                                .inflate(R.layout.dialog_alert_common, null)
                        val titleView: TextView = linearLayoutDialog.findViewById(R.id.title)
                        val commitView: TextView = linearLayoutDialog.findViewById(R.id.commit)

                        titleView.text = "商品已下架不能购买，看看其他商品吧"
                        commitView.text = "确定"

                        val dialog = Dialog(this@WelfareOrderDetailActivity, R.style.ActionSheetDialogStyle)

                        commitView.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setContentView(linearLayoutDialog)
                        dialog.setCancelable(true)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0,0,0,0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                    else if (it.data != null) {
                        // Each returned element becomes a goods entry for the confirm screen,
                        // carrying id, type, cover, name, price and stock. A reply without data
                        // does nothing.
                        val list = ArrayList<WelfareGoodsDetailModel>()
                        it.data!!.orderElementList.forEach { info ->
                            val model = WelfareGoodsDetailModel()
                            // The quantity starts at the original order's buyNum and may be
                            // lowered to the stock just below.
                            model.productOrPackageId = info.commodityId
                            model.buyNum = info.buyNum
                            model.type = info.commodityType
                            model.coverUrl = info.commodityCoverUrl
                            model.title = info.commodityName
                            model.salePrice = info.unitPrice
                            model.stock = info.stock

                            // 购买数量不超过库存
                            if (info.buyNum >= info.stock) {
                                // For example, buyNum 3 with stock 2 gives 2, equal values stay as
                                // they are, and stock 0 gives 0.
                                model.buyNum = info.stock
                            }

                            // Package parts are copied into packageDetailVoList entries, the shape
                            // that makeOrder on the confirm screen reads back into
                            // packageMadeList.
                            if (info.packageElementList != null && info.packageElementList.isNotEmpty()) {
                                val list1 = ArrayList<packageDetailVoList>()
                                info.packageElementList.forEach { info1 ->
                                    val list2 = packageDetailVoList()
                                    list2.commodityId = info1.productServerId
                                    list2.commodityName = info1.productServerName
                                    list2.commodityType = info1.productServerType
                                    list2.coverUrl = info1.productServerCoverUrl
                                    list2.price = info1.unitPrice
                                    list2.commodityNum = info1.productServerNum
                                    list1.add(list2)
                                }
                                model.packageDetailVoList = list1
                            }

                            list.add(model)
                        }

                        // Only selectedGoods is passed; no goodsModel extra is set here.
                        ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject("selectedGoods", list).navigation()
                    }
                }
            }
        })
    }

    /**
     * Status 5 opens cancel progress with the full order; any other status opens logistics
     * tracking, also with the full order.
     */
    fun deliveryClick(view: View) {
        if (detailModel.orderStatus == 5) { // 取消/退款进度
            ARouter.getInstance().build("/activity/WelfareOrderCancelProgress").withObject("model", detailModel).navigation(this)
        }
        else { // 物流跟踪
            ARouter.getInstance().build("/activity/WelfareOrderFollow").withObject("detailModel", detailModel).navigation(this)
        }
    }

    /**
     * Reloads on every return to this screen, so changes made on the pay, address or progress
     * screens show up.
     */
    override fun onResume() {
        super.onResume()

        requestData()
    }

    /**
     * Rows of the multi-goods list: cover or default image, name, unit price and count.
     */
    class OrderGoodsListAdapter(list: MutableList<OrderelementlistModel>) : BaseQuickAdapter<OrderelementlistModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val itemViewBinding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemViewBinding)
        }

        /**
         * An empty cover URL shows the default border image instead of loading.
         */
        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: OrderelementlistModel) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 8.0F)
            }
            else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥" + item.unitPrice
            holder.viewBinding.goodsNum.text = "×" + item.commodityNum
        }

    }
}
