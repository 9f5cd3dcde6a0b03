/*
 * Shows the result of a placed order: its code, payment time and payment method. One button closes
 * the screen; another closes it and opens the shop order detail for the same order code. Both
 * model and queryStoreId are filled from intent extras by the injector class.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderPaySuccessBinding
import com.callevan.magicstature.toMap

/**
 * 下单成功
 */
const val routeActivityOrderPaySuccess = "/activity/orderPaySuccess"

@Route(path = routeActivityOrderPaySuccess)
class OrderPaySuccessActivity : BaseActivity() {

    @Autowired
    @JvmField
    var model = OrderPaySuccessModel()

    @Autowired
    @JvmField
    var queryStoreId = -1

    lateinit var vb: ActivityOrderPaySuccessBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderPaySuccessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.orderCode.text = model.orderCode
        vb.payTime.text = model.payTime

        // Labels are appended at positions 0 to 4 in order, since each add index equals the list's
        // current size; toMap turns them into a map and model.payType is the lookup key.
        vb.payWay.text = toMap(arrayListOf<String>().apply {
            add(0, "现金支付")
            add(1, "POS机支付")
            add(2, "支付宝支付")
            add(3, "微信支付")
            add(4, "0元支付")
        }).get(model.payType)

        vb.backToRoot.setOnClickListener {
            finish()
        }
        vb.lookOrder.setOnClickListener {
            // Closes this screen and opens "/activity/shopOrderDetail" with the same order code as
            // the "orderCode" string extra.
            finish()
            ARouter.getInstance().build("/activity/shopOrderDetail").withString("orderCode", model.orderCode).navigation()
        }
    }
}
