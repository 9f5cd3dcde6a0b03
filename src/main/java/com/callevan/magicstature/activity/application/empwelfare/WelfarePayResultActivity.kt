/*
 * Shows the result of a welfare-order payment. It displays the order code, a success or failure
 * state, and receiver details fetched from the server. Its buttons return to the mall, pay again
 * through WeChat, or open the order. initData reads orderStatus, orderCode and payTime from model,
 * so the ARouter helper must have injected model from the "model" extra beforehand; otherwise the
 * empty default is shown. The address request runs asynchronously, so its result fills the
 * receiver rows only after the status views are set. A six-second CountDownTimer keeps the order
 * button disabled while showing the seconds left, and onDestroy cancels it.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel
import com.callevan.magicstature.databinding.ActivityWelfarePayResultBinding
import com.callevan.magicstature.color
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

const val routeActivityWelfarePayResult = "/activity/WelfarePayResult"

@Route(path = routeActivityWelfarePayResult)
class WelfarePayResultActivity : BaseActivity() {
    lateinit var vb: ActivityWelfarePayResultBinding
    @JvmField var model = OrderPaySuccessModel()
    /**
     * Kept so onDestroy can cancel the countdown; it stays null until initData creates it.
     */
    var timer: CountDownTimer? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfarePayResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only starts the address lookup; everything below runs before its reply arrives.
        requestData()
        vb.orderCode.text = model.orderCode
        // Statuses 1, 2 and 3 count as a successful payment
        if (model.orderStatus != 1 && model.orderStatus != 2 && model.orderStatus != 3) {
            vb.payWay.text = "--"
            vb.navigationBar.vb.tvTitle.text = "支付失败"
            vb.imgPayResult.setImageResource(R.drawable.icon_bean_order_fail)
            vb.textPayResult.text = "订单支付失败"
            vb.payWay.text = "微信支付"
            vb.linPayTime.visibility = View.GONE
            vb.backToRoot.visibility = View.GONE
            // On failure only the pay-again button is offered, and the pay-time row is hidden.
            vb.payAgain.visibility = View.VISIBLE
        } else {
            vb.payWay.text = "微信支付"
            vb.navigationBar.vb.tvTitle.text = "支付成功"
            vb.imgPayResult.setImageResource(R.drawable.icon_bean_order_sucess)
            vb.textPayResult.text = "订单支付成功"
            vb.backToRoot.visibility = View.VISIBLE
            vb.payAgain.visibility = View.GONE
            // The pay time is shown only on the success branch.
            vb.payTime.text = model.payTime
        }

        vb.backToRoot.setOnClickListener {
            // Goes back to the mall route and closes this screen.
            ARouter.getInstance().build("/activity/WelfareMall").navigation(this)
            finish()
        }
        vb.payAgain.setOnClickListener {
            // Only the order code is carried into the new PayModel; payType 1 and flag 1 are
            // passed unchanged to the wait-for-result screen.
            val payModel = PayModel()
            payModel.orderCode = model.orderCode
            // Without WeChat installed, the retry stays on this screen and only shows a tip.
            if (MainActivity.WXAPI.isWXAppInstalled) {
                ARouter.getInstance().build("/activity/waitPayResult").withObject("model", payModel).withInt("payType", 1)
                    .withInt("flag", 1).navigation(this)
                finish()
            } else {
                showTips("未安装微信")
            }
        }
        vb.lookOrder.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareOrderDetail")
                .withString("orderCode", model.orderCode).navigation(this)
            // Finishes every activity tracked in BaseApplication.activitys except MainActivity
            // instances.
            for (activity in BaseApplication.activitys) {
                if (activity !is MainActivity) {
                    activity.finish()
                }
            }
        }

        // The order button only becomes usable after the countdown ends
        vb.lookOrder.isClickable = false
        vb.lookOrder.isFocusable = false
        // Counts down six seconds in one-second ticks; integer division means 5400 ms left shows
        // as 5.
        timer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vb.lookOrder.text = "查看订单(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                vb.lookOrder.isClickable = true
                vb.lookOrder.isFocusable = true
                vb.lookOrder.text = "查看订单"
                vb.lookOrder.setTextColor(color(0))
            }
        }
        timer?.start()
    }

    fun requestData() {
        // The reply fills the receiver name, phone and address; a missing body or data leaves
        // those views untouched.
        service.queryOrderAddress(model.orderCode).enqueue(object : NetworkCallback<MSModel<AddressAndReceiveModel>>() {
            override fun onResponse(call: Call<MSModel<AddressAndReceiveModel>>, response: Response<MSModel<AddressAndReceiveModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    vb.receivePerson.text = "$consigneeName   $consigneePhone"
                    vb.receiveAddress.text = consigneeAddress
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish cannot touch the views of a destroyed activity.
        timer?.cancel()
    }
}
