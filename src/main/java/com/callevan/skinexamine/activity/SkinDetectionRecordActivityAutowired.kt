/*
 * Copies the launching intent's customerId extra into SkinDetectionRecordActivity when
 * ARouter.inject is called on that activity.
 */
package com.callevan.skinexamine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkinDetectionRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SkinDetectionRecordActivity
        val bundle = substitute.intent.extras
        // Keeps the current value when there are no extras or the key is absent, so customerId
        // stays empty by default.
        substitute.customerId =
            if (null == bundle) substitute.customerId else bundle.getString("customerId", substitute.customerId)
    }
}
