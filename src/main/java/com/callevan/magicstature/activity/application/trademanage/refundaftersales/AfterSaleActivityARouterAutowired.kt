/*
 * Sets AfterSaleActivity.orderCode from the "orderCode" string extra of its intent when ARouter
 * injects the activity.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AfterSaleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as AfterSaleActivity
        // A missing extras bundle or a missing key falls back to the field's current value.
        activity.orderCode = activity.intent.extras?.getString("orderCode", activity.orderCode) ?: activity.orderCode
    }
}
