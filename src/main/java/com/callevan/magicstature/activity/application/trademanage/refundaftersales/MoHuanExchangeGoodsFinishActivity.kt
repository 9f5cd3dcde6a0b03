/*
 * Confirmation screen after an exchange. It shows the routed exchange count on both the inbound
 * and outbound lines, and it requests the after-sale info for orderCode in the background, keeping
 * the result in YEJIModel. Both buttons finish every tracked activity that is not MainActivity.
 * The order button then routes to the after-sale order detail with codes taken from YEJIModel, so
 * it relies on that request having returned.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityExchangeGoodsSucessBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 魔幻客户换货成功界面
 */
@Route(path = routeActivityMoHuanExchangeGoodsFinish)
class MoHuanExchangeGoodsFinishActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode = ""//订单号

    @JvmField
    @Autowired(name = "exchangeNum")
    var exchangeNum = ""//换货产品数量

    lateinit var vb: ActivityExchangeGoodsSucessBinding
    //业绩实体，queryAfterSaleInfo接口会返回
    var YEJIModel: ShopYeJiModel = ShopYeJiModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityExchangeGoodsSucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The same exchangeNum fills both lines, so a count of 2 shows as 2 for both in and out.
        vb.goodsInNum.text = "换货入库产品：$exchangeNum"
        vb.goodsOutNum.text = "换货出库产品：$exchangeNum"
        requestYIJIData()
        /**
         * 返回个人中心
         */
        vb.backPersonCenter.setOnClickListener {
            BaseApplication.activitys.forEach {
                if (it !is MainActivity) {
                    it.finish()
                }
            }
        }

        // If this is tapped before the reply arrives, YEJIModel is still the default instance and
        // its codes are sent as they are.
        vb.lookOrder.setOnClickListener {
            //关闭除MainActivity外的所有界面
            BaseApplication.activitys.forEach {
                if (it !is MainActivity) {
                    it.finish()
                }
            }
            //直接跳转售后订单详情
            val model = OrderSaleAfterModel()
            model.afterSaleOrderCode = YEJIModel.afterSaleOrderCode
            model.orderCode = YEJIModel.orderCode
            // The model is passed as an object extra, so it goes through ARouter's serialization
            // service.
            ARouter.getInstance()
                .build("/activity/orderSaleAfterDetail")
                .withObject("model", model)
                .navigation(this)
        }
    }

    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(orderCode, 2).enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
            override fun onResponse(call: Call<MSModel<ShopYeJiModel>>, response: Response<MSModel<ShopYeJiModel>>) {
                super.onResponse(call, response)
                // If the body or its data is null, the previous YEJIModel is kept.
                response.body()?.data?.also {
                    YEJIModel = it
                }
            }
        })
    }

}
