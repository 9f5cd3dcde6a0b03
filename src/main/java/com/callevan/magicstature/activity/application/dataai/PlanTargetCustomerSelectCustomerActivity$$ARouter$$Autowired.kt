/*
 * Copies the "year", "month" and "type" integer extras from the launching intent into the matching
 * fields of the PlanTargetCustomerSelectCustomerActivity passed to inject.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanTargetCustomerSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed.
        val substitute: PlanTargetCustomerSelectCustomerActivity = `object` as PlanTargetCustomerSelectCustomerActivity
        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.year = substitute.getIntent().getIntExtra("year", substitute.year)
        substitute.month = substitute.getIntent().getIntExtra("month", substitute.month)
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    }
}
