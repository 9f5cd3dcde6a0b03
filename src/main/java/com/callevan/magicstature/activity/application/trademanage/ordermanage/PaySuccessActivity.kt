/*
 * Shows the screen after a successful payment, filled from the injected model: order code, pay
 * time and pay method. A six-second countdown keeps the view-order button inactive until the timer
 * finishes. initData writes into the lateinit binding that initContentView inflates, so it fails
 * if it runs first. onDestroy cancels the timer so no ticks reach the view after the screen
 * closes.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPaySuccessBinding
import com.callevan.magicstature.toMap

const val routeActivityPaySuccess = "/activity/paySuccess"

class PaySuccessActivity : BaseActivity() {
    @Autowired
    @JvmField
    var model = OrderPaySuccessModel()
    lateinit var vb: ActivityPaySuccessBinding
    var timer: CountDownTimer? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.orderCode.text = model.orderCode
        vb.payTime.text = model.payTime
        // The pay-method label is looked up by model.payType in the map that toMap builds from
        // these four labels.
        vb.payWay.text = arrayListOf("现金支付", "POS机支付", "支付宝支付", "微信支付").toMap()[model.payType]
        vb.backToRoot.setOnClickListener { finish() }
        vb.lookOrder.setOnClickListener {
            ARouter.getInstance()
                    .build("/activity/orderDetail")
                    .withString("orderCode", model.orderCode)
                    .navigation(this)
            // Closing this screen after navigating keeps Back from returning to the success page.
            finish()
        }
        // These lines must come after setOnClickListener, because that call makes the view
        // clickable again. In the reverse order, the button would be active during the countdown.
        vb.lookOrder.isClickable = false
        vb.lookOrder.isFocusable = false

        // Runs 6000 ms in total and ticks every 1000 ms. For example, 4500 ms left divides down to
        // 4 and shows "(4)".
        timer = object: CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time shown in seconds
                vb.lookOrder.text = "查看订单(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                vb.lookOrder.isClickable = true
                vb.lookOrder.isFocusable = true
            }

        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
