/*
 * Shows one order fetched from the server by its order code and offers pay, cancel, express-info
 * and confirm-receipt actions for it. The launch extras `orderCode`, `model`, `expressCompanyName`
 * and `expressNo` are injected into the annotated fields. `initData` then hides the page and calls
 * `requestData`. A successful response stores the order in `detailModel` and calls `refreshUI`,
 * which fills every view from it and picks the visible buttons by `orderStatus`. Cancel and
 * confirm-receipt call `requestData` again after success, so the page redraws with the new status.
 * `vb` is assigned in `initContentView`, and every later method reads it.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.databinding.ActivityOrderDetailBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.color
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailModel

@Route(path = "/activity/orderDetail")
class OrderDetailActivity : BaseActivity() {

    /**
     * Reading this before `initContentView` has run throws `UninitializedPropertyAccessException`.
     */
    lateinit var vb: ActivityOrderDetailBinding

    /**
     * Keeps its empty default when the launch has no `orderCode` extra. It is the key for the
     * detail, cancel and confirm-receipt requests.
     */
    @JvmField
    @Autowired(name = "orderCode")
    var orderCode: String = ""

    /**
     * Only `isBoss` is read from it here, and only to decide whether the two pay buttons appear
     * for an unpaid order.
     */
    @JvmField
    @Autowired(name = "model")
    var model: OrderItemModel = OrderItemModel()

    /**
     * Together with `expressNo`, this must be non-empty for `expressClick` to show the express
     * dialog instead of a toast.
     */
    @JvmField
    @Autowired(name = "expressCompanyName")
    var expressCompanyName: String = ""

    @JvmField
    @Autowired(name = "expressNo")
    var expressNo: String = ""

    /**
     * Replaced by each response that carries data. `refreshUI` reads it, and `payClick` takes the
     * order code and payable fee from it.
     */
    var detailModel: OrderDetailModel = OrderDetailModel()

    override fun getStatusBarBgColor(): Int {
        return color(0xD89F72)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The page stays hidden until a response arrives with a non-null body and data. If neither
        // arrives, it never becomes visible.
        vb.root.setVisibility(View.GONE)
        requestData()
    }

    fun requestData() {
        showLoading(this)
        // A response whose body or data is null leaves `detailModel` and the views unchanged.
        getService().requestOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel>>, response: Response<MSModel<OrderDetailModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.root.setVisibility(View.VISIBLE)
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request code 1 only. The `address` extra is parsed as JSON into an
        // `AddressModel`. Only the receiver name/phone and address texts are overwritten, and
        // `detailModel` is not touched, so the next `refreshUI` shows the server address again.
        if (requestCode == 1 && data != null) {
            val json = data?.getStringExtra("address")!!
            val gson = Gson()
            val model = gson.fromJson(json, AddressModel::class.java)
            vb.receiveName.text = "${model.consigneeName}  ${model.consigneePhone}"
            // Unlike `refreshUI`, this shows `consigneeAddress` alone, without the province, city
            // and area names in front.
            vb.receiveAddress.text = model.consigneeAddress.toString()
        }
    }

    /**
     * Each view whose visibility it changes is first reset, so calling it again after a reload
     * gives the same layout as a fresh load.
     */
    fun refreshUI() {
        vb.stateLabel.text = detailModel.orderStatusValue
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}"
        // Hidden by default. It is shown only when `orderAddress` is non-null and not every
        // checked field is empty.
        vb.receiveSuper.visibility = View.GONE
        detailModel.orderAddress?.let {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = "${it.consigneeName}  ${it.consigneePhone}"
            vb.receiveAddress.text = "${it.consigneeProvinceName}${it.consigneeCityName}${it.consigneeAreaName}${it.consigneeAddress}"
            // When all of these fields are empty strings, the address block is hidden again even
            // though `orderAddress` exists.
            if ( it.consigneeAreaName.isEmpty() && it.consigneePhone.isEmpty() &&
                it.consigneeProvinceName.isEmpty() && it.consigneeCityName.isEmpty() &&
                it.consigneeAreaName.isEmpty() && it.consigneeAddress.isEmpty()) {
                vb.receiveSuper.visibility = View.GONE
            }
        }

        // Only the first order element is displayed. An order without elements leaves the goods
        // row as it is.
        if (detailModel.orderElementList.isNotEmpty()) {
            val model = detailModel.orderElementList[0]
            vb.goodsName.text = model.commodityName
            vb.goodsPrice.text = "￥${model.unitPrice}"
            vb.goodsNum.text = "x${model.commodityNum}"
            // An empty cover URL falls back to the default drawable without rounding. Otherwise
            // the image loads with corner radius 8.
            if (model.commodityCoverUrl.isNotEmpty()) {
                vb.goodsImage.loadCorner(model.commodityCoverUrl, 8f)
            } else {
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
        }

        vb.orderType.text = detailModel.orderType
        vb.mark.text = detailModel.remark

        // Magic type "1" switches the label and shows the employee's name and phone. Any other
        // value shows the customer's fields and leaves the label text untouched.
        if (detailModel.magicType == "1") {
            vb.nameLbel.text = "员工姓名："
            vb.customerName.text = detailModel.employeeName
            vb.customerPhone.text = detailModel.employeePhone
        } else {
            vb.customerName.text = detailModel.customerName
            vb.customerPhone.text = detailModel.customerPhone
        }

        vb.shopName.text = detailModel.storeName
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime

        vb.goodsTotalPrice.text = "￥${detailModel.commFee}"
        // Delivery and discount are shown with a leading minus sign. All fees are inserted as
        // their string form, with no formatting.
        vb.expressPrice.text = "-￥${detailModel.deliveryFee}"
        vb.discountPrice.text = "-￥${detailModel.discountFee}"
        vb.totalPrice.text = "合计：¥ ${detailModel.payableFee}"
        vb.modou.text = "客户兑换魔豆：${detailModel.magicBeanFee}"
        vb.realPrice.text = "门店实付款：¥ ${detailModel.actualFee}"


        //按钮显示
        vb.payLabel.visibility = View.GONE
        // Every action button starts hidden, and the status checks below turn on only the ones
        // that apply. Status 0 shows cancel, plus both pay buttons when `isBoss` is "1". Status 3
        // shows express and receive. Status 4 shows express only. Statuses 1, 2 and any other
        // value leave all of them hidden.
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE
        if (detailModel.orderStatus == 0) {
            vb.pay1Button.visibility = View.VISIBLE
            vb.payButton.visibility = View.VISIBLE
            vb.cancelButton.visibility = View.VISIBLE
            // These two assignments override the VISIBLE set just above. For example, with
            // `isBoss` "0", only cancel remains.
            vb.pay1Button.visibility = if (this.model.isBoss == "1") View.VISIBLE
                else View.GONE
            vb.payButton.visibility = if (this.model.isBoss == "1") View.VISIBLE
            else View.GONE
        } else if (detailModel.orderStatus == 1 || detailModel.orderStatus == 2) {
            vb.expressButton.visibility = View.GONE
        } else if (detailModel.orderStatus == 3) {
            vb.expressButton.visibility = View.VISIBLE
            vb.receiveButton.visibility = View.VISIBLE
        } else if (detailModel.orderStatus == 4) {
            vb.expressButton.visibility = View.VISIBLE
        }
    }

    fun addressClick(view: View) {

    }

    //付款
    fun payClick(view: View) {
        // Passes the order code and the payable fee as a string to the pay page. `withObject`
        // sends the model through the same serialization mechanism that injects `model` here.
        var model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = "${detailModel.payableFee}"
        ARouter.getInstance().build("/activity/pay")
            .withObject("model", model)
            .navigation(this);
    }

    //取消
    fun cancelClick(view: View) {
        // On OK, the order is cancelled using the injected `orderCode`, not
        // `detailModel.orderCode`. Any non-null response body is treated as success: a tip is
        // shown and the order is reloaded so the buttons follow the new status.
        MessageDialog.build(this)
            .setTitle("魔豆兑换订单取消，为该订单支付的魔豆将退回客户的魔豆账户，您确定取消吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener(OnDialogButtonClickListener { baseDialog, v ->
                getService().cancelOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("取消订单成功")
                            requestData()
                        }
                    }
                })
                false
            })
            .setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    //快递
    fun expressClick(view: View) {
        // Both values come from launch extras, not from the fetched order. If either is empty,
        // only a toast is shown.
        if (expressCompanyName.isNotEmpty() && expressNo.isNotEmpty()) {
            MessageDialog.build(this)
                .setTitle("提示信息")
                .setMessage("快递公司：${expressCompanyName} \n快递单号:${expressNo}")
                .setCancelButton("取消")
                .setOnOkButtonClickListener(OnDialogButtonClickListener{ baseDialog, v->
                    baseDialog.doDismiss()
                    false
                })
                .setStyle(DialogSettings.STYLE.STYLE_IOS).show()

        } else {
            ToastUtils.show("暂无物流信息")
        }
    }

    //确认收货
    fun receiveClick(view: View) {
        // Follows the same flow as `cancelClick`: on OK, `confirmReceive` is called with the
        // injected code. A non-null body shows a tip and reloads the order.
        MessageDialog.build(this)
            .setTitle("确认收货吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener(OnDialogButtonClickListener { baseDialog, v ->
                getService().confirmReceive(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("确认收货成功")
                            requestData()
                        }
                    }
                })
                false
            })
            .setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }
}
