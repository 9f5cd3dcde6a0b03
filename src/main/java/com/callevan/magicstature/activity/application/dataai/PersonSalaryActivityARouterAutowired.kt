/*
 * Copies route extras from the launching intent into PersonSalaryActivity's public fields, keeping
 * each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `PersonSalaryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PersonSalaryActivity or the cast throws.
        val substitute = target as PersonSalaryActivity
        // Each string extra falls back to the field's current value when it is absent or null.
        substitute.timeStr = substitute.intent.extras?.getString("timeStr",substitute.timeStr)?:substitute.timeStr
        substitute.endTime = substitute.intent.extras?.getString("endTime",substitute.endTime)?:substitute.endTime
        substitute.employeeName = substitute.intent.extras?.getString("employeeName",substitute.employeeName)?:substitute.employeeName
        // employeeId is read as an int extra, defaulting to its current value.
        substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
    }
}
