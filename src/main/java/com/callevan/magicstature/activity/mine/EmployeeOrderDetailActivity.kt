/*
 * Shows one order loaded by its code. requestData fetches the detail, stores it in detailModel and
 * calls refreshUI, which fills the views and chooses the visible buttons from orderStatus. The
 * cancel and confirm-receipt handlers ask through a dialog, call the service, and on a non-null
 * body run requestData again, so the screen is redrawn from the server's new status. The pay and
 * change handlers read detailModel, so they rely on a detail having loaded; the root view stays
 * hidden until that happens.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityEmployeeOrderDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityEmployeeOrderDetail = "/activity/employeeOrderDetail"

@Route(path = "/activity/EmployeeOrderDetail")
class EmployeeOrderDetailActivity : BaseActivity() {
    /**
     * Key for fetching, cancelling and confirming the order. It is never replaced by the code in
     * the loaded detail, although payClick sends detailModel.orderCode instead.
     */
    @JvmField
    var orderCode = ""
    /**
     * Read only by expressClick, together with expressNo; nothing in this class assigns either of
     * them.
     */
    @JvmField
    var expressCompanyName = ""
    @JvmField
    var expressNo = ""

    /**
     * Starts as an empty model and is replaced on each successful requestData; refreshUI and the
     * pay and change handlers read it.
     */
    var detailModel = OrderDetailModel()
    override fun getStatusBarBgColor(): Int {
        return color(0xD89F72)
    }

    lateinit var vb: ActivityEmployeeOrderDetailBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hidden so the empty default model is never on screen; requestData shows the root only
        // once a non-null detail arrives.
        vb.root.visibility = View.GONE
        requestData()

        // Takes magicId from the first order element of the loaded detail, so that list must not
        // be empty when the button is tapped.
        vb.changeButton.setOnClickListener {
            ARouter.getInstance().build("/activity/MoDouGoodsDetail")
                .withInt("magicId", detailModel.orderElementList[0].magicId)
                .navigation(this)
        }
    }

    fun requestData() {
        showLoading()
        // Also called after a successful cancel or receipt, so each call overwrites detailModel
        // and redraws. A null body or null data leaves the previous model and views as they were.
        service.requestOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel?>?>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel?>?>, response: Response<MSModel<OrderDetailModel?>?>) {
                super.onResponse(call, response)
                val tempModel = response.body()?.data
                if (tempModel != null) {
                    vb.root.visibility = View.VISIBLE
                    detailModel = tempModel
                    refreshUI()
                }
            }
        })
    }

    /**
     * Request code 1 returns an address as JSON in the "address" extra, and the !! throws if a
     * returned intent lacks it. Only the two text views change and detailModel.orderAddress is
     * left as it is, so the next refreshUI restores the server's address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                val jsonString = data.getStringExtra("address")!!
                val model = Gson().fromJson(jsonString, AddressModel::class.java)
                vb.receiveName.text = model.consigneeName + "  " + model.consigneePhone
                vb.receiveAddress.text = model.consigneeAddress.toString()

            }
        }
    }


    /**
     * receiveName is first set from the employee and then overwritten by the consignee when
     * orderAddress is non-null. receiveSuper is only ever made visible here, never hidden.
     */
    fun refreshUI() {
        vb.stateLabel.text = detailModel.orderStatusValue
        vb.payLabel.text = "需付款：￥" + detailModel.payableFee
        vb.deliveryTime.text = detailModel.deliveryTime
        vb.receiveName.text = detailModel.employeeName + "  " + detailModel.employeePhone

        val consigneeAddress = detailModel.orderAddress
        if (consigneeAddress != null) {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveAddress.text = consigneeAddress.consigneeProvinceName + consigneeAddress.consigneeCityName + consigneeAddress.consigneeAreaName + consigneeAddress.consigneeAddress
            vb.receiveName.text = consigneeAddress.consigneeName + "  " + consigneeAddress.consigneePhone
        }

        // Only the first order element is displayed, and an empty list throws here.
        val element = detailModel.orderElementList[0]

        vb.goodsName.text = element.commodityName
        // Shows the order-level magicBeanFee, the same value as the total further down, not a
        // per-item price.
        vb.goodsPrice.text = "" + detailModel.magicBeanFee
        vb.goodsNum.text = "x" + element.commodityNum

        if (element.commodityCoverUrl.isNotEmpty()) {
            vb.goodsImage.loadCorner(element.commodityCoverUrl, 8f)
        } else {
            vb.goodsImage.setImageResource(R.drawable.store_default_boder)
        }

        vb.mark.text = detailModel.remark

        if(detailModel.magicType == "1"){
            vb.nameLbel.text = "员工姓名："
            vb.customerName.text = detailModel.employeeName
            vb.customerPhone.text = detailModel.employeePhone
        }else{
            vb.customerName.text = detailModel.customerName
            vb.customerPhone.text = detailModel.customerPhone
        }

        vb.shopName.text = detailModel.storeName
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        vb.goodsTotalPrice.text = "￥" + detailModel.magicBeanFee
        // deliveryFee is shown with a leading minus sign, for example a fee of 10 reads "-￥10".
        vb.expressPrice.text = "-￥" + detailModel.deliveryFee

        // Every status-dependent view is reset before the status branch, so a reload after cancel or
        // receive shows nothing left over from the previous status. cancelButton is INVISIBLE here,
        // not GONE, so it keeps its space.
        vb.payLabel.visibility = View.GONE
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.INVISIBLE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE
        vb.changeButton.visibility = View.VISIBLE
        vb.deliveryLin.visibility = View.VISIBLE
        vb.deliveryTime.visibility = View.VISIBLE

        // Status 0 is the unpaid case. If isBoss is not "1", the pay label shows but the toolbar,
        // cancel, delivery row and change button are all hidden, so no action is offered. If
        // isBoss is "1", both pay buttons, the toolbar and cancel come back. The toolbar is not
        // part of the reset above, so only this branch changes it.
        if (detailModel.orderStatus == 0) {
            vb.payLabel.visibility = View.VISIBLE
            vb.cancelButton.visibility = View.GONE
            vb.deliveryLin.visibility = View.GONE
            vb.changeButton.visibility = View.GONE

            vb.toobar.visibility = View.GONE

            if (detailModel.isBoss == "1") {
                vb.pay1Button.visibility = View.VISIBLE
                vb.payButton.visibility = View.VISIBLE
                vb.payButton.text = "去支付"
                vb.toobar.visibility = View.VISIBLE
                vb.cancelButton.visibility = View.VISIBLE
            }
        }
        else if (detailModel.orderStatus == 1 || detailModel.orderStatus == 2) {
            vb.expressButton.visibility = View.VISIBLE
            vb.deliveryLin.visibility = View.GONE
            vb.changeButton.visibility = View.GONE
        }
        else if (detailModel.orderStatus == 3) {
            vb.expressButton.visibility = View.VISIBLE
            vb.receiveButton.visibility = View.VISIBLE
            vb.changeButton.visibility = View.GONE
        }
        else if (detailModel.orderStatus == 4) {
            vb.expressButton.visibility = View.VISIBLE
            vb.deliveryTitle.text = "您的订单已签收，感恩您在魔幻身姿线上商城购物"
            vb.deliveryTime.visibility = View.GONE
        }
        else if (detailModel.orderStatus == 5) {
            vb.deliveryTitle.text = detailModel.cancelMessage
            vb.deliveryTime.visibility = View.GONE
        }
    }


    /**
     * Sends the order code and payableFee, converted to a string, to the pay route as an object
     * extra; ARouter's withObject serializes it through a SerializationService.
     */
    fun payClick(view: View) {
        val model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = ""+detailModel.payableFee
        ARouter.getInstance().build("/activity/pay")
            .withObject("model", model)
            .navigation(this@EmployeeOrderDetailActivity)
    }

    fun cancelClick(view: View) {
        // Tapping OK sends cancelOrder for orderCode. Any non-null body counts as success here: a
        // tip is shown and requestData reloads the order, so refreshUI redraws it for the new
        // status.
        MessageDialog.build(this@EmployeeOrderDetailActivity as AppCompatActivity).setTitle("魔豆兑换订单取消，为该订单支付的魔豆将退回客户的魔豆账户，您确定取消吗？").setMessage("").setCancelButton("取消").setOnOkButtonClickListener { dialog: BaseDialog?, v: View? ->
            service.cancelOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                    super.onResponse(call, response)
                    val tempModel = response.body()
                    if (tempModel != null) {
                        showTips("取消订单成功")
                        requestData()
                    }
                }
            }
            )
            false
        }.setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    fun expressClick(view: View) {
        // Both express values must be non-empty; otherwise a toast appears and no dialog is built.
        if (expressCompanyName.length == 0 || expressNo.length == 0) {
            ToastUtils.show("暂无物流信息")
            return
        }
        // Only shows the company and tracking number; OK just dismisses the dialog.
        MessageDialog.build(this@EmployeeOrderDetailActivity as AppCompatActivity).setTitle("提示信息").setMessage("快递公司：" + expressCompanyName+" \n快递单号:"+expressNo).setCancelButton("取消").setOnOkButtonClickListener { dialog: BaseDialog, v: View? ->
            dialog.doDismiss()
            false
        }.setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    /**
     * Works the same way as cancelClick but calls confirmReceive. On a non-null body it reloads
     * the order, which usually moves it into the received branch of refreshUI.
     */
    fun receiveClick(view: View) {
        MessageDialog.build(this@EmployeeOrderDetailActivity as AppCompatActivity).setTitle("确认收货吗？").setMessage("").setCancelButton("取消").setOnOkButtonClickListener { dialog: BaseDialog?, v: View? ->
            service.confirmReceive(orderCode).enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                    super.onResponse(call, response)
                    val tempModel = response.body()
                    if (tempModel != null) {
                        showTips("确认收货成功")
                        requestData()
                    }
                }
            }
            )
            false
        }.setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    fun addressClick(view: View) {

    }


    fun changeMoreClick(view:View){

    }
}
