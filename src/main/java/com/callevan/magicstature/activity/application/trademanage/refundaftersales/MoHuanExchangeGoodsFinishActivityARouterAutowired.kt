/*
 * Copies the "orderCode" and "exchangeNum" string extras from the activity's intent into its
 * fields when ARouter injects it.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoHuanExchangeGoodsFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MoHuanExchangeGoodsFinishActivity
        activity.orderCode = activity.intent.extras?.getString("orderCode", activity.orderCode) ?: activity.orderCode
        // A missing extras bundle or a missing key leaves the field's current value, so the empty
        // defaults stay.
        activity.exchangeNum = activity.intent.extras?.getString("exchangeNum", activity.exchangeNum) ?: activity.exchangeNum
    }
}
