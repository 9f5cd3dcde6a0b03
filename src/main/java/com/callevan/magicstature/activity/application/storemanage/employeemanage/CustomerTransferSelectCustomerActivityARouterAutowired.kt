/*
 * Fills CustomerTransferSelectCustomerActivity's routed arguments from its intent: the "groupId"
 * and "clickIndex" int extras. Each falls back to the field's current value when its extra is
 * absent, which is 0 for `groupId` and 1 for `clickIndex`.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTransferSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomerTransferSelectCustomerActivity
        substitute.groupId = substitute.intent.getIntExtra("groupId", substitute.groupId)
        substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
    }
}
