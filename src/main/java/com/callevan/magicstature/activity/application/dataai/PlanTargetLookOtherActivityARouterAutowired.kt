/*
 * Fills a PlanTargetLookOtherActivity's year, month, type, targetId and storeName from the
 * launching intent's extras; any extra that is absent keeps the field's current value.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanTargetLookOtherActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PlanTargetLookOtherActivity
        substitute.year = substitute.intent.getIntExtra("year", substitute.year)
        substitute.month = substitute.intent.getIntExtra("month", substitute.month)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.targetId = substitute.intent.getIntExtra("targetId", substitute.targetId)
        // A missing extras bundle, a missing key or a null value all leave storeName unchanged,
        // first through getString's default and then through the elvis fallback.
        substitute.storeName = substitute.intent.extras?.getString("storeName", substitute.storeName)?:substitute.storeName
    }
}
