/*
 * Copies the launching intent's "status" int extra into an EmployeeSalaryActivity's status field
 * when inject is called.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmployeeSalaryActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or a target of any other type makes this cast throw.
        val substitute = target as EmployeeSalaryActivity
        // Passing the current field as the default leaves status unchanged when the extra is
        // absent.
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)

    }
}
