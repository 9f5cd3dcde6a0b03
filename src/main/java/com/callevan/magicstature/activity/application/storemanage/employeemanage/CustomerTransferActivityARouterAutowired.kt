/*
 * Fills CustomerTransferActivity's routed arguments from its intent: the "groupId" and
 * "queryStoreId" int extras. Each falls back to the field's current value, 0, when its extra is
 * absent, so an absent extra leaves the field unchanged.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomerTransferActivity
        substitute.groupId = substitute.intent.getIntExtra("groupId", substitute.groupId)
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
