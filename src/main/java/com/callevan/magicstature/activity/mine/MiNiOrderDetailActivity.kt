/*
 * Shows the detail of one order: the order code arrives as a route extra, requestData fetches the
 * detail, and refreshUI copies it into the bound views. The root view stays hidden until a reply
 * carries data, so a failed reply or one without data leaves the screen blank. Every onResume
 * fetches again, so the screen shows the current server state after the user comes back to it.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMiniOrderDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailModel

const val routeActivityMiNiOrderDetail = "/activity/MiNiOrderDetail"

@Route(path = routeActivityMiNiOrderDetail)
class MiNiOrderDetailActivity : BaseActivity() {

    lateinit var vb: ActivityMiniOrderDetailBinding
    /**
     * Set from the "orderCode" extra by the injector class below. It is empty when the extra is
     * missing, and it is sent unchanged to requestMiNiOrderDetail.
     */
    @JvmField
    var orderCode: String = ""
    /**
     * Parsed from the JSON in the "model" extra when a SerializationService is registered;
     * otherwise it keeps this default object.
     */
    @JvmField
    var model: OrderItemModel = OrderItemModel()

    @JvmField
    var expressCompanyName: String = ""
    @JvmField
    var expressNo: String = ""

    var detailModel: OrderDetailModel = OrderDetailModel()
    /**
     * Read once, when the activity object is created. "1" selects the two-adviser layout in
     * refreshUI; any other value, null included, selects the single-adviser one.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMiniOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hidden until the first reply with data, so empty placeholder views are never shown.
        vb.root.visibility = View.GONE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.requestMiNiOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<OrderDetailModel>>,
                response: Response<MSModel<OrderDetailModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data changes nothing: the previous detailModel and the
                // visibility stay as they are.
                response.body()?.data?.let {
                    vb.root.visibility = View.VISIBLE
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {
        vb.stateLabel.text = detailModel.orderStatusValue
        // Splits surplusPayTime, taken as seconds, into hours and leftover minutes. With whole
        // numbers, 5400 shows 1小时30分钟.
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}  剩余：${detailModel.surplusPayTime / 60 / 60}小时${detailModel.surplusPayTime / 60 % 60}分钟"
        vb.receiveSuper.visibility = View.GONE
        // The address block is shown only when orderAddress is non-null; otherwise it stays GONE
        // from the line above.
        detailModel.orderAddress?.let {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = "${it.consigneeName}  ${it.consigneePhone}"
            vb.receiveAddress.text = "${it.consigneeProvinceName}${it.consigneeCityName}${it.consigneeAreaName}${it.consigneeAddress}"
        }

        // For user type "1", both adviser names are shown. For other types the partner row is
        // hidden and skiller1 shows the care adviser. An empty name is shown as "--".
        if (userType == "1") {
            vb.skiller1.text = if (detailModel.beautyEmployeeName.isNotEmpty()) "${detailModel.beautyEmployeeName}(美肤顾问)" else "--(美肤顾问)"
            vb.skiller2.text = if (detailModel.careEmployeeName.isNotEmpty()) "${detailModel.careEmployeeName}(健康管家)" else "--(健康管家)"
        } else {
            vb.linParnter.visibility = View.GONE
            vb.line.visibility = View.GONE
            vb.skiller1.text = if (detailModel.careEmployeeName.isNotEmpty()) "${detailModel.careEmployeeName}(健康管家)" else "--(健康管家)"
        }

        // Exactly one item fills the single-goods row. Zero or several items go to the list
        // adapter, so an empty order shows an empty list.
        if (detailModel.orderElementList.size == 1) {
            val item = detailModel.orderElementList[0]
            vb.goodsName.text = item.commodityName
            vb.goodsPrice.text = "￥${item.unitPrice}"
            vb.goodsNum.text = "x${item.commodityNum}"
            if (item.commodityCoverUrl.isNotEmpty()) {
                vb.goodsImage.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
        } else {
            vb.linSingleGoods.visibility = View.GONE
            vb.listView.visibility = View.VISIBLE
            val adapter = WelfareOrderDetailActivity.OrderGoodsListAdapter(detailModel.orderElementList)
            vb.listView.adapter = adapter
        }

        vb.orderType.text = detailModel.orderType
        vb.orderType.visibility = View.GONE
        vb.mark.text = detailModel.remark
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        // The pay-type and pay-time rows are hidden when their values are empty, for example on an
        // unpaid order.
        if (detailModel.payTypeValue.isEmpty()) {
            vb.linPayType.visibility = View.GONE
        }
        if (detailModel.payTime.isEmpty()) {
            vb.linPayTime.visibility = View.GONE
        }

        vb.cancelTime.text = detailModel.cancelTime

        vb.goodsTotalPrice.text = "￥${detailModel.commFee}"
        vb.expressPrice.text = "-￥${detailModel.deliveryFee}"
        vb.discountPrice.text = "-￥${detailModel.discountFee}"
        vb.totalPrice.text = "¥ ${detailModel.payableFee}"

        vb.toobar.visibility=View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so changes made on other screens show up here.
        requestData()
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
