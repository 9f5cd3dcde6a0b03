/*
 * Shows one order's details, fetched from the service by orderCode and rendered into a view-bound
 * layout. initData hides the root view and sends a request, and each onResume sends another. A
 * response with data replaces detailModel and calls refreshUI, which fills the status, address,
 * staff, goods, time and fee rows and hides rows that do not apply. If the response has no data, a
 * coroutine on the activity's job finishes the page after two seconds, and onDestroy cancels that
 * job.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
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

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

/**
 * 订单详情页
 */
@Route(path = routeActivityMiNiOrderDetail)
class MiNiOrderDetailActivity : BaseActivity() {

    /**
     * Parent of the delayed-close coroutine; it is cancelled in onDestroy so a pending finish does
     * not run after the activity is gone.
     */
    private val job: CompletableJob = Job()
    /**
     * Recomputed on each access, combining the main dispatcher with the one shared job.
     */
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var vb: ActivityMiniOrderDetailBinding

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode: String = ""

    @JvmField
    @Autowired(name = "model")
    var model: OrderItemModel = OrderItemModel()

    @JvmField
    @Autowired(name = "expressCompanyName")
    var expressCompanyName: String = ""

    @JvmField
    @Autowired(name = "expressNo")
    var expressNo: String = ""

    var detailModel: OrderDetailModel = OrderDetailModel()
    /**
     * Read once when the activity is created; refreshUI uses it to choose which staff labels
     * appear.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")

    override fun getClipStatusBar(): Boolean = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMiniOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Kept hidden until a response with data arrives, so empty fields are not shown while
        // loading.
        vb.root.visibility = View.GONE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.requestMiNiOrderDetail(orderCode)
            .enqueue(
                object : NetworkCallback<MSModel<OrderDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<OrderDetailModel>>,
                        response: Response<MSModel<OrderDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        // Null when the body is missing or when its data field is null; both cases
                        // take the close path.
                        val msModel = response.body()?.data
                        if (msModel == null) {
                            // 无数据时延迟关闭页面
                            CoroutineScope(coroutineContext).launch {
                                delay(2000)
                                finish()
                            }
                            return
                        }
                        vb.root.visibility = View.VISIBLE
                        detailModel = msModel
                        refreshUI()
                    }
                })
    }

    fun refreshUI() {

        vb.stateLabel.text = detailModel.orderStatusValue
        // surplusPayTime is split into hours and leftover minutes with integer division, e.g. 5400
        // gives 1小时30分钟.
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}  剩余：${detailModel.surplusPayTime / 60 / 60}小时${detailModel.surplusPayTime / 60 % 60}分钟"

        // Hidden by default and shown only when the order carries an address.
        vb.receiveSuper.visibility = View.GONE
        detailModel.orderAddress?.let {
            vb.receiveSuper.visibility = View.VISIBLE
            vb.receiveName.text = "${it.consigneeName}  ${it.consigneePhone}"
            vb.receiveAddress.text = "${it.consigneeProvinceName}${it.consigneeCityName}${it.consigneeAreaName}${it.consigneeAddress}"
        }

        // Values 0 and 1 show both staff roles; any other value hides the second row and its
        // divider and puts the care employee in the first label. An empty name shows as --.
        when(sysId){
            0, 1 ->{
                vb.skiller1.text = if (detailModel.beautyEmployeeName.isNotEmpty()) "${detailModel.beautyEmployeeName}(美肤顾问)" else "--(美肤顾问)"
                vb.skiller2.text = if (detailModel.careEmployeeName.isNotEmpty()) "${detailModel.careEmployeeName}(健康管家)" else "--(健康管家)"
            }else ->{//只显示健康管家
                vb.linParnter.visibility = View.GONE
                vb.line.visibility = View.GONE
                vb.skiller1.text = if (detailModel.careEmployeeName.isNotEmpty()) "${detailModel.careEmployeeName}(健康管家)" else "--(健康管家)"
            }
        }



        // Exactly one element uses the single-item layout; zero or several elements fall through
        // to the list view.
        if (detailModel.orderElementList.size == 1) {
            val model = detailModel.orderElementList[0]
            vb.goodsName.text = model.commodityName
            vb.goodsPrice.text = "￥${model.unitPrice}"
            vb.goodsNum.text = "x${model.commodityNum}"
            // Without a cover URL, a bundled default drawable is set instead of loading an image.
            if (model.commodityCoverUrl.isNotEmpty()) {
                vb.goodsImage.loadCorner(model.commodityCoverUrl, 8f)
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
        // These rows are hidden only when their text is empty, and nothing here shows them again,
        // so once a refresh hides them they stay hidden on later refreshes.
        if (detailModel.payTypeValue.isEmpty()) vb.linPayType.visibility = View.GONE
        if (detailModel.payTime.isEmpty()) vb.linPayTime.visibility = View.GONE
        vb.cancelTime.text = detailModel.cancelTime

        vb.goodsTotalPrice.text = "￥${detailModel.commFee}"
        vb.expressPrice.text = "-￥${detailModel.deliveryFee}"
        vb.discountPrice.text = "-￥${detailModel.discountFee}"
        vb.totalPrice.text = "¥ ${detailModel.payableFee}"//总计

        vb.commodityPreference.text = "¥ ${detailModel.discountFee}"//商品优惠
        vb.couponDeduction.text = "¥ ${detailModel.couponFee}"//购物券抵扣
        vb.cashBalance.text = "¥ ${detailModel.integralFee}"//现金红包抵积分


        vb.toobar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so returning to the page refreshes the details.
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
