/*
 * Copies the "orderCode" and "orderstatus" intent extras into an EmployeeOrderDetailActivity
 * through ARouter's ISyringe hook, keeping each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmployeeOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as EmployeeOrderDetailActivity
        // A null extras bundle or a missing key both leave orderCode unchanged.
        substitute.orderCode = substitute.intent.extras?.getString(
            "orderCode",
            substitute.orderCode
        ) ?: substitute.orderCode
        substitute.orderstatus =
            substitute.intent.getIntExtra("orderstatus", substitute.orderstatus)
    }
}
