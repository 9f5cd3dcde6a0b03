/*
 * Copies the year, month, btnNum and tag extras from the launching intent into a
 * PlanTargetDetailsActivity's fields; any extra that is missing keeps the field's current value.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanTargetDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, makes this cast throw.
        val substitute = target as PlanTargetDetailsActivity
        substitute.year = substitute.intent.getIntExtra("year", substitute.year)
        substitute.month = substitute.intent.getIntExtra("month", substitute.month)
        substitute.btnNum = substitute.intent.getIntExtra("btnNum", substitute.btnNum)
        substitute.tag = substitute.intent.getIntExtra("tag", substitute.tag)
    }
}
