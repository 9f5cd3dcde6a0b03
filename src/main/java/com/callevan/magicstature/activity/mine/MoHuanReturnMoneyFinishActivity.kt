/*
 * Shows the completion screen after a refund. An after-sale query by the passed-in order's code
 * fills the refund amount and the deductions. For the care employee and the beauty employee these
 * are performance, commission and bean deductions, and for the customer only the bean deduction.
 * Both buttons finish every tracked activity except MainActivity. The order button then routes to
 * the after-sale detail page with the after-sale and order codes taken from the last query result.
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
import com.callevan.magicstature.databinding.ActivityOnlyRetuenMoneySucessBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import kotlin.jvm.JvmField
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel

@Route(path = routeActivityMoHuanReturnMoneyFinish)
class MoHuanReturnMoneyFinishActivity : BaseActivity() {

    /**
     * Injected by ARouter as an object. Only its orderCode is read, and it serves as the query
     * key.
     */
    @Autowired
    @JvmField
    var detailModel = ShopOrderDetailModel()

    /**
     * Shown as is with a 元 suffix, and only after the query returns data, so an empty value shows
     * just the label and the suffix.
     */
    @Autowired
    @JvmField
    var refundAmount = ""

    lateinit var vb: ActivityOnlyRetuenMoneySucessBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOnlyRetuenMoneySucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Empty until a response carries data. The order button reads its codes at whatever moment it
     * is tapped.
     */
    var YEJIModel = ShopYeJiModel()

    override fun initData(savedInstanceState: Bundle?) {
        requestYIJIData()
        vb.backPersonCenter.setOnClickListener {
            //清空栈中除MainActivity
            for (value in BaseApplication.activitys) {
                // Unlike the exchange screen, no user type is checked here, so MainActivity is
                // always the activity kept.
                if (value !is MainActivity) {
                    value.finish()

                }
            }

        }
        vb.lookOrder.setOnClickListener {
            for (value in BaseApplication.activitys) {
                if (value !is MainActivity) {
                    value.finish()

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


    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(detailModel.orderCode, 1)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {
                    super.onResponse(call, response)

                    // Every text field is set inside this block, so a response with no body or no
                    // data leaves the labels as the layout defines them.
                    response.body()?.data?.let {
                        YEJIModel = it
                        vb.returnMoney.text = "退给客户金额：${refundAmount}元"

                        // For example, name A with carePerformance 10 and careRoyalty 2 gives
                        // "A：业绩扣除10元、提成扣除2元".
                        vb.skiller1Yeji.text =
                            "${YEJIModel.careEmployeeName}：业绩扣除${YEJIModel.carePerformance}元、提成扣除${YEJIModel.careRoyalty}元"
                        vb.skiller2Yeji.text =
                            "${YEJIModel.beautyEmployeeName}：业绩扣除${YEJIModel.beautPerformance}元、提成扣除${YEJIModel.beautyRoyalty}元"

                        vb.skiller1Bean.text = "${YEJIModel.careEmployeeName}：魔豆扣除${YEJIModel.careMagic}个"
                        vb.skiller2Bean.text = "${YEJIModel.beautyEmployeeName}：魔豆扣除${YEJIModel.beautyMagic}个"
                        vb.customerBean.text = "${YEJIModel.customerName}：魔豆扣除${YEJIModel.customerMagic}个"


                    }

                }
            })
    }


}
