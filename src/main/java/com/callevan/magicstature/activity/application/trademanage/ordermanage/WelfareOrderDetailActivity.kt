/*
 * Shows one welfare order, fetched by its order code, and offers the actions that fit its status.
 * `initData` and `onResume` both call `requestData`, which stores the server's answer in
 * `detailModel` and then calls `refreshUI` to fill the fields and show or hide rows and buttons by
 * `orderStatus`. The click handlers read `detailModel` and either navigate with ARouter or call
 * the service and then reload or finish. The root view stays hidden until the first good response,
 * so no handler can act on the empty default model.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfareGoodsDetailModel
import com.callevan.magicstature.activity.application.empwelfare.packageDetailVoList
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

/**
 * Bound to `ActivityWelfareOrderDetailBinding`. `detailModel` is the single source for everything
 * drawn and for every action's arguments.
 */
class WelfareOrderDetailActivity : BaseActivity() {

    /**
     * Set in `initContentView`. The base class must call that before `initData`, since `initData`
     * touches `vb` at once.
     */
    lateinit var vb: ActivityWelfareOrderDetailBinding

    @Autowired
    @JvmField
    var orderCode = ""

    @Autowired
    @JvmField
    var model = OrderItemModel()

    /**
     * Index of the chosen cancel reason, 0 to 4 for the five rows in the cancel dialog, or -1 for
     * none yet. It is a field, so a choice made in one opening of the dialog is still set the next
     * time it opens.
     */
    var currentCancelReason = -1
    /**
     * Starts as an empty model and is replaced by each successful detail response. `refreshUI` and
     * the click handlers read it, never a local copy.
     */
    var detailModel = OrderDetailModel()

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Hides the whole screen so no half-filled layout or action button is visible before the first
     * response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.root.visibility = View.GONE
        requestData()

