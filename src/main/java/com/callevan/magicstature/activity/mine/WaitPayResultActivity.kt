/*
 * Shows a waiting screen after a payment is handed to the WeChat mini program or to Alipay, then
 * asks the server for the order's state. The fields model, payType and flag are filled from the
 * launching Intent by the generated ARouter injector. initData picks the icon and tip from payType
 * and launches the external payment straight away. When the user comes back (onRestart) or taps
 * done, queryOrderState is sent for model.orderCode. The reply decides whether to close the
 * non-main activities and open a success page, open the welfare result page, or show a tip.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessModel
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.ActivityWaitPayResultBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityWaitPayResult)
class WaitPayResultActivity : BaseActivity() {

    /**
     * Order being paid; its orderCode is used in both deep links and in every state query, and
     * payableFee decides the mini program path.
     */
    @JvmField
    @Autowired
    var model = PayModel()

    /**
     * 1 selects WeChat and any other value selects Alipay, both here and in payClick; stays 1 when
     * the Intent has no "payType" extra.
     */
    @JvmField
    @Autowired
    var payType = 1

    //传递参数  为1则是专属福利,进行特殊处理
    @JvmField
    @Autowired
    var flag = 0

    /**
     * Assigned in initContentView; initData reads its views, so it must not run first.
     */
    lateinit var vb: ActivityWaitPayResultBinding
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
        // Runs on every initData, so the external payment app opens as soon as this screen is
        // created.
        payClick()
    }

    /**
     * The WeChat branch sends a mini program launch request through the shared
     * BaseApplication.WXAPI. The Alipay branch fires an ACTION_VIEW intent on an alipays deep link
     * whose query carries orderCode URL-encoded (%3d is '=').
     */
    fun payClick() {
        if (payType == 1) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            // A zero or negative fee takes the first path, so payableFee 0 lands here while 0.01
            // takes the else branch.
            if (model.payableFee.toFloat()<=0){
                req.path =
                    "/pages/app-pay/app-pay?orderCode=${model.orderCode}?payableFee1" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }else{
                req.path =
                    "/pages/app-pay/app-pay?orderCode=${model.orderCode}" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            // Any host other than the production one sets miniprogramType to 2; otherwise the
            // SDK's default type is kept.
            if (baseUrl != "https://api.example") { //判断当前版本，如果不是正式版
                req.miniprogramType =
                    2; // 可选打开 开发版，体验版和正式版
            }

            BaseApplication.WXAPI.sendReq(req)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/app-pay/app-pay&query=orderCode%3d${model.orderCode}")
                )
            )
        }
    }

    //已完成
    fun doneClick(view: View) {
        // Manual check of the same query that onRestart sends; the loading dialog is shown before
        // the request is enqueued.
        showLoading(this, "正在查询支付状态...")
        service.queryOrderState(model.orderCode).enqueue(object :
            NetworkCallback<MSModel<OrderPaySuccessModel>>() {
            override fun onResponse(
                call: Call<MSModel<OrderPaySuccessModel>>,
                response: Response<MSModel<OrderPaySuccessModel>>
            ) {
                // The base NetworkCallback handling runs before the body is read.
                super.onResponse(call, response)
                // A missing body or null data ends the callback with no navigation and no tip.
                val data = response.body()?.data
                if (data != null) {
                    // Only statuses 1, 2 or 3 take the success path; every other status falls to
                    // the else branch.
                    if (data.orderStatus == 1 || data.orderStatus == 2 || data.orderStatus == 3) {
                        // Finishes every tracked activity except MainActivity, Main2Activity and
                        // MiddleMainActivity, so back navigation from the result page lands on a
                        // main screen.
                        for (activity in BaseApplication.activitys) {
                            if (activity is MainActivity || activity is Main2Activity || activity is MiddleMainActivity) {
                                //leave it alone
                            } else {
                                activity.finish()
                            }
                        }
                        // With flag 1 (welfare) the result goes to the welfare page, with data
                        // passed as the serialized "model" extra.
                        if (flag == 1) {
                            ARouter.getInstance()
                                .build("/activity/WelfarePayResult")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                            finish()
                        } else {
                            // Unlike the welfare branch, this branch makes no finish() call of its
                            // own.
                            ARouter.getInstance()
                                .build("/activity/paySuccess")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                        }
                    } else {
                        // The welfare flow still opens its result page with the non-success data;
                        // other flows only show a tip and stay on this screen.
                        if (flag == 1) {
                            ARouter.getInstance().build("/activity/WelfarePayResult")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                        } else {
                            showTips("状态异常，请稍后再试")
                        }
                    }
                }
            }
        })
    }

    //重新支付
    fun replayClick(view: View) {
        // Only closes this screen, returning to the caller so payment can be started again.
        finish()
    }

    /**
     * Runs when the activity becomes visible again after being stopped, such as on return from
     * WeChat or Alipay, so the state check happens without a tap.
     */
    override fun onRestart() {
        super.onRestart()
        showLoading(this, "正在查询支付状态...")
        service.queryOrderState(model.orderCode).enqueue(object :
            NetworkCallback<MSModel<OrderPaySuccessModel>>() {
            override fun onResponse(
                call: Call<MSModel<OrderPaySuccessModel>>,
                response: Response<MSModel<OrderPaySuccessModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    if (data.orderStatus == 1 || data.orderStatus == 2 || data.orderStatus == 3) {
                        for (activity in BaseApplication.activitys) {
                            if (activity is MainActivity || activity is Main2Activity || activity is MiddleMainActivity) {
                                //leave it alone
                            } else {
                                activity.finish()
                            }
                        }
                        if (flag == 1) {
                            ARouter.getInstance().build("/activity/WelfarePayResult")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                            finish()
                        } else {
                            ARouter.getInstance().build("/activity/paySuccess")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                        }
                    } else {
                        if (flag == 1) {
                            ARouter.getInstance().build("/activity/WelfarePayResult")
                                .withObject("model", data)
                                .navigation(this@WaitPayResultActivity)
                            // Differs from doneClick: here the welfare non-success branch also
                            // closes this screen after navigating.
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
