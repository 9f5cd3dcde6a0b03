/*
 * Fills the customerId field of BodyFatDetectionRecordActivity from the extras of its launching
 * intent when the activity calls the router's inject.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 类说明：ARouter 参数注入
 **/
class `BodyFatDetectionRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BodyFatDetectionRecordActivity
        // Keeps the current value when there are no extras or no customerId key.
        target.customerId = target.intent.extras?.getString("customerId",target.customerId)?:target.customerId
    }
}
