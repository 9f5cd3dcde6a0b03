/*
 * Copies the startTime, endTime and packageType intent extras into a
 * CustomerNormalContentActivity, keeping each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成的文件，请勿修改
 */
class `CustomerNormalContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CustomerNormalContentActivity, or the cast throws.
        val substitute = target as CustomerNormalContentActivity
        if (null != substitute.intent.extras) {
            // This is read only when the intent has extras, and a missing or null string keeps the
            // old value.
            substitute.startTime = substitute.intent.getStringExtra("startTime") ?: substitute.startTime
        }
        if (null != substitute.intent.extras) {
            substitute.endTime = substitute.intent.getStringExtra("endTime") ?: substitute.endTime
        }
        // getIntExtra falls back to the current value when the key is absent.
        substitute.packageType = substitute.intent.getIntExtra("packageType", substitute.packageType)

    }
}
