/*
 * Waits for the user to finish paying an order in WeChat or Alipay, then asks the server for the
 * order state and opens a result screen. initData picks the icon and prompt from payType and at
 * once launches the payment app through payClick. doneClick and onRestart run the same order
 * query, so the check happens on a button press or whenever the screen returns from the stopped
 * state, such as after coming back from the payment app. The fields flag, model and payType arrive
 * as intent extras before initData reads them.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityWaitPayResultBinding
import com.callevan.magicstature.env
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import retrofit2.Call
import retrofit2.Response

/**
 * Route path under which ARouter opens this screen; callers pass the extras model, payType and
 * flag.
 */
const val routeActivityWaitPayResult = "/activity/waitPayResult"

@Route(path = routeActivityWaitPayResult)
class WaitPayResultActivity : BaseActivity() {
    /**
     * Assigned in initContentView; initData and the click handlers read it, so it must be inflated
     * before they run.
     */
    lateinit var vb: ActivityWaitPayResultBinding

    /**
     * Chooses the result route: 1 sends every query outcome that carries data to the
     * WelfarePayResult screen, while any other value uses paySuccess or a tip.
     */
    @Autowired
    @JvmField
    var flag = 0

    /**
     * Order being paid, parsed from the JSON extra "model"; its orderCode keys both the payment
     * launch and the state query.
     */
    @Autowired
    @JvmField
    var model: PayModel = PayModel()

    /**
     * 1 selects the WeChat mini program branch in initData and payClick; every other value takes
     * the Alipay branch.
     */
    @Autowired
    @JvmField
    var payType = 1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWaitPayResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (payType == 1) {
            vb.payTypeIcon.setImageResource(R.drawable.wait_pay_weixin)
            vb.payTips.text = "请确认微信支付是否已完成"
        } else {
            vb.payTypeIcon.setImageResource(R.drawable.wait_pay_ali)
            vb.payTips.text = "请确认支付宝支付是否已完成"
        }
        // Launches payment right away, so the payment app opens as soon as this screen first
        // loads.
        payClick()
    }

    fun payClick() {
        if (payType == 1) {
            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
            req.userName = "MINI_PROGRAM_USER_NAME"

            // An empty fee becomes "0" so toFloat below does not fail; a non-numeric fee still
            // makes toFloat throw NumberFormatException.
            if (model.payableFee.isEmpty()) {
                model.payableFee = "0"
            }
            // Example: payableFee "0" or "-1" gives 0f or -1f, both at most 0, so the path gets
            // the payableFee1 suffix; "12.50" gives the plain path.
            if (model.payableFee.toFloat() <= 0.00f) {
                req.path = "/pages/app-pay/app-pay?orderCode=" + model.orderCode + "?payableFee1"//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            } else {
                req.path = "/pages/app-pay/app-pay?orderCode=" + model.orderCode
            }

            // Only the test environment sets miniprogramType; other environments keep the
            // request's default.
            if (env == "test") {
                req.miniprogramType = 2// 可选打开 开发版，体验版和正式版
            }
            MainActivity.WXAPI.sendReq(req)
        } else {
            // The query carries orderCode with its equals sign percent-encoded as %3d, so
            // orderCode=value travels as a single query value.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_APP_ID&page=pages/app-pay/app-pay&query=orderCode%3d${model.orderCode}")
                )
            )
        }
    }

    /**
     * Queries the order state and routes on the returned orderStatus; a null body or null data
     * does nothing further in this callback.
     */
    fun doneClick(view: View) {
        showLoading(this, "正在查询支付状态...")
        service.queryOrderState(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    // This local model shadows the PayModel field, so from here on it means the
                    // server's OrderPaySuccessModel.
                    val model = response.body()?.data
                    model?.let {
                        // Statuses 1, 2 and 3 take the success path; any other value takes the
                        // else branch.
                        if (model.orderStatus == 1 || model.orderStatus == 2 || model.orderStatus == 3) {
                            // Finishes every activity in BaseApplication.activitys except
                            // MainActivity before opening the result screen.
                            for (activity in BaseApplication.activitys) {
                                if (activity is MainActivity) {
                                } else {
                                    activity.finish()
                                }
                            }
                            if (flag == 1) {
                                ARouter.getInstance().build("/activity/WelfarePayResult")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                                finish()
                            } else {
                                ARouter.getInstance().build("/activity/paySuccess")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                            }
                        } else {
                            // With flag 1, even a non-success status opens WelfarePayResult and
                            // hands it the returned model; this path leaves this screen open.
                            if (flag == 1) {
                                ARouter.getInstance().build("/activity/WelfarePayResult")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                            } else {
                                showTips("状态异常，请稍后再试")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Closes this screen without querying the order state.
     */
    fun replayClick(view: View) {
        finish()
    }

    /**
     * Runs when the activity returns from the stopped state, for example after the payment app,
     * and repeats the query and routing of doneClick.
     */
    override fun onRestart() {
        super.onRestart()
        showLoading(this, "正在查询支付状态...")
        service.queryOrderState(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>, response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    model?.let {
                        if (model.orderStatus == 1 || model.orderStatus == 2 || model.orderStatus == 3) {
                            for (activity in BaseApplication.activitys) {
                                if (activity is MainActivity) {
                                } else {
                                    activity.finish()
                                }
                            }
                            if (flag == 1) {
                                ARouter.getInstance().build("/activity/WelfarePayResult")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                                finish()
                            } else {
                                ARouter.getInstance().build("/activity/paySuccess")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                            }
                        } else {
                            // Unlike in doneClick, this non-success flag 1 path also finishes this
                            // screen after navigating.
                            if (flag == 1) {
                                ARouter.getInstance().build("/activity/WelfarePayResult")
                                    .withObject("model", model)
                                    .navigation(this@WaitPayResultActivity)
                                finish()
                            } else {
                                showTips("状态异常，请稍后再试")
                            }
                        }
                    }
                }
            })
    }
}
