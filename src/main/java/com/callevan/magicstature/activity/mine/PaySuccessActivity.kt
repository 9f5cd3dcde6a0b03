/*
 * Shows the order code, payment time and payment method of a paid order, then either closes or
 * opens that order's detail screen. The model is marked for router injection and read once in
 * initData.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.OrderPaySuccessModel
import com.callevan.magicstature.databinding.ActivityPaySuccessBinding
import com.callevan.magicstature.toMap

import kotlin.collections.arrayListOf

const val routeActivityPaySuccess = "/activity/paySuccess"

@Route(path = routeActivityPaySuccess)
class PaySuccessActivity : BaseActivity() {
    lateinit var vb: ActivityPaySuccessBinding

    //接收前台传过来的值
    @Autowired
    @JvmField
    var model = OrderPaySuccessModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.orderCode.text = model.orderCode
        vb.payTime.text = model.payTime
        // The method name is looked up by model.payType in the map built from these four labels; a
        // code with no entry gives null, which TextView shows as empty text.
        vb.payWay.text = arrayListOf("现金支付", "POS机支付", "支付宝支付", "微信支付").toMap()[model.payType]
        vb.backToRoot.setOnClickListener {
            finish()
        }
        vb.lookOrder.setOnClickListener {
            ARouter.getInstance().build("/activity/orderDetail").withString("orderCode", model.orderCode).navigation(this)
            // Finishing after navigating removes this screen, so going back from the detail screen
            // skips it.
            finish()
        }
    }
}
