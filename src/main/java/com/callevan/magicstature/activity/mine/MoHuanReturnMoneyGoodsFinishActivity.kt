/*
 * Shows the outcome of a completed refund-and-return for one order. The order code, refund amount,
 * returned quantity and order model arrive as route extras in the annotated fields. initData
 * requests the after-sale record for orderCode. When the response carries data, it is stored in
 * YEJIModel and the labels are filled with the refund amount, the returned count, and the
 * deductions for two employees and the customer. Both buttons finish every tracked page except
 * MainActivity, and the second then opens the after-sale detail page for the stored record.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityRetuenGoodsAndMoneySucessBinding
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel

@Route(path = routeActivityMoHuanReturnMoneyGoodsFinish)
class MoHuanReturnMoneyGoodsFinishActivity : BaseActivity() {

    /**
     * Must be assigned in initContentView before initData runs, since both the click handlers and
     * the network callback read it and lateinit access throws otherwise.
     */
    lateinit var vb: ActivityRetuenGoodsAndMoneySucessBinding

    @JvmField
    @Autowired(name = "detailModel")
    var detailModel = ShopOrderDetailModel()

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode = ""

    @JvmField
    @Autowired(name = "refundAmount")
    var refundAmount = ""

    @JvmField
    @Autowired(name = "returnNum")
    var returnNum = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityRetuenGoodsAndMoneySucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestYIJIData()
        // Close every open page except the main one
        vb.backPersonCenter.setOnClickListener {
            BaseApplication.activitys.forEach {
                if (it !is MainActivity) {
                    it.finish()
                }
            }
        }
        vb.lookOrder.setOnClickListener {
            BaseApplication.activitys.forEach {
                if (it !is MainActivity) {
                    it.finish()
                }
            }

            val orderSaleAfterModel = OrderSaleAfterModel()
            // If the request has not yet succeeded, YEJIModel is still the freshly constructed
            // default, so both codes come from that object.
            orderSaleAfterModel.afterSaleOrderCode = YEJIModel.afterSaleOrderCode
            orderSaleAfterModel.orderCode = YEJIModel.orderCode

            ARouter.getInstance()
                .build("/activity/orderSaleAfterDetail")
                .withObject("model", orderSaleAfterModel)
                .navigation(this)
        }
    }

    /**
     * Replaced only by a response with non-null data, and read later by the look-order click
     * handler.
     */
    var YEJIModel = ShopYeJiModel()
    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(orderCode, 0).enqueue(
            object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    // A null body or null data leaves every label untouched and YEJIModel
                    // unchanged.
                    if (model != null) {
                        YEJIModel = model
                        // The refund amount and returned count come from the route extras, not the
                        // response, yet they are shown only once data arrives.
                        vb.returnMoney.text = "退给客户金额：${refundAmount}元"
                        vb.productIn.text = returnNum
                        // Each deduction line pairs a name with the matching amounts from the
                        // fetched record.
                        vb.skiller1Yeji.text =
                            "${YEJIModel.careEmployeeName}：业绩扣除${YEJIModel.carePerformance}元、提成扣除${YEJIModel.careRoyalty}元"
                        vb.skiller2Yeji.text =
                            "${YEJIModel.beautyEmployeeName}：业绩扣除${YEJIModel.beautPerformance}元、提成扣除${YEJIModel.beautyRoyalty}元"
                        vb.skiller1Bean.text =
                            "${YEJIModel.careEmployeeName}：魔豆扣除${YEJIModel.careMagic}个"
                        vb.skiller2Bean.text =
                            "${YEJIModel.beautyEmployeeName}：魔豆扣除${YEJIModel.beautyMagic}个"
                        vb.customerBean.text =
                            "${YEJIModel.customerName}：魔豆扣除${YEJIModel.customerMagic}个"
                    }
                }
            }
        )
    }

}
