/*
 * Copies three int extras from the launching intent into the selection activity's autowired
 * fields. getIntExtra falls back to the field's current value, so a missing extra leaves the
 * default of 0. It also fetches the serialization service first, although none of these int extras
 * goes through it.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired".
class `CustomerTransferSelectInGroupActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as CustomerTransferSelectInGroupActivity
        t.groupId = t.intent.getIntExtra("groupId", t.groupId)
        t.queryStoreId = t.intent.getIntExtra("queryStoreId", t.queryStoreId)
        t.selectedId = t.intent.getIntExtra("selectedId", t.selectedId)
    }
}
