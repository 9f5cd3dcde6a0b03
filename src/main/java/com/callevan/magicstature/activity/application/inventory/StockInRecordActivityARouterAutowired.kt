/*
 * Copies the intent extra "inventoryChangeType" into a StockInRecordActivity's field when ARouter
 * calls inject, after first fetching ARouter's serialization service.
 */
package com.callevan.magicstature.activity.application.inventory

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `StockInRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as StockInRecordActivity
        // Passing the field's current value as the default leaves it unchanged when the intent
        // lacks this extra.
        substitute.inventoryChangeType = substitute.intent.getIntExtra("inventoryChangeType", substitute.inventoryChangeType)
    }
}
