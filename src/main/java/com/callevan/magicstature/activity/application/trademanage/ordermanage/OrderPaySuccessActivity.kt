/*
 * Shows a payment-success summary of order code, pay time and payment method, taken from an
 * injected model. It offers two exits: close the screen, or open the store order detail page. The
 * detail button starts disabled, and a six-second CountDownTimer relabels it each second before
 * enabling and restyling it. The timer is cancelled in onDestroy, so its callbacks stop updating
 * the views after the activity is destroyed.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderPaySuccessBinding
import com.callevan.magicstature.toMap

const val routeActivityOrderPaySuccess = "/activity/orderPaySuccess"
@Route(path = routeActivityOrderPaySuccess)
class OrderPaySuccessActivity :BaseActivity(){

    lateinit var vb: ActivityOrderPaySuccessBinding

    /**
     * The generated injector replaces this with an object parsed from the "model" string extra;
     * this default instance stays if no serialization service is registered.
     */
    @JvmField
    @Autowired
    var model = OrderPaySuccessModel()

    @JvmField
    @Autowired
    var queryStoreId = -1

    var timer:  CountDownTimer? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderPaySuccessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.orderCode.text = model.orderCode
        vb.payTime.text = model.payTime
        vb.payWay.text = arrayListOf("现金支付","POS机支付","支付宝支付","微信支付","0元支付").toMap()[model.payType]
        vb.backToRoot.setOnClickListener {
            finish()
        }
        vb.lookOrder.setOnClickListener {
            // Finishing first removes this screen from the back stack, so going back from the
            // detail page does not land here again.
            finish()
            ARouter.getInstance().build("/activity/StoreOrderDetails")
                .withString("orderCode", model.orderCode)
                .withInt("orderStatus",3)
                .navigation()
        }
        // The button cannot be clicked or focused until onFinish turns both back on.
        vb.lookOrder.isClickable = false
        vb.lookOrder.isFocusable = false
        timer = object : CountDownTimer(6000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // This skips a last tick under one second, so the label never shows (0); for
                // example, 3400 ms left shows (3).
                if (millisUntilFinished >= 1000) {
                    vb.lookOrder.text = "查看订单(${millisUntilFinished / 1000})"
                }
            }

            override fun onFinish() {
                vb.lookOrder.isClickable = true
                vb.lookOrder.isFocusable = true
                vb.lookOrder.text = "查看订单"
                vb.lookOrder.setBackgroundResource(R.drawable.activity_order_select_bg)
                vb.lookOrder.setTextColor(this@OrderPaySuccessActivity.resources.getColor(R.color.textColor333333))
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
