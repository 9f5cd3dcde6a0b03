/*
 * Shows the outcome of a successful redemption from the injected model. It offers three follow-up
 * routes: the main screen, the order details for model.orderCode, or a new customer selection.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.TiktokVerificationResultBinding

class TikTokVerificationResultActivity: BaseActivity() {
    lateinit var vb: TiktokVerificationResultBinding
    @JvmField
    @Autowired
    var model: TikTokVerificationVerifyModel = TikTokVerificationVerifyModel() // 核销成功数据
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokVerificationResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        vb.orderCode.text = model.orderCode
        vb.grouponId.text = model.tiktokOrderId
        // grouponType 1 reports timesCardCount as vouchers and 3 reports it as card uses. Other
        // values leave both labels as laid out.
        if (model.grouponType == 1) {
            vb.grouponType.text = "团购"
            vb.verifyNum.text = "${model.timesCardCount}张"
        } else if (model.grouponType == 3) {
            vb.grouponType.text = "次卡"
            vb.verifyNum.text = "${model.timesCardCount}次"
        }
        vb.createTime.text = model.createTime
        vb.payableFee.text = "¥" + model.payableFee
    }
    /**
     * Each of the three navigation handlers opens its route and keeps this screen on the stack,
     * since none of them calls finish().
     */
    fun backWork(view: View) {
        ARouter.getInstance().build("/activity/main").navigation(this)
    }
    fun viewOrder(view: View) {
        ARouter.getInstance().build("/activity/tikTokOrderDetails")
            .withString("orderCode", model.orderCode)
            .navigation(this)
    }
    fun continueVerify(view: View) {
        ARouter.getInstance().build("/activity/verificationSelectCustomer").navigation(this)
    }
}