        vb.linCustomerBelong.visibility = View.GONE
    }

    /**
     * Loads the order detail for `orderCode`. It runs from `initData`, from `onResume`, and again
     * after a cancel succeeds, so the same screen refreshes itself after actions and returns from
     * other screens.
     */
    fun requestData(){
        showLoading()
        service.requestWelfareOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel>>, response: Response<MSModel<OrderDetailModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                // A missing body or missing `data` leaves the previous model and UI untouched. On
                // the first load that keeps the screen hidden.
                if (data != null) {
                    vb.root.visibility = View.VISIBLE
                    detailModel = data
                    this@WelfareOrderDetailActivity.refreshUI()
                }
            }
        })
    }

    /**
     * Rebuilds the visible state from `detailModel`. It fills text first, then hides the action
     * buttons and pay label, then reveals only what the current `orderStatus` allows.
     */
    fun refreshUI(){

        vb.stateLabel.text = detailModel.orderStatusValue
        // `surplusPayTime` is treated as seconds. With integer division, 5400 gives 5400/60/60 = 1
        // hour and (5400/60)%60 = 90%60 = 30 minutes, so the label reads "1小时30分钟".
        vb.payLabel.text = "需付款："+"￥"+detailModel.payableFee.toString()+"  剩余："+detailModel.surplusPayTime/60/60+"小时"+(detailModel.surplusPayTime/60)%60+"分钟"


        // The address block is hidden first and shown only when `orderAddress` is present, so an
        // order without one shows no receiver row.
        vb.receiveSuper.visibility = View.GONE
        // 收货信息
        val addressModel = detailModel.orderAddress
        if (null != addressModel) {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = addressModel.consigneeName+"  "+addressModel.consigneePhone
            vb.receiveAddress.text = addressModel.consigneeProvinceName+addressModel.consigneeCityName+addressModel.consigneeAreaName+addressModel.consigneeAddress
        }

        // With exactly one item, the fixed single-goods row is used. Any other count, including
        // zero, hides that row and shows the list, which is empty for zero items.
        if( detailModel.orderElementList.size == 1){

            val orderElementModel = detailModel.orderElementList[0]
            vb.goodsName.text = orderElementModel.commodityName
            vb.goodsPrice.text = "￥"+orderElementModel.unitPrice.toString()
            vb.goodsNum.text = "x"+orderElementModel.commodityNum.toString()

            // An empty cover URL falls back to the default drawable instead of loading nothing.
            // The list adapter below applies the same rule.
            if (orderElementModel.commodityCoverUrl.isNotEmpty()) {
                loadCorner(vb.goodsImage, orderElementModel.commodityCoverUrl, 8f)
            }else{
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
        }
        else{
            // A new adapter is made on every refresh, so the list always mirrors the latest
            // `orderElementList`.
            vb.linSingleGoods.visibility = View.GONE
            vb.listView.visibility = View.VISIBLE
            val adapter = OrderGoodsListAdapter(detailModel.orderElementList)
            vb.listView.adapter = adapter
        }

        // The text is set but the row is hidden right after, so the order type never appears on
        // screen.
        vb.orderType.text = detailModel.orderType
        vb.orderType.visibility = View.GONE
        vb.mark.text = detailModel.remark
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        vb.cancelTime.text = detailModel.cancelTime

        vb.goodsTotalPrice.text = "￥"+detailModel.commFee.toString()
        // Delivery and discount fees are both shown with a leading minus, while `payableFee` and
        // `actualFee` come straight from the model and are not recomputed here.
        vb.expressPrice.text = "-￥"+detailModel.deliveryFee.toString()
        vb.discountPrice.text = "-￥"+detailModel.discountFee.toString()
        vb.totalPrice.text = "¥ "+detailModel.payableFee.toString()
        vb.modou.text = "客户兑换银币："+detailModel.magicBeanFee.toString()
        vb.realPrice.text = "门店实付款：¥ "+detailModel.actualFee.toString()



        // 这里隐藏所有的按钮，然后真是数据来了之后按照具体的情况再显示
        vb.payLabel.visibility = View.GONE
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE
        vb.linDelivery.visibility = View.GONE
        // The pay type/time rows start shown; statuses 0 and 5 hide them again.
        vb.linPayType.visibility = View.VISIBLE
        vb.linPayTime.visibility = View.VISIBLE


        // Statuses outside 0 to 5 fall through with every action button hidden and only the
        // default rows shown.
        when(detailModel.orderStatus){
            // The comment says awaiting payment. This is the only case that shows pay, cancel and
            // the remaining-time label.
            0 ->{
                // 待付款
                vb.pay1Button.visibility = View.VISIBLE
                vb.payButton.visibility = View.VISIBLE
                vb.cancelButton.visibility = View.VISIBLE
                vb.payLabel.visibility = View.VISIBLE

                vb.linPayType.visibility = View.GONE
                vb.linPayTime.visibility = View.GONE


                vb.payTitle.text = "应付款："
            }
            // Statuses 1 and 2 get identical treatment: short header background, delivery row and
            // toolbar hidden, and no action buttons.
            1 -> {

                // 待发货 展示信息不一样
                vb.expressButton.visibility = View.GONE
                vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
                vb.linDelivery.visibility = View.GONE
                vb.toobar.visibility = View.GONE
            }
            2 -> {
                // 待发货 展示信息不一样
                vb.expressButton.visibility = View.GONE
                vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
                vb.linDelivery.visibility = View.GONE
                vb.toobar.visibility = View.GONE
            }
            // Awaiting receipt: shows the confirm-receipt button and the delivery row with the
            // delivery time.
            3 -> {
                // 待收货
                vb.receiveButton.visibility = View.VISIBLE
                vb.linDelivery.visibility = View.VISIBLE
                vb.deliveryTime.text = detailModel.deliveryTime
                vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
                vb.linDelivery.visibility = View.VISIBLE
                vb.deliveryTime.text = detailModel.deliveryTime
            }
            // Finished: the delivery row shows a fixed signed-for message instead of a time, and
            // the delete and buy-again buttons appear.
            4 -> {
                // 已完成
                vb.statusBg.setBackgroundResource(R.drawable.welfare_order_detail_bg_short)
                vb.linDelivery.visibility = View.VISIBLE
                vb.deliveryTitle.text = "您的订单已签收，感恩您在星辰福利商城购物"
                vb.deliveryTime.visibility = View.GONE
                vb.deleteButton.visibility = View.VISIBLE
                vb.buyButton.visibility = View.VISIBLE
            }
            // Cancelled: like status 4, but it also hides the pay rows and shows the cancel time.
            // `deliveryClick` uses the same status to open cancel progress instead of tracking.
            5 ->{
                // 已取消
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
    }

    /**
     * Sends the order code and payable amount to the pay screen. The fee is passed as a string,
     * and `flag` 1 goes along with it.
     */
    fun payClick(view:View){
        val model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = detailModel.payableFee.toString()
        ARouter.getInstance().build("/activity/pay").withObject("model", model)
                .withInt("flag", 1)
                .navigation(this)
    }

    /**
     * Builds and shows the bottom-sheet cancel dialog. The local `view` shadows the clicked view
     * passed in, so every `findViewById` here searches the inflated dialog layout.
     */
    fun cancelClick(view:View){


        val view = LayoutInflater.from(this).inflate(R.layout.dialog_welfare_order_cancel_reason, null)
        val cancelImage = view.findViewById<ImageView>(R.id.cancelButton)
        val linReason1 = view.findViewById<LinearLayout>(R.id.lin_reason1)
        val linEditAddress = view.findViewById<LinearLayout>(R.id.lin_edit_address)
        val editAddressButton = view.findViewById<TextView>(R.id.editAddressButton)
        val linReason2 = view.findViewById<LinearLayout>(R.id.lin_reason2)
        val linReason3 = view.findViewById<LinearLayout>(R.id.lin_reason3)
        val linReason4 = view.findViewById<LinearLayout>(R.id.lin_reason4)
        val linReason5 = view.findViewById<LinearLayout>(R.id.lin_reason5)
        val imgReason1 = view.findViewById<ImageView>(R.id.img_reason1)
        val imgReason2 = view.findViewById<ImageView>(R.id.img_reason2)
        val imgReason3 = view.findViewById<ImageView>(R.id.img_reason3)
        val imgReason4 = view.findViewById<ImageView>(R.id.img_reason4)
        val imgReason5 = view.findViewById<ImageView>(R.id.img_reason5)
        val commitButton = view.findViewById<ImageView>(R.id.btn_commit)
        val cancelButton = view.findViewById<ImageView>(R.id.btn_cancel)
        // Created before the listeners so the edit-address, commit and close buttons can all
        // dismiss it.
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // Each reason row marks only its own icon as selected and stores its index. Only the first
        // reason reveals the edit-address option; the other four hide it again.
        linReason1.setOnClickListener{
            linEditAddress.visibility = View.VISIBLE
            imgReason1.setImageResource(R.drawable.order_cancel_selected)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)
            currentCancelReason = 0
        }
        // Closes the dialog and opens address editing with the full `detailModel`. The order is
        // not cancelled on this path.
        editAddressButton.setOnClickListener{
            dialog.dismiss()
            ARouter.getInstance().build("/activity/WelfareOrderAddressEdit").withObject("model", detailModel).navigation(this)
        }
        linReason2.setOnClickListener{
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_selected)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)
            currentCancelReason = 1
        }
        linReason3.setOnClickListener{
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_selected)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)
            currentCancelReason = 2
        }
        linReason4.setOnClickListener{
            linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_selected)
            imgReason5.setImageResource(R.drawable.order_cancel_normal)
            currentCancelReason = 3
        }
        linReason5.setOnClickListener{linEditAddress.visibility = View.GONE
            imgReason1.setImageResource(R.drawable.order_cancel_normal)
            imgReason2.setImageResource(R.drawable.order_cancel_normal)
            imgReason3.setImageResource(R.drawable.order_cancel_normal)
            imgReason4.setImageResource(R.drawable.order_cancel_normal)
            imgReason5.setImageResource(R.drawable.order_cancel_selected)
            currentCancelReason = 4
        }
        commitButton.setOnClickListener{
            // Nothing is sent until a reason is picked, for example a fresh activity where the
            // value is still -1.
            if (currentCancelReason == -1) {
                ToastUtils.show("请选择取消原因")
            }
            else{
                // Sends the stored index, 0 to 4, as the reason code together with the injected
                // `orderCode`.
                service.cancelWelfareOrder(orderCode, currentCancelReason)
                        .enqueue(object : NetworkCallback<MSModel<WelfareOrderCancelModel>>() {
                            override fun onResponse(call: Call<MSModel<WelfareOrderCancelModel>>, response: Response<MSModel<WelfareOrderCancelModel>>) {
                                super.onResponse(call, response)
                                // An empty body keeps the dialog open. A non-empty body closes it
                                // and reloads, so the status and buttons move to the cancelled
                                // layout.
                                response.body() ?: return
                                dialog.dismiss()
                                this@WelfareOrderDetailActivity.requestData()
                            }
                        })
            }
        }

        cancelImage.setOnClickListener{
            dialog.dismiss()
        }
        cancelButton.setOnClickListener{
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // The window is pinned to the bottom, its padding is removed, and its width is set to
        // match the parent so the sheet spans the full screen.
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = RelativeLayout.LayoutParams.MATCH_PARENT
        lp?.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Asks for confirmation, then confirms receipt using `detailModel.orderId`, not the order
     * code. On a non-empty response it shows a tip and reloads the detail.
     */
    fun receiveClick(view:View){
        MessageDialog.build()
                .setTitle("确认收货吗？")
                .setMessage("")
                .setCancelButton("取消")
                .setOkButton("确定", { dialog, v ->

                    service.confirmWelfareOrder(detailModel.orderId)
                            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                                    super.onResponse(call, response)
                                    response.body() ?: return
                                    showTips("确认收货成功")
                                    this@WelfareOrderDetailActivity.requestData()
                                }
                            })

                    // The OK listener returns false so the dialog closes after the tap while the
                    // request runs in the background.
                    false
                }).setStyle(IOSStyle()).show()
    }

    /**
     * After confirmation, deletes the order by `orderCode`. On a non-empty response it shows a tip
     * and finishes the activity, since there is nothing left to show.
     */
    fun deleteClick(view:View){

        MessageDialog.build()
                .setTitle("您确定删除订单吗？")
                .setMessage("")
                .setCancelButton("取消")
                .setOkButton("确定", { dialog, v ->

                    service.deleteOrder(orderCode)
                            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                                    super.onResponse(call, response)
                                    response.body() ?: return
                                    showTips("删除订单成功")
                                    finish()
                                }
                            })

                    false
                }).setStyle(IOSStyle()).show()
    }
    /**
     * Asks the server whether the order's goods can be bought again. If so, it turns the returned
     * items into cart entries and opens order confirmation with them.
     */
    fun buyAgainClick(view:View){
        // A `LinkedHashMap` keeps the keys in insertion order, so Gson writes a JSON object
        // holding `orderCodes` and then `orderList`.
        val queryList: MutableMap<String, Any?> = LinkedHashMap()
        queryList["orderCodes"] = detailModel.orderCode
        queryList["orderList"] = detailModel.orderElementList

        val jsonString = Gson().toJson(queryList)
        val requestBody = jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryUpDown(requestBody)
                .enqueue(object : NetworkCallback<MSModel<WelfareUpDownModel>?>() {
                    override fun onResponse(call: Call<MSModel<WelfareUpDownModel>?>, response: Response<MSModel<WelfareUpDownModel>?>) {
                        super.onResponse(call, response)

                        val model = response.body() ?: return

                        // A null `data` does not equal 0, so it takes the else branch, where
                        // `model.data ?: return` then stops without navigating.
                        if (model.data?.buyAgain == 0) {
                            // 不能购买，部分或者全部商品下架了
                            val view = LayoutInflater.from(this@WelfareOrderDetailActivity).inflate(R.layout.dialog_alert_common, null)
                            val titleView = view.findViewById<TextView>(R.id.title)
                            val commitView = view.findViewById<TextView>(R.id.commit)
                            titleView.text = "商品已下架不能购买，看看其他商品吧"
                            commitView.text = "确定"
                            // A centred alert with one confirm button. It only informs the user,
                            // and nothing else changes.
                            val dialog = Dialog(this@WelfareOrderDetailActivity, R.style.ActionSheetDialogStyle)
                            commitView.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.setContentView(view)
                            dialog.setCancelable(true)
                            val dialogWindow = dialog.window
                            dialogWindow?.setGravity(Gravity.CENTER)
                            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                            val lp = dialogWindow?.attributes
                            lp?.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                            lp?.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        }
                        else{

                            // 可以购买 组装数据。
                            val selectedGoods = ArrayList<WelfareGoodsDetailModel>()

                            val relevantVo = model.data ?: return
                            for (item in relevantVo.orderElementList) {
                                // Each returned element becomes one cart-style goods entry,
                                // carrying over its id, type, cover, name, price and stock.
                                val good = WelfareGoodsDetailModel()        // 相当于一个购物车的商品
                                good.productOrPackageId = item.commodityId
                                good.buyNum = item.buyNum
                                good.type = item.commodityType
                                good.coverUrl = item.commodityCoverUrl
                                good.title = item.commodityName
                                good.salePrice = item.unitPrice
                                good.stock = item.stock
                                // The quantity is capped at stock. For example, a buy number of 5
                                // with stock of 3 gives 3, while 2 with stock 3 stays 2.
                                if (item.buyNum >= item.stock) {
                                    good.buyNum = item.stock
                                }
                                // Package items get their own list of parts copied from
                                // `packageElementList`. Items with a null or empty list keep
                                // whatever default `packageDetailVoList` the goods model has.
                                if (item.packageElementList != null && item.packageElementList!!.size > 0) {
                                    val packageDetailArrayList = ArrayList<packageDetailVoList>()
                                    for (packageDetailVo in item.packageElementList!!) {
                                        val packageDetail = packageDetailVoList()
                                        packageDetail.commodityId = packageDetailVo.productServerId
                                        packageDetail.commodityName = packageDetailVo.productServerName
                                        packageDetail.commodityType = packageDetailVo.productServerType
                                        packageDetail.coverUrl = packageDetailVo.productServerCoverUrl
                                        packageDetail.price = packageDetailVo.unitPrice
                                        packageDetail.commodityNum = packageDetailVo.productServerNum

                                        packageDetailArrayList.add(packageDetail)
                                    }
                                    good.packageDetailVoList = packageDetailArrayList
                                }
                                selectedGoods.add(good)
                            }
                            // Passes the goods built in this loop, taken from the query response
                            // and not from `detailModel`, to the confirmation screen.
                            ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject("selectedGoods", selectedGoods).navigation()

                        }
                    }
                })






    }

    /**
     * Opens cancel progress for status 5 and order tracking for every other status. Each route
     * passes the whole `detailModel`, under different keys.
     */
    fun deliveryClick(view:View){

        if( detailModel.orderStatus == 5) {
            ARouter.getInstance().build("/activity/WelfareOrderCancelProgress").withObject("model", detailModel).navigation(this)
        }
        else {
            ARouter.getInstance().build("/activity/WelfareOrderFollow").withObject("detailModel", detailModel).navigation(this)
        }
    }

    /**
     * Lists the order items when their count is not exactly one. Each row uses view binding
     * through `ViewBindingCellViewHolder`, created in `onCreateDefViewHolder`.
     */
    class OrderGoodsListAdapter(list: MutableList<OrderelementlistModel>) : BaseQuickAdapter<OrderelementlistModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val binding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Shows the same cover, name, unit price and count as the single-goods row, but with "¥"
         * and "×" in place of "￥" and "x".
         */
        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: OrderelementlistModel) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                loadCorner(holder.viewBinding.goodsImage, item.commodityCoverUrl, 8f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥"+item.unitPrice.toString()
            holder.viewBinding.goodsNum.text = "×"+item.commodityNum.toString()

        }

    }

    /**
     * This also runs right after `initData` on first launch, so the detail is requested twice
     * then. It refreshes the screen on return from the pay, address-edit or other screens opened
     * here.
     */
    override fun onResume() {
        super.onResume()

        requestData()
    }
}
