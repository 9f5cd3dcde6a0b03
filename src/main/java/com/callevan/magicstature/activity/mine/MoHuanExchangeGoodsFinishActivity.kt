/*
 * Shows the completion screen after an exchange of goods. The exchanged quantity passed in through
 * the route fills both the inbound and outbound lines. An after-sale query by order code loads a
 * record that is kept in YEJIModel. Both buttons finish every tracked activity except a home
 * screen picked by the stored user type: Main2Activity for type "2" and MainActivity otherwise.
 * The order button then copies the after-sale and order codes from YEJIModel into a new
 * OrderSaleAfterModel and routes to the after-sale detail page, so it relies on the query having
 * returned first.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityExchangeGoodsSucessBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import kotlin.jvm.JvmField
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel

@Route(path = routeActivityMoHuanExchangeGoodsFinish)
class MoHuanExchangeGoodsFinishActivity : BaseActivity() {



    /**
     * ARouter injection fills this from the route extras. The empty string stays when the caller
     * supplies none, and the value is sent unchanged as the key of the after-sale query.
     */
    @Autowired
    @JvmField
    var orderCode:String ="";

    @Autowired
    @JvmField
    var exchangeNum:String ="";

    lateinit var vb: ActivityExchangeGoodsSucessBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityExchangeGoodsSucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    /**
     * Starts as an empty model and is replaced only when the query returns data, so tapping the
     * order button before that passes the empty model's codes.
     */
    var YEJIModel=ShopYeJiModel()
    /**
     * Read once when the activity is constructed, so a later change to the stored value does not
     * affect this screen.
     */
    var userType = SpUtils.getInstance().getString("userType")
    override fun initData(savedInstanceState: Bundle?) {
        vb.goodsInNum.text = "换货入库产品："+exchangeNum
        vb.goodsOutNum.text = "换货出库产品：$exchangeNum"
        requestYIJIData()
        vb.backPersonCenter.setOnClickListener {
            //清空栈中除首页外的页面
            Log.e("TAG", "用户类型: $userType")
            if (userType == "2"){//莱福宜逻辑
                Log.e("TAG", "initData: 返回莱福宜家")
                // Finishes every tracked activity that is not the kept home class, which leaves
                // that one at the bottom of the stack.
                for (value in BaseApplication.activitys) {
                    if (value !is Main2Activity) {
                        value.finish()
                    }
                }
            }else{//魔幻身姿逻辑
                Log.e("TAG", "initData: 返回魔幻身姿")
                for (value in BaseApplication.activitys) {
                    if (value !is MainActivity) {
                        value.finish()
                    }
                }
            }

        }
        vb.lookOrder.setOnClickListener {
            if (userType == "2"){//莱福宜逻辑
                for (value in BaseApplication.activitys) {
                    if (value !is Main2Activity) {
                        value.finish()
                    }
                }
            }else {//魔幻身姿逻辑
                for (value in BaseApplication.activitys) {
                    if (value !is MainActivity) {
                        value.finish()
                    }
                }
            }

            var modell = OrderSaleAfterModel()
            modell.afterSaleOrderCode = YEJIModel.afterSaleOrderCode
            modell.orderCode = YEJIModel.orderCode

            ARouter.getInstance()
                .build("/activity/orderSaleAfterDetail")
                .withObject("model", modell)
                .navigation(this)

        }

    }


    fun requestYIJIData(){
        showLoading()
        // The second argument is 2 here and 1 on the refund screen. The response is only stored,
        // and no view is redrawn from it.
        service.queryAfterSaleInfo(orderCode,2).enqueue(object :NetworkCallback<MSModel<ShopYeJiModel>>(){
            override fun onResponse(call: Call<MSModel<ShopYeJiModel>>, response: Response<MSModel<ShopYeJiModel>>){
                super.onResponse(call, response)
                response.body()?.data?.let { YEJIModel = it }
            }
        })
    }
}
