/*
 * Copies the "customerId" intent extra into CouponActivity.customerId, keeping the field's current
 * value when the extra is absent; the target must be a CouponActivity or the cast fails.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CouponActivity
        substitute.customerId = substitute.intent.getIntExtra("customerId", substitute.customerId)
    }
}
