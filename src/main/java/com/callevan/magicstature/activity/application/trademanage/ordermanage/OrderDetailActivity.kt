/*
 * Shows one order's detail page and lets the user act on it. ARouter injects the order code and
 * the express data, initData hides the root view and calls requestData, and on a response with
 * data the fetched model is stored in detailModel and refreshUI fills every view and picks the
 * action buttons from orderStatus. The cancel and confirm-receipt handlers post to the server
 * behind a confirmation dialog and call requestData again after a response with a body, so the
 * page redraws from fresh data.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderDetailBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityOrderDetail)
class OrderDetailActivity : BaseActivity() {
    lateinit var vb : ActivityOrderDetailBinding
    /**
     * The injected order code, not detailModel.orderCode, is what requestData, cancelClick and
     * receiveClick send; it stays empty if the route gives none.
     */
    @JvmField @Autowired(name = "orderCode") var orderCode : String = ""
    @JvmField @Autowired(name = "model") var model = OrderItemModel()
    /**
     * The express company and number come only from the route and are never taken from the fetched
     * detail, so expressClick depends on the caller passing them.
     */
    @JvmField @Autowired(name = "expressCompanyName") var expressCompanyName = ""
    @JvmField @Autowired(name = "expressNo") var expressNo = ""
    /**
     * Starts as an empty model and is replaced on each fetch that returns data; refreshUI reads
     * nothing else.
     */
    var detailModel : OrderDetailModel = OrderDetailModel()

    override fun getStatusBarBgColor(): Int {
        return color(0xD89F72)
    }
    override fun initContentView(bundle: Bundle?) {
        vb = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The page stays hidden until a response carries data, so a reply with a null body or null
        // data leaves it blank.
        vb.root.visibility = View.GONE
        requestData()
    }

    /**
     * 请求数据
     */
    fun requestData() {
        showLoading()
        getService().requestOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel>>, response: Response<MSModel<OrderDetailModel>>) {
                super.onResponse(call, response)
                // A null body or null data skips the update entirely; detailModel keeps its
                // previous value.
                response.body()?.data?.let {
                    vb.root.visibility = View.VISIBLE
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 刷新数据
     */
    fun refreshUI() {
        vb.stateLabel.text = detailModel.orderStatusValue
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}"
        // 收货信息
        vb.receiveSuper.visibility = View.GONE
        // The section is shown only when orderAddress is non-null, and hidden again when all the
        // checked fields are empty.
        detailModel.orderAddress?.let {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = "${it.consigneeName}  ${it.consigneePhone}"
            vb.receiveAddress.text = "${it.consigneeProvinceName}${it.consigneeCityName}${it.consigneeAreaName}${it.consigneeAddress}"
            if (it.consigneeAreaName.isEmpty() &&
                it.consigneePhone.isEmpty() &&
                it.consigneeProvinceName.isEmpty() &&
                it.consigneeCityName.isEmpty() &&
                it.consigneeAreaName.isEmpty() &&
                it.consigneeAddress.isEmpty()) {
                vb.receiveSuper.visibility = View.GONE
            }
        }
        // 商品信息
        // Only the first entry of orderElementList is displayed; an empty list leaves the goods
        // row as it is.
        detailModel.orderElementList.firstOrNull()?.let { m ->
            vb.goodsName.text = m.commodityName
            // unitPrice is converted to Double before dotNum formats it; commFee, deliveryFee and
            // discountFee below are converted the same way.
            vb.goodsPrice.text = "￥"+m.unitPrice.toDouble().dotNum()
            vb.goodsNum.text = "x"+m.commodityNum
            if (m.commodityCoverUrl.isNotEmpty()) {
                vb.goodsImage.loadCorner(m.commodityCoverUrl, 8f)
            }else {
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
        }
        vb.orderType.text = detailModel.orderType
        vb.mark.text = detailModel.remark
        // A magicType of "1" swaps the contact row to the employee label and data; in the other
        // case the label text is left as the layout set it.
        if (detailModel.magicType == "1") {
            vb.nameLbel.text = "员工姓名："
            vb.customerName.text = detailModel.employeeName
            vb.customerPhone.text = detailModel.employeePhone
        }else {
            vb.customerName.text = detailModel.customerName
            vb.customerPhone.text = detailModel.customerPhone
        }
        vb.shopName.text = detailModel.storeName
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime

        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime

        vb.goodsTotalPrice.text = "￥${detailModel.commFee.toDouble().dotNum()}"
        // Delivery and discount are shown with a leading minus as deductions.
        vb.expressPrice.text = "-￥${detailModel.deliveryFee.toDouble().dotNum()}"
        vb.discountPrice.text = "-￥${detailModel.discountFee.toDouble().dotNum()}"
        // payableFee and actualFee are passed to dotNum directly, with no conversion.
        vb.totalPrice.text = "合计：¥ ${detailModel.payableFee.dotNum()}"
        vb.modou.text = "客户兑换银币：${detailModel.magicBeanFee}"
        vb.realPrice.text = "门店实付款：¥ ${detailModel.actualFee.dotNum()}"

        // Every action button is hidden first, so a redraw after cancel or receipt never keeps
        // buttons from the earlier status.
        vb.payLabel.visibility = View.GONE
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE
        // Status 0 shows cancel, and shows the two pay buttons only when isBoss is "1". Status 3
        // shows express and receive, and status 4 shows express only. Statuses 1, 2 and any other
        // value show no button; for example, status 3 ends with expressButton and receiveButton
        // visible.
        if (detailModel.orderStatus == 0) {
            vb.pay1Button.visibility = View.VISIBLE
            vb.payButton.visibility = View.VISIBLE
            vb.cancelButton.visibility = View.VISIBLE
            vb.pay1Button.visibility = if (detailModel.isBoss == "1") View.VISIBLE else View.GONE
            vb.payButton.visibility = if (detailModel.isBoss == "1") View.VISIBLE else View.GONE
        }else if (detailModel.orderStatus == 1 || detailModel.orderStatus == 2) {
            vb.expressButton.visibility = View.GONE
        }else if (detailModel.orderStatus == 3) {
            vb.expressButton.visibility = View.VISIBLE
            vb.receiveButton.visibility = View.VISIBLE
        }else if (detailModel.orderStatus == 4) {
            vb.expressButton.visibility = View.VISIBLE
        }
    }

    fun payClick(view: View) {
        // The pay page gets a PayModel holding this order's code and its payable fee as a string,
        // passed under the key "model".
        val model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = detailModel.payableFee.toString()
        val routePagePay = "/activity/pay"
        ARouter.getInstance().build(routePagePay).withObject("model",model).navigation(this)
    }

    fun cancelClick(view: View) {
        // The cancel request is sent only after the user taps OK. A response with a non-null body
        // shows a tip and refetches, so the buttons follow the new status.
        MessageDialog.build()
            .setTitle("银币兑换订单取消，为该订单支付的银币将退回客户的银币账户，您确定取消吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { _, _ ->
                getService().cancelOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            showTips("取消订单成功")
                            requestData()
                        }
                    }
                })
                false
            }
            .setStyle(IOSStyle())
            .show()
    }

    fun expressClick(view: View) {
        // Both values must be non-empty before the dialog opens; otherwise only a toast is shown.
        if (expressCompanyName.isEmpty() || expressNo.isEmpty()) {
            ToastUtils.show("暂无物流信息")
            return
        }
        // This dialog only displays the two route values and has just a cancel button.
        MessageDialog.build()
            .setTitle("提示信息")
            .setMessage("快递公司：$expressCompanyName \n快递单号:${expressNo}")
            .setCancelButton("取消")
            .setStyle(IOSStyle())
            .show()
    }

    fun receiveClick(view: View) {
        // This follows the same flow as cancelClick but calls confirmReceive. On success the
        // refetch normally moves the order out of status 3, which hides the receive button.
        MessageDialog.build()
            .setTitle("确认收货吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { _, _ ->
                getService().confirmReceive(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            showTips("确认收货成功")
                            requestData()
                        }
                    }
                })
                false
            }
            .setStyle(IOSStyle())
            .show()
    }
}
