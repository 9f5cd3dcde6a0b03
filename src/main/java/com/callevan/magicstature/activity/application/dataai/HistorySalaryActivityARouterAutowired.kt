/*
 * Copies intent extras into HistorySalaryActivity fields when ARouter calls inject, using each
 * field's current value as the default when an extra is absent. The target is cast directly, so
 * passing any other object throws ClassCastException. employeeId, employeeName and source are each
 * read under the same key name.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `HistorySalaryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HistorySalaryActivity
        substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
        // getString with a default needs the Bundle itself, so null extras keep the current
        // employeeName.
        substitute.employeeName = if (substitute.intent.extras == null) substitute.employeeName else substitute.intent.extras!!.getString("employeeName", substitute.employeeName)
        substitute.source = substitute.intent.getIntExtra("source", substitute.source)
    }
}
