/*
 * Fills CustomerNotificationActivity's informType from the "informType" int extra of the intent
 * that launched it.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name
class `CustomerNotificationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as CustomerNotificationActivity

        // When the extra is missing, the field keeps its current value, 0 by default.
        substitute.informType =
            substitute.intent.getIntExtra("informType", substitute.informType)
    }
}
