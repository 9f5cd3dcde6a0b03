/*
 * Copies the "informType" int extra from a MoDouNotificationActivity's launching intent into its
 * informType field, after first fetching a SerializationService through ARouter.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoDouNotificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or not a MoDouNotificationActivity.
        val substitute = target as MoDouNotificationActivity
        // Keeps the field's existing value when the intent lacks this extra.
        substitute.informType = substitute.intent.getIntExtra("informType", substitute.informType)
    }
}
