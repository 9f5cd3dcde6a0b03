/*
 * Copies the route arguments of CustomerDealDetailActivity from its launching intent. Each field
 * keeps its current value when the extra is absent.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerDealDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CustomerDealDetailActivity
        // With no extras at all, the elvis falls back to the current orderCode, so the field never
        // becomes null.
        substitute.orderCode = substitute.intent.extras?.getString("orderCode", substitute.orderCode) ?: (substitute.orderCode)
        substitute.isRefund = substitute.intent.getIntExtra("isRefund", substitute.isRefund)
    }
}
