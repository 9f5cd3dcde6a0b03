/*
 * Fills SelectSkillerActivity's customerId from the launching intent's "customerId" string extra
 * when ARouter injects into the activity; the target must be a SelectSkillerActivity or the cast
 * throws.
 */
package com.callevan.magicstature.activity.work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectSkillerActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectSkillerActivity
        substitute.customerId = substitute.intent.getStringExtra("customerId")
    }
}
